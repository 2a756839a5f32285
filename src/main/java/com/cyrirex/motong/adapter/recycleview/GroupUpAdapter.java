/*
 * Binds group-buy goods to item_group_up cells showing the image, name, group price and member
 * counts, plus a countdown to the remaining time. Tapping a cell opens the goods detail, with
 * bulk_id passed first, ahead of the activity and product_id.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.weight.CountDownView;

public class GroupUpAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public GroupUpAdapter() {
        super(R.layout.item_group_up, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsItem item) {
        int position = baseViewHolder.getAdapterPosition();

        ImageView show_image = baseViewHolder.getView(R.id.iv_presale_image);
        ImageUtil.loadNet(mContext, show_image, item.logo);

        baseViewHolder.setText(R.id.iv_presale_name, item.product_name);
        baseViewHolder.setText(R.id.iv_presale_price, "￥" + item.getBulkPrice());

        // Example: a totalPeople of 3 and a takePeople of 1 read "3人团  1人已参团".
        baseViewHolder.setText(R.id.tv_person_number, item.totalPeople + "人团  " + item.takePeople + "人已参团");
        CountDownView countDownView = baseViewHolder.getView(R.id.countdown_view);
        // The countdown is set again with this item's remaining time at every bind, so a recycled
        // cell takes the new item's value.
        countDownView.setTime(item.getRemainTime());

        baseViewHolder.getView(R.id.ll_root).setOnClickListener(view -> {
            GoodsDetailActivity.launch(item.bulk_id, (Activity) mContext, item.product_id);
        });


    }
}
