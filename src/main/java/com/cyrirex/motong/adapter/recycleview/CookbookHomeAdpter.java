/*
 * Binds recipe items to item_cookbook cells on the home list. The ScaleImageView cover is loaded
 * without rounding, alongside the name, ingredient text and view count. Tapping a cell requires
 * login: without it the login screen opens instead of the recipe detail.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CookBookItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.cookbook.CookBookDetailActivity;
import com.cyrirex.motong.weight.ScaleImageView;

public class CookbookHomeAdpter extends BaseQuickAdapter<CookBookItem, BaseViewHolder> {

    public CookbookHomeAdpter() {
        super(R.layout.item_cookbook, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CookBookItem item) {
        int position = baseViewHolder.getAdapterPosition();
        ScaleImageView show_image = baseViewHolder.getView(R.id.iv_image);
        ImageUtil.loadNet(mContext, show_image, item.getRecipe_logo());

        baseViewHolder.setText(R.id.tv_name, item.getRecipe_name());
        baseViewHolder.setText(R.id.tv_content, item.getFoodList());
        // The empty-string concatenation turns the count into text. A plain int would select the
        // resource-id overload of setText.
        baseViewHolder.setText(R.id.tv_scan_number, item.getView() + "");

        baseViewHolder.getView(R.id.ll_root).setOnClickListener(view -> {
            if (!GlobalParam.isLogin()) {
                LoginActivity.launch((Activity) mContext, true);
                return;
            }
            CookBookDetailActivity.launch((Activity) mContext, item.getRecipe_id());
        });

    }
}
