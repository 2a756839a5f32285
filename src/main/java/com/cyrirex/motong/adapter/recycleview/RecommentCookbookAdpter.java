/*
 * Lists recommended cookbooks as cards with a rounded cover, title and ingredient text. Tapping a
 * card opens the recipe detail only when the user is logged in, and opens the login screen
 * otherwise. The hosting context must be an Activity, since both launches cast mContext to one.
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

public class RecommentCookbookAdpter extends BaseQuickAdapter<CookBookItem, BaseViewHolder>
{
    public RecommentCookbookAdpter()
    {
        super(R.layout.item_recomment_cookbook, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, CookBookItem item)
    {
        int pos = holder.getAdapterPosition();
        View viewSpace = holder.getView(R.id.view_space);
        // Only the first row shows the leading spacer. The else branch matters because a recycled
        // holder may still carry VISIBLE from row 0.
        if (pos == 0)
        {
            viewSpace.setVisibility(View.VISIBLE);
        } else {
            viewSpace.setVisibility(View.GONE);
        }

        RoundImageView ivImage = holder.getView(R.id.iv_image);
        ImageUtil.loadNetRound(mContext, ivImage, item.getRecipe_logo());
        holder.setText(R.id.tv_title, item.getRecipe_name());//标题
        holder.setText(R.id.tv_content, item.getFoodList());//食材

        //点击
        holder.getView(R.id.ll_root).setOnClickListener(v -> {
            // The login check runs at click time, not at bind time, so logging in after the list
            // is drawn takes effect on the next tap.
            if (!GlobalParam.isLogin())
            {
                LoginActivity.launch((Activity) mContext, true);
            } else
            {
                CookBookDetailActivity.launch((Activity) mContext, item.getRecipe_id());
            }
        });
    }
}
