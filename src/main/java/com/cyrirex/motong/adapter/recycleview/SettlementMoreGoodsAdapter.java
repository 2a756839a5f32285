/*
 * Shows goods in a full-reduction list. Each row has a rounded image, name, current price,
 * struck-through former price and a selected or unselected mark taken from isCheck. No clicks are
 * bound here, so selection can change only through the items and a refresh from the caller.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.FullReduceItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.weight.RoundImageView;

/**
 * 描述：满减商品列表
 */
public class SettlementMoreGoodsAdapter extends BaseQuickAdapter<FullReduceItem, BaseViewHolder>
{
    public SettlementMoreGoodsAdapter()
    {
        super(R.layout.item_settlement_more_goods, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, FullReduceItem item)
    {
        int pos = holder.getAdapterPosition();//当前位置

        //划线价
        TextView tvFormerPrice = holder.getView(R.id.tv_former_price);
        // 设置中划线
        tvFormerPrice.getPaint().setFlags(tvFormerPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        RoundImageView ivGoodsImage = holder.getView(R.id.iv_goods_image);
        ImageView ivSelete=holder.getView(R.id.iv_goods_selete);

        ImageUtil.loadNetRound(mContext, ivGoodsImage,item.logo);
        holder.setText(R.id.tv_goods_name, item.product_name);

        holder.setText(R.id.tv_price, "￥" + item.getPrice());
        holder.setText(R.id.tv_former_price, "￥" +item.getoldPrice());
        // The mark is set on every bind, so a recycled row never keeps another item's state.
        if (item.isCheck)
        {//选中
            ivSelete.setImageResource(R.mipmap.full_reduce_selete);
        } else
        {
            ivSelete.setImageResource(R.mipmap.full_reduce_no);
        }
    }
}
