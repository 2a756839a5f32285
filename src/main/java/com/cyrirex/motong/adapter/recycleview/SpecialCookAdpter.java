/*
 * Lists special-feature items with image, title, description and a leading spacer on the first
 * row. The type given to the constructor drives behavior. Compared with
 * SpecialCookFragment.SINGLE, it decides whether an out-of-stock label can show. Compared with
 * SpecialCookFragment.COOK, it decides where a tap leads: the feature detail in COOK mode,
 * otherwise goods detail, and only for items in stock.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.SpecialCookItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.ui.activity.map.SpecialCookDetailActivity;
import com.cyrirex.motong.ui.fragment.home.SpecialCookFragment;
import com.cyrirex.motong.weight.RoundImageView;

public class SpecialCookAdpter extends BaseQuickAdapter<SpecialCookItem, BaseViewHolder>
{
    /**
     * Fixed at construction, and read on each bind and each click.
     */
    private int type;//1特色地图-详情 2生鲜-有 无

    public SpecialCookAdpter(int type)
    {
        super(R.layout.item_special_cook, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecialCookItem item)
    {
        int pos = holder.getAdapterPosition();//当前位置
        holder.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_desc, item.features_desc);

        RoundImageView ivImage = holder.getView(R.id.iv_image);
        TextView tvStatus = holder.getView(R.id.tv_status);
        ImageUtil.loadNet(mContext, ivImage, item.logo);
        View viewSpace = holder.getView(R.id.view_space);
        if (pos == 0)
        {
            viewSpace.setVisibility(View.VISIBLE);
        } else
        {
            viewSpace.setVisibility(View.GONE);
        }

        // The status label shows only in SINGLE mode when is_have is false. Every other case hides
        // it, which also resets recycled rows.
        if (type == SpecialCookFragment.SINGLE)
        {
            //生鲜
            if (!item.is_have)
            {
                //无货
                tvStatus.setVisibility(View.VISIBLE);
            } else
            {
                //有货
                tvStatus.setVisibility(View.GONE);
            }
        } else
        {
            tvStatus.setVisibility(View.GONE);
        }

        //点击跳转
        holder.getView(R.id.ll_root).setOnClickListener(v->
        {
            // Branching is on COOK here but on SINGLE above. A type that is neither therefore
            // hides the status label, yet runs the goods branch on tap.
            if (type == SpecialCookFragment.COOK)
            {
                // Any exception from launching the detail is caught, and the tap does nothing
                // further.
                try
                {
                    SpecialCookDetailActivity.launch(mContext, item.features_id);
                } catch (Exception e)
                {

                }
            } else
            {

                // An item with no stock ends the tap here, so out-of-stock goods never open a
                // detail.
                if (!item.is_have)
                {
                    //无货
                    return;
                }
                try
                {
                    // features_type_id is parsed as the goods id. A value that is not a valid int
                    // makes parseInt throw, and the catch ends the tap with no navigation.
                    GoodsDetailActivity.launch((Activity) mContext, Integer.parseInt(item.features_type_id));
                } catch (Exception e)
                {

                }
            }
        }
        );
    }
}
