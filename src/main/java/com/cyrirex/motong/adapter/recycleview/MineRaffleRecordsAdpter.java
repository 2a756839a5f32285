/*
 * Lists raffle records, one row per prize, showing the prize name and creation time.
 */
package com.cyrirex.motong.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.RaffleRecordsItem;

public class MineRaffleRecordsAdpter extends BaseQuickAdapter<RaffleRecordsItem, BaseViewHolder> {

    public MineRaffleRecordsAdpter() {
        super(R.layout.item_raffle_records, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RaffleRecordsItem item) {
        final int position = helper.getLayoutPosition();
        // Both values are shown as given; the time string is not formatted here.
        helper.setText(R.id.tv_name, item.lucky_product_name)
                .setText(R.id.tv_time, item.createtime);
    }
}
