/*
 * Fills one item_cook_step row per recipe step with the step's name, its picture loaded from the
 * network, and its description text.
 */
package com.cyrirex.motong.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CookStepsListBean;
import com.cyrirex.motong.global.ImageUtil;

import java.util.List;

/**
 * A recipe's steps: the step's name, its picture and what to do.
 */
public class CookStepAdapter extends ListRowAdapter<CookStepsListBean> {

    public CookStepAdapter(List<CookStepsListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates with no parent, so the layout parameters of the XML root are dropped. A
            // recycled row skips this step.
            convertView = View.inflate(context, R.layout.item_cook_step, null);
        }
        CookStepsListBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_step)).setText(item.getSteps_name());
        // Each bind loads the current item's logo again, so a recycled row does not keep the
        // picture of the step it showed before.
        ImageUtil.loadNet(context, (ImageView) convertView.findViewById(R.id.iv_image), item.getLogo());
        ((TextView) convertView.findViewById(R.id.tv_desc)).setText(item.getSteps_desc());
        return convertView;
    }
}
