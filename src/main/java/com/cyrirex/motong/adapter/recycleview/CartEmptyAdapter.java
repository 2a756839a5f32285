/*
 * Fills the grid of HomeSecondGoods suggestions with a rounded image, the name and the price.
 * Tapping a cell opens the goods detail screen by product id. The cart button adds the product
 * through AddCartUtil with the item's default flag, product id and sku title.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.HomeSecondGoods;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.util.netrequest.AddCartUtil;
import com.cyrirex.motong.weight.SquareImageView;

public class CartEmptyAdapter extends BaseQuickAdapter<HomeSecondGoods, BaseViewHolder> {

    public CartEmptyAdapter() {
        super(R.layout.item_category_goodslist_grid, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSecondGoods item) {
        SquareImageView iv_image = helper.getView(R.id.iv_image);
        ImageUtil.loadNetRound(mContext, iv_image, item.logo);
        helper.setText(R.id.tv_name, item.product_name);
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.getView(R.id.ll_root).setOnClickListener(view -> {
            // mContext is cast to Activity, so the adapter must be attached from an Activity
            // context.
            GoodsDetailActivity.launch((Activity) mContext, item.product_id);
        });
        helper.getView(R.id.iv_add_cart).setOnClickListener(v -> {
            AddCartUtil.addCart(mContext, item.is_default, item.product_id, item.skuTitle);
        });
    }
}
