/*
 * Builds centred dialogs through DialogUtils in two kinds. One is a two-button confirm dialog with
 * caller-supplied title, body and labels, and the other is a single-button dialog listing goods
 * names. The latest dialog is kept in one static field, which each button handler dismisses and
 * then sets to null. Opening a second dialog before the first closes replaces that reference.
 */
package com.cyrirex.motong.toast;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.listview.BuyGoodsTipAdapter;
import com.cyrirex.motong.listener.OnSureClickListener;
import com.cyrirex.motong.util.DpUtil;

import java.util.List;

public class CenterDialogUtil {


    /**
     * Shared by both dialog kinds, so only the latest one shown is reachable here.
     */
    private static Dialog cityDialog;

    public static void showTwo(Context context, String title, String content, String cancel, String sure, OnSureClickListener listener1) {
        View contentView = View.inflate(context, R.layout.pop_one_btn2, null);
        cityDialog = DialogUtils.getCenterDialog(context, contentView);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancel.setText(cancel);
        tvSure.setText(sure);
        tvSure.setOnClickListener(v -> {
            // The listener runs before dismissal, so onSure fires while the dialog is still
            // showing.
            listener1.onSure();
            cityDialog.dismiss();
            cityDialog = null;
        });

        // Cancel only closes the dialog; the listener is never told.
        tvCancel.setOnClickListener(v -> {
            cityDialog.dismiss();
            cityDialog = null;
        });

    }

    public static void showTwo(Context context, String title, String content, OnSureClickListener listener1) {
        // Overload that fills in the default labels 取消 (cancel) and 确定 (confirm).
        showTwo(context, title, content, "取消", "确定", listener1);
    }


    public static void showBuyGoods(Context context, boolean isTip, List<String> names,
                                    PopUtil.onSelectListener onSelectListener) {
        View contentView = View.inflate(context, R.layout.pop_one_btn_cartgoods_buy, null);
        cityDialog = DialogUtils.getCenterDialog(context, contentView);
        ListView lvGoods = contentView.findViewById(R.id.lv_goods);
        // Six or more names fix the list at 300dp so it scrolls instead of growing, while five or
        // fewer keep the layout's height. names must be non-null.
        if (names.size() > 5) {
            // 设置 ListView 的高度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lvGoods.getLayoutParams();
            params.height = DpUtil.dip2px(context, 300);
            lvGoods.setLayoutParams(params);
        }
        TextView tvExplain = contentView.findViewById(R.id.tv_explain);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        // Only the title text differs between the branches; tv_explain is hidden either way.
        if (isTip) {
            tvTitle.setText("提示");
            tvExplain.setVisibility(View.GONE);
        } else {
            tvTitle.setText("以下商品不可同时食用");
            tvExplain.setVisibility(View.GONE);
        }
        BuyGoodsTipAdapter adapter = new BuyGoodsTipAdapter(names, context);
        lvGoods.setAdapter(adapter);
        Button tvSure = contentView.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(v -> {
            // commit runs before the dialog is dismissed and the field is cleared.
            onSelectListener.commit();
            cityDialog.dismiss();
            cityDialog = null;
        });
    }
}
