/*
 * Shows one GoodsItem list in two layouts, chosen per item by getItemType. VERTICAL items use the
 * linear row layout and GRID items use the grid cell, both registered in the constructor. convert
 * dispatches to setLinear or setGrid. Each of those binds the image, name and price, opens goods
 * detail on tap, and adds the whole item to the cart through AddCartUtil. The initial data comes
 * from the constructor.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.util.netrequest.AddCartUtil;
import com.cyrirex.motong.weight.SquareImageView;

import java.util.List;

public class CategoryGoodsListLinearLinearAdapter extends BaseMultiItemQuickAdapter<GoodsItem, BaseViewHolder> {

    public CategoryGoodsListLinearLinearAdapter(List<GoodsItem> data) {
        super(data);
        // Each item's type decides which of these layouts is inflated, so changing an item between
        // VERTICAL and GRID changes the view it gets.
        addItemType(GoodsItem.VERTICAL, R.layout.item_category_goodslist_linear);
        addItemType(GoodsItem.GRID, R.layout.item_category_goodslist_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItem item) {
        int position = helper.getAdapterPosition();
        switch (item.getItemType()) {
            case GoodsItem.VERTICAL:
                setLinear( helper, item, position);
                break;
            case GoodsItem.GRID:
                setGrid( helper, item, position);
                break;
            // A type other than VERTICAL or GRID falls through here and the row is left unbound.
            default:
                break;
        }
    }

    private void setGrid(BaseViewHolder helper, GoodsItem item, int position) {
        SquareImageView iv_image = helper.getView(R.id.iv_image);
        // Grid cells use the rounded loader on a square image; linear rows use the plain loader.
        ImageUtil.loadNetRound(mContext, iv_image, item.logo);
        helper.setText(R.id.tv_name, item.product_name);
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.getView(R.id.ll_root).setOnClickListener(view -> {
            GoodsDetailActivity.launch((Activity) mContext, item.product_id);
        });

        helper.getView(R.id.iv_add_cart).setOnClickListener(v -> {
            AddCartUtil.addCart(mContext, item);
        });

    }

    private void setLinear(BaseViewHolder helper, GoodsItem item, int position) {
        View view_space = helper.getView(R.id.view_space);
        // Only the first linear row shows view_space. Other rows reset it to GONE because a
        // recycled holder may still carry the VISIBLE state from position 0.
        if (position == 0) {
            view_space.setVisibility(View.VISIBLE);
        } else {
            view_space.setVisibility(View.GONE);
        }
        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageUtil.loadNet(mContext, iv_image, item.logo);
        helper.setText(R.id.tv_name, item.product_name);
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.getView(R.id.ll_root).setOnClickListener(view -> {
            GoodsDetailActivity.launch((Activity) mContext, 0);
        });
        helper.getView(R.id.ll_root).setOnClickListener(view -> {
            GoodsDetailActivity.launch((Activity) mContext, item.product_id);
        });

        helper.getView(R.id.iv_add_cart).setOnClickListener(v -> {
            // The whole item is passed here, not separate default-flag, id and sku fields as in
            // the other adapters.
            AddCartUtil.addCart(mContext, item);
        });

    }


}
