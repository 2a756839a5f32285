/*
 * Lists collected products in the item_collect_goods layout shared with the browse history list.
 * Each row shows the logo loaded with plain loadNet rather than a rounded load, the product name
 * and a yuan-prefixed price. Tapping the rl_view area opens GoodsDetailActivity with product_id,
 * which requires mContext to be an Activity.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CollectGoodsItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;

public class MineCollectGoodsAdpter extends BaseQuickAdapter<CollectGoodsItem, BaseViewHolder> {

    public MineCollectGoodsAdpter() {
        super(R.layout.item_collect_goods, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectGoodsItem item) {
        int poi = helper.getAdapterPosition();
        ImageView riGoods = helper.getView(R.id.ri_goods);
        ImageUtil.loadNet(mContext, riGoods, item.logo);
        helper.setText(R.id.tv_name, item.product_name);
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.getView(R.id.rl_view).setOnClickListener(v ->
                GoodsDetailActivity.launch((Activity) mContext, item.product_id));
    }
}
