/*
 * Shows special-category goods as cards with a rounded cover, name and price. Tapping a card opens
 * the goods detail in CHARACTERISTIC mode. The cart icon adds the item directly, using its default
 * flag, product id and SKU title.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.util.netrequest.AddCartUtil;
import com.cyrirex.motong.weight.SquareImageView;

public class MotongSpecialAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public MotongSpecialAdapter() {
        super(R.layout.item_motong_special, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItem item) {
        final int position = helper.getAdapterPosition();
        SquareImageView imageView = helper.getView(R.id.iv_image);
        ImageUtil.loadNetRound(mContext, imageView, item.logo);
        helper.setText(R.id.tv_name, item.product_name);
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.getView(R.id.ll_root).setOnClickListener(v -> {
            // The context is cast to Activity, so this adapter must be bound with an Activity
            // context.
            GoodsDetailActivity.launch((Activity) mContext, item.product_id, GoodsDetailActivity.CHARACTERISTIC);
        });
        helper.getView(R.id.iv_add_cart).setOnClickListener(v -> {
            AddCartUtil.addCart(mContext, item.is_default, item.product_id, item.skuTitle);
        });
    }
}
