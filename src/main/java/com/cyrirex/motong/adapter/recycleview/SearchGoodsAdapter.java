/*
 * Lists goods search results in a linear layout, with a top spacer on the first row, logo, name
 * and price. Tapping the row opens goods detail for product_id. The cart icon adds the product
 * through AddCartUtil without leaving the list.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.SearchGoodsItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.util.netrequest.AddCartUtil;

public class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsItem, BaseViewHolder>
{
    public SearchGoodsAdapter()
    {
        super(R.layout.item_category_goodslist_linear, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchGoodsItem item)
    {
        int pos = holder.getAdapterPosition();//当前位置
        View viewSpace = holder.getView(R.id.view_space);
        // Only row 0 shows the spacer, and the else branch resets recycled holders.
        if (pos == 0)
        {
            viewSpace.setVisibility(View.VISIBLE);
        } else
        {
            viewSpace.setVisibility(View.GONE);
        }

        //商品
        ImageView ivImage = holder.getView(R.id.iv_image);
        ImageUtil.loadNet(mContext, ivImage, item.logo);//封面
        holder.setText(R.id.tv_name, item.product_name);//名称
        holder.setText(R.id.tv_price, "￥" + item.getPrice());//价格


        holder.getView(R.id.ll_root).setOnClickListener(view-> GoodsDetailActivity.launch((Activity) mContext, 0));

        //跳转商品详情
        holder.getView(R.id.ll_root).setOnClickListener(view->
        {
            GoodsDetailActivity.launch((Activity) mContext, item.product_id);
        });

        holder.getView(R.id.iv_add_cart).setOnClickListener(view->
                {
                    // Passes is_default, product_id and skuTitle straight to AddCartUtil, which
                    // decides what gets added.
                    AddCartUtil.addCart(mContext, item.is_default, item.product_id, item.skuTitle);
                }
        );

    }
}
