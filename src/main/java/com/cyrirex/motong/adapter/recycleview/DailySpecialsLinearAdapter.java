/*
 * Binds goods items to the linear daily-specials row: rounded image, name, flash price and
 * original price. Tapping a row opens the goods detail by product_id. Unlike the multi-type
 * specials adapter, it reads getOld_price, writes the name into tv_title and launches the detail
 * without a mode argument.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;

public class DailySpecialsLinearAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public DailySpecialsLinearAdapter() {
        super(R.layout.item_daily_specials_linear, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsItem item) {
        int position = baseViewHolder.getAdapterPosition();
        ImageView show_image = baseViewHolder.getView(R.id.iv_image);
        ImageUtil.loadNetRound(mContext, show_image, item.logo);
        baseViewHolder.setText(R.id.tv_title, item.product_name);
        baseViewHolder.setText(R.id.tv_price, "抢购价：￥" + item.getPrice());
        TextView priceTv = baseViewHolder.getView(R.id.tv_advance_price);
        // Example: an old price of 20 reads "原价：￥20".
        priceTv.setText("原价：￥" + item.getOld_price());
        // Crosses out the original price, keeping the paint's other flags.
        priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A new listener is attached at every bind, so it always refers to the item this row
        // currently shows.
        baseViewHolder.getView(R.id.ll_root).setOnClickListener(view -> {
            GoodsDetailActivity.launch((Activity) mContext, item.product_id);
        });
    }
}
