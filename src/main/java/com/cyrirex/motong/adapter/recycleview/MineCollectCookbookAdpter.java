/*
 * Lists collected recipes. Each item_collect_cookbook card shows the recipe's rounded logo, name,
 * food list and browse count, and opens CookBookDetailActivity when tapped.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CollectGoodsItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.cookbook.CookBookDetailActivity;
import com.cyrirex.motong.weight.RoundImageView;

public class MineCollectCookbookAdpter extends BaseQuickAdapter<CollectGoodsItem, BaseViewHolder> {

    public MineCollectCookbookAdpter() {
        super(R.layout.item_collect_cookbook, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectGoodsItem item) {
        int poi = helper.getAdapterPosition();
        // The spacer shows only above the row at adapter position 0; every other position hides it
        // explicitly, so recycled views do not keep it.
        helper.getView(R.id.view_space).setVisibility(poi == 0 ? View.VISIBLE : View.GONE);
        RoundImageView ivImage = helper.getView(R.id.iv_image);
        ImageUtil.loadNetRound(mContext, ivImage, item.recipe_logo);
        helper.setText(R.id.tv_title, item.recipe_name);
        helper.setText(R.id.tv_content, item.foodList);
        helper.setText(R.id.tv_view, item.browseNum);
        helper.getView(R.id.ll_root).setOnClickListener(v -> {
            // A logged-out user is sent to LoginActivity instead, and the return stops the detail
            // screen from opening until login state is set.
            if (!GlobalParam.isLogin()) {
                LoginActivity.launch((Activity) mContext, true);
                return;
            }
            CookBookDetailActivity.launch((Activity) mContext, item.recipe_id);
        });
    }
}
