/*
 * Lists the user's saved addresses in item_address rows: name, phone and a full address built by
 * joining prov, city, dist and detail with single spaces. The default badge and its divider line
 * show only when default_address is 1. The edit icon opens EditAddressActivity in EDIT mode with
 * the whole NetCityBean, which requires mContext to be a BaseActivity.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.bean.net.NetCityBean;
import com.cyrirex.motong.ui.activity.mine.EditAddressActivity;

public class MineAddressAdpter extends BaseQuickAdapter<NetCityBean, BaseViewHolder> {

    public MineAddressAdpter() {
        super(R.layout.item_address, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NetCityBean item) {
        int poi = helper.getAdapterPosition();
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvDefaultStatus = helper.getView(R.id.tv_default_status);
        TextView tvDetailAddress = helper.getView(R.id.tv_detail_address);
        View tvDefaultLine = helper.getView(R.id.tv_default_line);
        // Both branches set visibility explicitly, so a recycled row that last showed a default
        // address hides the badge again.
        if (item.default_address == 1) {
            tvDefaultStatus.setVisibility(View.VISIBLE);
            tvDefaultLine.setVisibility(View.VISIBLE);
        } else {
            tvDefaultStatus.setVisibility(View.GONE);
            tvDefaultLine.setVisibility(View.GONE);
        }
        helper.getView(R.id.iv_edit).setOnClickListener(v ->
                EditAddressActivity.launch((BaseActivity) mContext, EditAddressActivity.EDIT, item));
        tvName.setText(item.truename);
        tvPhone.setText(item.phone);
        tvDetailAddress.setText(item.prov + " " + item.city + " " + item.dist + " " + item.detail);
    }
}
