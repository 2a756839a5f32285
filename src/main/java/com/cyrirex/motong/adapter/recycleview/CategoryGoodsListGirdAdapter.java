/*
 * Binds GoodsItem entries to the grid layout with a rounded square image, the name and the price.
 * Tapping a cell opens the goods detail screen for its product id.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.weight.SquareImageView;

public class CategoryGoodsListGirdAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {
    /**
     * Holds the value last given to changeLayout; it starts at 0.
     */
    int layout = 0;

    public CategoryGoodsListGirdAdapter() {
        super(R.layout.item_category_goodslist_grid, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItem item) {
        int postion = helper.getAdapterPosition();
        SquareImageView iv_image = helper.getView(R.id.iv_image);
        ImageUtil.loadNetRound(mContext, iv_image, item.logo);
        helper.setText(R.id.tv_name, item.product_name);
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.getView(R.id.ll_root).setOnClickListener(view -> {
            GoodsDetailActivity.launch((Activity) mContext, item.product_id);
        });
    }

    /**
     * Stores the layout value and then rebinds every visible row through notifyDataSetChanged.
     */
    public void changeLayout(int layout) {
        this.layout = layout;
        notifyDataSetChanged();
    }
}
