/*
 * Lists points history rows, each showing the score type, time and changed amount as returned by
 * the item's getters.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.PointsDetailsItem;

public class MineScoreAdpter extends BaseQuickAdapter<PointsDetailsItem, BaseViewHolder> {

    public MineScoreAdpter() {
        super(R.layout.item_score, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsDetailsItem item) {
        final int position = helper.getAdapterPosition();
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvNumber = helper.getView(R.id.tv_number);
        tvType.setText(item.getScore_type());
        tvTime.setText(item.getCreatetime());
        // No sign or unit is added here, so the amount appears exactly as the getter returns it.
        tvNumber.setText(item.getOper_score());
    }
}
