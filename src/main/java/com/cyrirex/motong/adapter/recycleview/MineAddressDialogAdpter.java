/*
 * Lists saved addresses inside a dialog for choosing a delivery location. Tapping a row sends its
 * coordinates to the judgeAddress service. If the server reports the address usable, an
 * UpdateMineAddressDialogName event carries its detail text, BaseApplication's lng and lat are
 * overwritten, and the dialog is dismissed. Otherwise a toast is shown and the dialog stays open.
 * The edit icon opens EditAddressActivity in EDIT mode, as in the plain address list.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.bean.eventbus.UpdateMineAddressDialogName;
import com.cyrirex.motong.bean.net.JudgeAddress;
import com.cyrirex.motong.bean.net.NetCityBean;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.ToastCommom;
import com.cyrirex.motong.ui.activity.mine.EditAddressActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MineAddressDialogAdpter extends BaseQuickAdapter<NetCityBean, BaseViewHolder> {

    /**
     * The dialog that hosts this list; it is dismissed and the field cleared after a successful
     * selection.
     */
    private Dialog cityDialog;

    public MineAddressDialogAdpter(Dialog cityDialog) {
        super(R.layout.item_address_dialog, null);
        this.cityDialog = cityDialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, NetCityBean item) {
        int poi = helper.getAdapterPosition();
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvDefaultStatus = helper.getView(R.id.tv_default_status);
        TextView tvDetailAddress = helper.getView(R.id.tv_detail_address);
        View tvDefaultLine = helper.getView(R.id.tv_default_line);
        if (item.default_address == 1) {
            tvDefaultStatus.setVisibility(View.GONE);
            tvDefaultLine.setVisibility(View.GONE);
        } else {
            tvDefaultStatus.setVisibility(View.GONE);
            tvDefaultLine.setVisibility(View.GONE);
        }
        helper.getView(R.id.iv_edit).setOnClickListener(v ->
                EditAddressActivity.launch((BaseActivity) mContext, EditAddressActivity.EDIT, item));
        // A row tap only starts the server check, so the chosen address takes effect only once the
        // response reports canUse.
        helper.getView(R.id.ll_root).setOnClickListener(v -> judgeAddress(item));
        tvName.setText(item.truename);
        tvPhone.setText(item.phone);
        tvDetailAddress.setText(item.prov + " " + item.city + " " + item.dist + " " + item.detail);
    }

    /**
     * 判断
     */
    private void judgeAddress(NetCityBean item) {
        // A TreeMap keeps its keys sorted, so SignUtil.getMd5 receives lng before lat in a fixed
        // order. The sign entry is added only after it is computed, so it is not part of its own
        // input.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("lng", item.lng);
        map.put("lat", item.lat);
        map.put("sign", SignUtil.getMd5(map));
        RxHttp<JudgeAddress> http = new RxHttp<>();
        http.send(ApiManager.getService().judgeAddress(map),
                new Response<JudgeAddress>(mContext) {
                    @Override
                    public void onSuccess(JudgeAddress bean) {
                        // canUse decides the outcome: true applies the selection, and false only
                        // shows the out-of-range toast and leaves the dialog and global
                        // coordinates unchanged.
                        if (bean.canUse) {
                            EventBus.getDefault().post(new UpdateMineAddressDialogName(item.detail));
                            // The string coordinates are stored as doubles in BaseApplication's
                            // static fields, shared app-wide; parseDouble throws if either string
                            // is not numeric.
                            BaseApplication.lng = Double.parseDouble(item.lng);
                            BaseApplication.lat = Double.parseDouble(item.lat);
                            // Dismissing closes the chooser, and clearing the field means the
                            // adapter no longer holds the dialog.
                            cityDialog.dismiss();
                            cityDialog = null;
                        } else {
                            ToastCommom.createToastConfig().ToastShow(mContext, "超出配送范围");
                        }
                    }
                });
    }
}
