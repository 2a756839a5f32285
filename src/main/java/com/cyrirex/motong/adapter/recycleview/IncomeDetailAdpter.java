/*
 * Fills each item_score row from a PointsDetailsItem, putting the score type, creation time and
 * operated score into three TextViews. Values are shown exactly as the getters return them, with
 * no sign, unit or formatting added and no click handling.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.PointsDetailsItem;

public class IncomeDetailAdpter extends BaseQuickAdapter<PointsDetailsItem, BaseViewHolder> {

    public IncomeDetailAdpter() {
        super(R.layout.item_score, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsDetailsItem item) {
        int poi = helper.getAdapterPosition();
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvNumber = helper.getView(R.id.tv_number);
        tvType.setText(item.getScore_type());
        tvTime.setText(item.getCreatetime());
        tvNumber.setText(item.getOper_score());
    }
}
