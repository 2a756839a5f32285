/*
 * Binds each GoodsItem to an item_add_cook row with a network image, name, current price and a
 * struck-through old price. Tapping the row opens the goods detail screen for the product id. The
 * add-cart button passes the item's default flag, product id and sku title to AddCartUtil.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.util.netrequest.AddCartUtil;
import com.cyrirex.motong.weight.RoundImageView;

public class AddCookAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {
    public AddCookAdapter() {
        // Passing null as the initial list leaves the adapter empty until data is set on it.
        super(R.layout.item_add_cook, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItem item) {
        int position = helper.getAdapterPosition();
        RoundImageView iv_image = helper.getView(R.id.iv_image);
        ImageUtil.loadNet(mContext, iv_image, item.logo);
        helper.setText(R.id.tv_name, item.product_name);
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        TextView tv_former_price = helper.getView(R.id.tv_former_price);
        tv_former_price.setText("￥" + item.getOld_price());
        // ORing the flag in keeps the paint's other flags, such as anti-aliasing, instead of
        // replacing them.
        tv_former_price.getPaint().setFlags(tv_former_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        helper.getView(R.id.ll_root).setOnClickListener(view -> {
            // mContext is cast to Activity, so the adapter must be created from an Activity
            // context.
            GoodsDetailActivity.launch((Activity) mContext, item.product_id);
        });

        helper.getView(R.id.iv_add_cart).setOnClickListener(v -> {
            AddCartUtil.addCart(mContext, item.is_default, item.product_id, item.skuTitle);
        });
    }
}
