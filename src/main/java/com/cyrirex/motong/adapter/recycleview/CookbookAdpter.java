/*
 * Binds recipe items to item_collect_cookbook rows showing a rounded cover, the recipe name, the
 * ingredient text and the view count. Only the first row shows the leading spacer. Tapping a row
 * opens the recipe detail if the user is logged in, or the login screen otherwise.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CookBookItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.cookbook.CookBookDetailActivity;
import com.cyrirex.motong.weight.RoundImageView;

public class CookbookAdpter extends BaseQuickAdapter<CookBookItem, BaseViewHolder> {

    public CookbookAdpter() {
        super(R.layout.item_collect_cookbook, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CookBookItem item) {
        int position = baseViewHolder.getAdapterPosition();
        View view_space = baseViewHolder.getView(R.id.view_space);
        // Visibility is set on every bind, not just at position 0. A recycled view that was once
        // first therefore keeps no stray spacer.
        view_space.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        RoundImageView show_image = baseViewHolder.getView(R.id.iv_image);
        ImageUtil.loadNetRound(mContext, show_image, item.getRecipe_logo());
        baseViewHolder.setText(R.id.tv_title, item.getRecipe_name());
        baseViewHolder.setText(R.id.tv_content, item.getFoodList());
        // Concatenating with an empty string makes a String. A bare int passed to setText would be
        // taken as a string resource id.
        baseViewHolder.setText(R.id.tv_view, item.getView() + "");


        // Login is checked at tap time, so a user who signs in later reaches the detail screen
        // without the row being rebound.
        baseViewHolder.getView(R.id.ll_root).setOnClickListener(view -> {
            if (!GlobalParam.isLogin()) {
                LoginActivity.launch((Activity) mContext, true);
                return;
            }
            CookBookDetailActivity.launch((Activity) mContext, item.getRecipe_id());
        });
    }
}
