/*
 * Shows presale goods with a rounded cover, name, price and expected shipping time. Tapping a row
 * opens the goods detail in PRE_SALE mode.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;

//预售商品的adapter
public class PreSaleAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {

    public PreSaleAdapter() {
        super(R.layout.item_presale, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItem item) {
        final int position = helper.getAdapterPosition();
        ImageView ivImage = helper.getView(R.id.iv_presale_image);
        TextView tvName = helper.getView(R.id.iv_presale_name);
        TextView tvPrice = helper.getView(R.id.iv_presale_price);
        TextView tvTime = helper.getView(R.id.iv_presale_time);
        ImageUtil.loadNetRound(mContext, ivImage, item.logo);
        tvName.setText(item.product_name);
        tvPrice.setText("￥" + item.getPrice());
        // expect_time is shown as given after the label prefix; no date formatting is done here.
        tvTime.setText("预计发货时间：" + item.expect_time);
        helper.getView(R.id.ll_root).setOnClickListener(v -> {
            // The context is cast to Activity, so the list must be created from an Activity
            // context.
            GoodsDetailActivity.launch((Activity) mContext, item.product_id, GoodsDetailActivity.PRE_SALE);
        });
    }
}
