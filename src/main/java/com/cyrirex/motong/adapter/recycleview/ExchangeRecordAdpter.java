/*
 * Binds points-exchange orders to item_exchange_record rows. Each row shows a rounded goods image,
 * the product name, the points spent with "积分" appended, and the exchange time after a "兑换时间："
 * label. The rows have no click handling.
 */
package com.cyrirex.motong.adapter.recycleview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.ExchangeOrderBean;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.weight.RoundImageView;

public class ExchangeRecordAdpter extends BaseQuickAdapter<ExchangeOrderBean, BaseViewHolder> {

    public ExchangeRecordAdpter() {
        super(R.layout.item_exchange_record, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExchangeOrderBean item) {
        int position = baseViewHolder.getAdapterPosition();
        RoundImageView goodsImage = baseViewHolder.getView(R.id.iv_goods_image);
        ImageUtil.loadNetRound(mContext, goodsImage, item.logo);

        baseViewHolder.setText(R.id.tv_goods_name, item.product_name);
        baseViewHolder.setText(R.id.tv_goods_score, item.integral + "积分");
        baseViewHolder.setText(R.id.tv_time, "兑换时间：" + item.createtime);
    }
}
