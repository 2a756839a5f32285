/*
 * Shows balance history from BalanceItem in item_balance rows: a label chosen by balance_type, the
 * creation time, and the amount prefixed with a sign taken from category.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.BalanceItem;

public class MineBalanceAdpter extends BaseQuickAdapter<BalanceItem, BaseViewHolder> {

    public MineBalanceAdpter() {
        super(R.layout.item_balance, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceItem item) {
        int poi = helper.getAdapterPosition();
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvNumber = helper.getView(R.id.tv_number);
        String string = "";
        // Types 1 to 4 map to the recharge, gift card recharge, order payment and order refund
        // labels; any other value leaves the label empty.
        switch (item.balance_type) {
            case 1:
                string = "充值";
                break;
            case 2:
                string = "礼品卡充值";
                break;
            case 3:
                string = "订单支付";
                break;
            case 4:
                string = "订单退款";
                break;
        }
        tvName.setText(string);
        tvTime.setText(item.createtime);
        String status = "";
        // Category 1 prefixes +, category 2 prefixes -, and any other value shows the amount
        // unsigned; for example, category 2 with a balance_money of 15 shows -15.
        if (item.category == 1) {
            status = "+";
        } else if (item.category == 2) {
            status = "-";
        }
        tvNumber.setText(status + item.getBalance_money());
    }
}
