/*
 * Lists the goods of an order on a return-money screen, each with image, name, quantity, paid
 * price and a selection toggle. Selection lives in each item's isCheck flag, so the data list
 * itself is the selection state shared with the caller. The caller is told through
 * CartClickListener1 after every toggle.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.OrderReturnInfo;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.listener.CartClickListener1;

public class ReturnMoneyGoodsAdapter extends BaseQuickAdapter<OrderReturnInfo.OrderDetailTitleListBean, BaseViewHolder> {

    private CartClickListener1 cartClickListener;

    public ReturnMoneyGoodsAdapter(CartClickListener1 cartClickListener) {
        super(R.layout.item_returnmoney_goods, null);
        this.cartClickListener = cartClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderReturnInfo.OrderDetailTitleListBean item) {
        int pos = holder.getAdapterPosition();//当前位置
        ImageView ivProduct = holder.getView(R.id.iv_product);
        ImageUtil.loadNetRound(mContext,ivProduct,item.logo);
        //标题
        holder.setText(R.id.tv_title, item.name);
        holder.setText(R.id.tv_specification, "数量：" + item.num);
        holder.setText(R.id.tv_price, "￥" + item.getPay_money());

        ImageView ivSelete = holder.getView(R.id.iv_selete);
        // The icon is rebuilt from isCheck on each bind, so the flag, not the view, is the source
        // of truth.
        if (item.isCheck) {
            ivSelete.setImageResource(R.mipmap.goods_selete);
        } else {
            ivSelete.setImageResource(R.mipmap.goods_selete_no);
        }
        ivSelete.setOnClickListener(v -> {
            // The flag is flipped before the listener runs, so onChildSelete sees the new value.
            // notifyDataSetChanged redraws every row so each icon matches its flag.
            item.isCheck = !item.isCheck;
            notifyDataSetChanged();
            cartClickListener.onChildSelete();
        });
    }

}
