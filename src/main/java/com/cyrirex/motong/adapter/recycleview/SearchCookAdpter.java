/*
 * Lists cookbook search results with cover, name, ingredient list and view count, reusing the
 * collect-cookbook row. Tapping a row opens the recipe detail when the user is logged in, or the
 * login screen otherwise, checked at the time of the tap. The context must be an Activity because
 * both launches cast it.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.SearchGoodsItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.cookbook.CookBookDetailActivity;

/**
 * 描述：搜索菜谱
 */
public class SearchCookAdpter extends BaseQuickAdapter<SearchGoodsItem, BaseViewHolder>
{
    public SearchCookAdpter()
    {
        super(R.layout.item_collect_cookbook, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchGoodsItem item)
    {
        int pos = holder.getAdapterPosition();//当前位置
        ImageView ivCollectCookbook = holder.getView(R.id.iv_image);
        ImageUtil.loadNet(mContext, ivCollectCookbook, item.recipe_logo);
        holder.setText(R.id.tv_title, item.recipe_name);
        holder.setText(R.id.tv_content, item.foodList);
        // Appending to an empty string turns the numeric view count into text. A bare int would be
        // taken by setText as a string resource id.
        holder.setText(R.id.tv_view, item.view + "");


        //跳转菜谱详情
        holder.getView(R.id.ll_root).setOnClickListener(v ->
        {
            if (!GlobalParam.isLogin())
            {
                LoginActivity.launch((Activity) mContext, true);
            } else
            {
                CookBookDetailActivity.launch((Activity) mContext, item.recipe_id);
            }
        });
    }
}
