/*
 * Binds each CategorySecondItem to an item_home row showing the category name, its type_pic image
 * and a nested horizontal RecyclerView of the category's products, which a HomeGoodsAdapter fills.
 * Tapping the more icon opens GoodsListActivity for the whole category, so mContext must be an
 * Activity.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CategorySecondItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.category.GoodsListActivity;

public class HomeAdapter extends BaseQuickAdapter<CategorySecondItem, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.item_home, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategorySecondItem item) {
        int poi = helper.getAdapterPosition();
        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivImage = helper.getView(R.id.iv_image);
        // A new horizontal LinearLayoutManager and HomeGoodsAdapter are built on every bind, so a
        // recycled row is fed only the current item's product list through setNewData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rvGoods.setLayoutManager(layoutManager);
        final HomeGoodsAdapter homeGoodsAdapter = new HomeGoodsAdapter();
        rvGoods.setAdapter(homeGoodsAdapter);
        homeGoodsAdapter.setNewData(item.getProductList());
        helper.getView(R.id.iv_image).setOnClickListener(v -> {

        });
        // The cast throws ClassCastException at tap time if the adapter's context is not an
        // Activity; the full item is passed so the list screen receives the category data.
        helper.getView(R.id.iv_home_more).setOnClickListener(v ->
                GoodsListActivity.launch((Activity) mContext, item));
        tvName.setText(item.getType_name());
        ImageUtil.loadNet(mContext, ivImage, item.getType_pic());
    }
}
