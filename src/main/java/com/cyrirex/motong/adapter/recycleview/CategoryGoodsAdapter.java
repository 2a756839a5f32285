/*
 * Shows second-level goods categories as a name with a network image. Tapping a row opens
 * GoodsListActivity with the whole category item.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CategorySecondItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.category.GoodsListActivity;
import com.cyrirex.motong.weight.RoundImageView;

public class CategoryGoodsAdapter extends BaseQuickAdapter<CategorySecondItem, BaseViewHolder> {
    public CategoryGoodsAdapter() {
        super(R.layout.item_category_goods, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategorySecondItem item) {
        int positon = helper.getAdapterPosition();
        RoundImageView iv_image = helper.getView(R.id.iv_image);
        helper.setText(R.id.tv_name, item.getType_name());
        ImageUtil.loadNet(mContext, iv_image, item.getType_logo());


        // The full CategorySecondItem is passed on, so the list screen gets every field of the
        // category rather than just an id.
        helper.getView(R.id.ll_root).setOnClickListener(view -> {
            GoodsListActivity.launch((Activity) mContext, item);
        });


    }
}
