/*
 * Fills a grid of date cells from DataPickItem entries. Each cell shows its data text and, when
 * one is present, a points amount. Cells with no data get a plain white background. Other cells
 * are drawn red with white text when selected, or grey with grey text when not.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.DataPickItem;

public class DataRecycleAdapter extends BaseQuickAdapter<DataPickItem, BaseViewHolder> {

    public DataRecycleAdapter() {
        super(R.layout.item_datapick, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataPickItem item) {
        int position = baseViewHolder.getAdapterPosition();
        TextView datatv = baseViewHolder.getView(R.id.tv_data);
        TextView scoretv = baseViewHolder.getView(R.id.tv_score);

        datatv.setText(item.data);
        // Clearing the text when day is empty stops a recycled cell from showing the previous
        // item's points. Example: a day of "5" shows "5积分".
        if (!TextUtils.isEmpty(item.day)) {
            scoretv.setText(item.day + "积分");
        } else {
            scoretv.setText("");
        }

        datatv.setOnClickListener(v -> {

        });

        // TextUtils.isEmpty treats null and "" alike, so both give the blank white cell.
        if (TextUtils.isEmpty(item.data)) {
            datatv.setBackgroundResource(R.drawable.shape_white5);
        } else {
            if (item.isSelete) {
                datatv.setBackgroundResource(R.drawable.shape_oval_red);
                datatv.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                datatv.setBackgroundResource(R.drawable.shape_oval_gray);
                datatv.setTextColor(mContext.getResources().getColor(R.color.grayText));
            }
        }
    }
}
