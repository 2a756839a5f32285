/*
 * Shows centred popups through PopupUtils.showViewAtCenter: one- and two-button notices, a sign-up
 * form, a quantity editor and a list of goods tips. Each method wires its buttons first and then
 * stores the new window in the shared static popupWindow, which the handlers read when tapped to
 * dismiss it. Confirm buttons report through onSelectListener, SignUpListener or
 * OnModifyNumberListener, while cancel buttons dismiss without any callback.
 */
package com.cyrirex.motong.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.listview.BuyGoodsTipAdapter;
import com.cyrirex.motong.listener.OnModifyNumberListener;
import com.cyrirex.motong.listener.SignUpListener;
import com.cyrirex.motong.util.CommonUtils;
import com.cyrirex.motong.util.KeyboardUtils;

import java.util.List;

/**
 * ================================================
 * Description:PopupWindow
 */

public class PopUtil {
    /**
     * Last popup shown by any method here; handlers dismiss whatever it holds at tap time, and
     * some set it to null afterwards.
     */
    private static PopupWindow popupWindow;


    /**
     * One-button notice: the button runs listener.commit() and then dismisses.
     */
    public static void show(Context context, Window mWindow, View mFragment, String title, String content, String btn, onSelectListener listener) {
        View contentView = View.inflate(context, R.layout.pop_one_btn, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        Button tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_sure.setText(btn);
        tv_sure.setOnClickListener( v -> {
            listener.commit();
            popupWindow.dismiss();
        });

        // Assigned after the click handler is set, which works because the handler reads the field
        // only when tapped.
        popupWindow = PopupUtils.showViewAtCenter(context, contentView, mWindow, mFragment);

    }

    public static void showTwo(Context context, Window mWindow, View mFragment, String title, String content, String btn_cancle, String btn_sure, onSelectListener listener) {
        View contentView = View.inflate(context, R.layout.pop_one_btn2, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_cancel.setText(btn_cancle);
        tv_sure.setText(btn_sure);
        // Confirm calls commit and then dismisses; cancel only dismisses.
        tv_sure.setOnClickListener(v -> {
            listener.commit();
            popupWindow.dismiss();
        });
        tv_cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        popupWindow = PopupUtils.showViewAtCenter(context, contentView, mWindow, mFragment);
    }




    public static void showSignUpTwo(Context context, Window mWindow, View mFragment, SignUpListener listener) {
        View contentView = View.inflate(context, R.layout.pop_signup_btn2, null);
        EditText et_name = contentView.findViewById(R.id.et_name);
        EditText et_phone = contentView.findViewById(R.id.et_phone);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);

        tv_sure.setOnClickListener( v -> {
            String phone = et_phone.getText().toString().trim();
            String name = et_name.getText().toString().trim();

            // Checks run in order: empty name, empty phone, phone format through
            // CommonUtils.isMobileNO. The first failure shows a toast and keeps the popup open;
            // only a full pass calls onSure with name and phone and dismisses.
            if (TextUtils.isEmpty(name)){
                ToastCommom.createToastConfig().ToastShow(context,"请输入联系人姓名");
            } else if (TextUtils.isEmpty(phone)){
                ToastCommom.createToastConfig().ToastShow(context,"请输入手机号");
            } else if (!CommonUtils.isMobileNO(phone)) {
                ToastCommom.createToastConfig().ToastShow(context,"请输入正确的手机号");
            } else {
                listener.onSure(name,phone);
                popupWindow.dismiss();
            }
        });
        tv_cancel.setOnClickListener(v -> {
            popupWindow.dismiss();
            popupWindow = null;
        });
        popupWindow = PopupUtils.showViewAtCenter(context, contentView, mWindow, mFragment);
    }


    public static void showUpdateNumber(Context context, Window mWindow, View mFragment, String number, OnModifyNumberListener listener) {
        View contentView = View.inflate(context, R.layout.pop_input_cart_number, null);
        EditText tv_number = contentView.findViewById(R.id.tv_number);
        // Focuses the field, shows the given number and puts the cursor after it so typing
        // appends.
        tv_number.requestFocus();
        tv_number.setText(number);
        tv_number.setSelection(tv_number.getText().toString().length());

        View iv_reduce = contentView.findViewById(R.id.iv_reduce);
        View iv_add = contentView.findViewById(R.id.iv_add);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);

        iv_add.setOnClickListener( v -> {
            String s_number = tv_number.getText().toString().trim();
            // Empty text becomes "1". Otherwise plus adds 1 only below 999: "5" becomes "6", while
            // "999" stays.
            if (TextUtils.isEmpty(s_number)){
                tv_number.setText("1");
                tv_number.setSelection(tv_number.getText().toString().length());
                return;
            }
            double number1 = Double.parseDouble(s_number);
            if (number1<999){
                tv_number.setText((Integer.parseInt(s_number) + 1) + "");
                tv_number.setSelection(tv_number.getText().toString().length());
            }

        });

        iv_reduce.setOnClickListener( v -> {
            String s_number = tv_number.getText().toString().trim();
            // Empty text is left as it is; minus subtracts 1 only above 1, so "1" stays "1".
            if (TextUtils.isEmpty(s_number))return;
            double number1 = Double.parseDouble(s_number);
            if (number1> 1){
                tv_number.setText((Integer.parseInt(s_number) - 1) + "");
                tv_number.setSelection(tv_number.getText().toString().length());
            }

        });

        tv_sure.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(tv_number);
            String s_number = tv_number.getText().toString().trim();
            // Empty input keeps the popup open with no callback; otherwise the parsed int goes to
            // onSure and the popup closes.
            if (TextUtils.isEmpty(s_number)) {
                return;
            }
            listener.onSure(Integer.parseInt(s_number));
            popupWindow.dismiss();
        });
        tv_cancel.setOnClickListener( v -> {
            KeyboardUtils.hideKeyboard(tv_number);
            popupWindow.dismiss();
            popupWindow = null;
        });
        popupWindow = PopupUtils.showViewAtCenter(context, contentView, mWindow, mFragment);
        // The keyboard is requested after the popup is shown, once the field is in a visible
        // window.
        KeyboardUtils.showKeyboard(tv_number);
    }



    /**
     * isTip true gives a plain title with tv_explain hidden; false gives a title about goods that
     * cannot be used together, with tv_explain shown. tipList fills the list through
     * BuyGoodsTipAdapter.
     */
    public static void showBuyGoods(Context context, boolean isTip, Window mWindow, View mFragment, List<String> tipList, onSelectListener listener) {
        View contentView = View.inflate(context, R.layout.pop_one_btn_cartgoods_buy, null);
        ListView lv_goods = contentView.findViewById(R.id.lv_goods);
        TextView tv_explain = contentView.findViewById(R.id.tv_explain);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        if (isTip) {
            tv_title.setText("提示");
            tv_explain.setVisibility(View.GONE);
        } else {
            tv_title.setText("以下商品不可同时使用");
            tv_explain.setVisibility(View.VISIBLE);
        }
        BuyGoodsTipAdapter buyGoodsTipAdapter = new BuyGoodsTipAdapter(tipList, context);
        lv_goods.setAdapter(buyGoodsTipAdapter);
        Button tv_sure = contentView.findViewById(R.id.tv_sure);
        // The only button commits, dismisses and clears the field.
        tv_sure.setOnClickListener(v -> {
            listener.commit();
            popupWindow.dismiss();
            popupWindow = null;
        });

        popupWindow = PopupUtils.showViewAtCenter(context, contentView, mWindow, mFragment);

    }
    /**
     * Two-button notice with default cancel and confirm labels.
     */
    public static void showTwo(Context context, Window mWindow, View mFragment, String title, String content, onSelectListener listener) {
        showTwo(context, mWindow, mFragment, title, content, "取消", "确认", listener);
    }

    /**
     * Shows the two-button layout with no text or click handlers set here.
     */
    public static void showTwo(Context context, Window mWindow, View mFragment) {
        View contentView = View.inflate(context, R.layout.pop_one_btn2, null);

        popupWindow = PopupUtils.showViewAtCenter(context, contentView, mWindow, mFragment);
    }
    /**
     * Shows the one-button layout with no text or click handler set here.
     */
    public static void show(Context context, Window mWindow, View mFragment) {
        View contentView = View.inflate(context, R.layout.pop_one_btn, null);

        popupWindow = PopupUtils.showViewAtCenter(context, contentView, mWindow, mFragment);

    }


    /**
     * No-argument callback run when a confirm button is tapped.
     */
    public interface onSelectListener {
        void commit();
    }

}
