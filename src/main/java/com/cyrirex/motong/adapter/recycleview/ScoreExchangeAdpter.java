/*
 * Lists goods that can be redeemed with points, reusing the collect-goods row layout to show name,
 * rounded logo and points cost. Tapping a row opens the points-exchange detail for the item's
 * product_id.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.ScoreExchangeGoodsBean;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.mine.GoodsDetailForScoreExchangeActivity;

public class ScoreExchangeAdpter extends BaseQuickAdapter<ScoreExchangeGoodsBean, BaseViewHolder>
{
    public ScoreExchangeAdpter()
    {
        super(R.layout.item_collect_goods, null);
    }

    @Override
        protected void convert(BaseViewHolder holder, ScoreExchangeGoodsBean item)
        {
        int pos = holder.getAdapterPosition();//当前位置
        holder.setText(R.id.tv_name, item.getProduct_name());
        // Example: an integral of 200 shows as "200积分". The value is concatenated as is, with no
        // formatting.
        holder.setText(R.id.tv_price, item.getIntegral()+"积分");
        ImageView ivCollectGoods = holder.getView(R.id.ri_goods);
        ImageUtil.loadNetRound(mContext, ivCollectGoods, item.getLogo());
        View rlView = holder.getView(R.id.rl_view);
        rlView.setOnClickListener(v -> {
            GoodsDetailForScoreExchangeActivity.launch(mContext,item.product_id);
        });
    }
}
