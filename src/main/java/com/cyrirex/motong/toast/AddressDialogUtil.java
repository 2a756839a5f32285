/*
 * Shows a centred dialog listing NetCityBean entries, or a tip view when the list is null or
 * empty. Its sure and cancel buttons notify an OnSureClickListener1, then dismiss the dialog. The
 * dialog and a click flag live in static fields, so only one dialog is tracked at a time, and each
 * showTwo call resets the flag. A touch on the window's decor view counts as a cancel only while
 * no button has fired yet.
 */
package com.cyrirex.motong.toast;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.MineAddressDialogAdpter;
import com.cyrirex.motong.bean.net.NetCityBean;
import com.cyrirex.motong.listener.OnSureClickListener1;
import com.cyrirex.motong.util.LogUtil;

import java.util.List;

public class AddressDialogUtil {

    /**
     * Holds the dialog currently shown; a new showTwo overwrites it, and the button handlers clear
     * it after dismissing.
     */
    private static Dialog cityDialog;
    /**
     * Set once a button or decor touch has fired, so the touch handler sends onCancel at most once
     * per showTwo.
     */
    private static boolean isClickBtn = false;

    public static void showTwo(Activity context, List<NetCityBean> keys, OnSureClickListener1 listener1) {
        isClickBtn = false;
        View contentView = View.inflate(context, R.layout.pop_btn2_address, null);
        cityDialog = DialogUtils.getCenterDialog(context, contentView);
        TextView tvTip = contentView.findViewById(R.id.tv_tip);
        RecyclerView rvAddress = contentView.findViewById(R.id.rv_address);
        if (keys == null || keys.size() == 0) {
            tvTip.setVisibility(View.VISIBLE);
            rvAddress.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.GONE);
            rvAddress.setVisibility(View.VISIBLE);
        }
        // Overrides the default item params to full width and wrapped height, so rows stretch
        // across the dialog.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        manager.setOrientation(RecyclerView.VERTICAL);
        rvAddress.setLayoutManager(manager);
        BaseQuickAdapter<NetCityBean, BaseViewHolder> adapter = new MineAddressDialogAdpter(cityDialog);
        adapter.bindToRecyclerView(rvAddress);
        adapter.setNewData(keys);
        adapter.setEnableLoadMore(false);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(v -> {
            // The flag is raised before the listener runs, so a later decor touch cannot send a
            // second callback.
            isClickBtn = true;
            listener1.onSure();
            cityDialog.dismiss();
            cityDialog = null;
        });

        tvCancel.setOnClickListener(v -> {
            isClickBtn = true;
            listener1.onCancel();
            cityDialog.dismiss();
            cityDialog = null;
        });


        // Touches reaching the decor view are consumed by returning true. The first one cancels
        // and dismisses, and later ones only keep the flag set.
        cityDialog.getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtil.e("onTouch");
                if (!isClickBtn) {
                    listener1.onCancel();
                    // Unlike the button handlers, this path dismisses without clearing cityDialog.
                    cityDialog.dismiss();
                }
                isClickBtn = true;
                return true;
            }
        });


    }
}
