/*
 * Fills one item_home_goods card with a product's logo, title, current price and crossed-out
 * former price, each price prefixed with the yuan sign. Tapping the card opens the product's
 * detail screen. The cart icon adds the product straight from the list through AddCartUtil.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.HomeSecondGoods;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.util.netrequest.AddCartUtil;

public class HomeGoodsAdapter extends BaseQuickAdapter<HomeSecondGoods, BaseViewHolder> {

    public HomeGoodsAdapter() {
        super(R.layout.item_home_goods, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSecondGoods item) {
        int poi = helper.getAdapterPosition();
        ImageView ivImage = helper.getView(R.id.iv_image);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvformerPrice = helper.getView(R.id.tv_former_price);
        // The strike-through joins the paint's other flags, so the former price is crossed out.
        tvformerPrice.getPaint().setFlags(tvformerPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageUtil.loadNet(mContext, ivImage, item.logo);
        tvTitle.setText(item.product_name);
        tvPrice.setText("￥" + item.getPrice());
        tvformerPrice.setText("￥" + item.getOld_price());
        // The card root opens GoodsDetailActivity by product_id; the cast means mContext must be
        // an Activity.
        helper.getView(R.id.ll_root).setOnClickListener(v ->
                GoodsDetailActivity.launch((Activity) mContext, item.product_id));
        // AddCartUtil.addCart gets the product id plus its is_default and skuTitle values straight
        // from the row item, so adding to the cart happens without visiting the detail screen.
        helper.getView(R.id.iv_add_cart).setOnClickListener(v ->
                AddCartUtil.addCart(mContext, item.is_default,
                        item.product_id, item.skuTitle));
    }
}
