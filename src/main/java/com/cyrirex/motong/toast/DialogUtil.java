/*
 * Builds bottom-sheet dialogs for publishing, sharing, choosing a goods spec and quantity, filling
 * in invoice details and choosing a payment method. Each dialog is inflated from a layout and
 * shown through DialogUtils.getBottomDialog. Every dialog is held in the one static cityDialog
 * field, and click handlers read that field when tapped, so they act on whichever dialog it holds
 * at that moment. Choices come back as codes through onSelectListener, OnTypeListener or
 * OnSkuSeleteListener. The goods dialog keeps its selection in static fields that its two addData
 * helpers and onSkuClick update and its dismiss listener clears, so only one goods selection is
 * tracked at a time.
 */
package com.cyrirex.motong.toast;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.GoodsOtherSkuBean;
import com.cyrirex.motong.bean.net.GoodsSkuBean;
import com.cyrirex.motong.bean.net.GoodsSpecial;
import com.cyrirex.motong.bean.passvalue.CommitOrderValue;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.listener.OnSkuSeleteListener;
import com.cyrirex.motong.listener.OnTypeListener;
import com.cyrirex.motong.ui.activity.community.PublishPhotoActivity;
import com.cyrirex.motong.ui.activity.community.PublishVideoActivity;
import com.cyrirex.motong.util.DpUtil;
import com.cyrirex.motong.weight.FlowLayout;

import java.util.List;

/**
 * @Description弹框
 */

public class DialogUtil {
    /**
     * Dialog last shown by any method here; each show overwrites it, and the share, goods and
     * gift-free close paths of some dialogs set it back to null after dismissing.
     */
    private static Dialog cityDialog;
    /**
     * Sku id of the highlighted spec chip as a string: "" until an in-stock chip is chosen, null
     * after the goods dialog is dismissed.
     */
    private static String skuid;
    /**
     * Id of the highlighted extra-option chip; stays "" when the goods has no extra options.
     */
    private static String other_id;
    /**
     * Payment code last chosen in the pay dialog, "1", "2" or "3" by the row tapped; public so it
     * can be read after the dialog closes.
     */
    public static String payway = "1";

    /**
     * 发布
     *
     * @param context
     */
    public static void showPublishDialog(Context context, onSelectListener listener) {
        View contentView = View.inflate(context, R.layout.pop_bottom_publish, null);
        cityDialog = DialogUtils.getBottomDialog(context, contentView);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView tv_photo = contentView.findViewById(R.id.tv_photo);
        TextView tv_video = contentView.findViewById(R.id.tv_video);

        // Each choice opens its publish screen first, then dismisses and reports "0" for photo or
        // "1" for video; the close icon dismisses without calling the listener.
        tv_photo.setOnClickListener(v -> {
            PublishPhotoActivity.launch(context);
            cityDialog.dismiss();
            listener.onFinish("0");
        });
        tv_video.setOnClickListener(v -> {
            PublishVideoActivity.launch(context);
            cityDialog.dismiss();
            listener.onFinish("1");
        });

        iv_close.setOnClickListener(v -> {
            cityDialog.dismiss();
        });
    }


    /**
     * 分享
     *
     * @param context
     */
    public static void showShareDialog(Context context, OnTypeListener listener) {
        View contentView = View.inflate(context, R.layout.pop_bottom_share, null);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        LinearLayout ll_weChat = contentView.findViewById(R.id.ll_weChat);
        LinearLayout ll_weChat_friend = contentView.findViewById(R.id.ll_weChat_friend);
        LinearLayout ll_QQ = contentView.findViewById(R.id.ll_QQ);
        LinearLayout ll_QQ_friend = contentView.findViewById(R.id.ll_QQ_friend);
        // The four rows report codes 1 to 4 in the order ll_weChat, ll_weChat_friend, ll_QQ,
        // ll_QQ_friend, then dismiss and clear the field.
        ll_weChat.setOnClickListener(v -> {
            listener.type(1);
            cityDialog.dismiss();
            cityDialog = null;
        });
        ll_weChat_friend.setOnClickListener(v -> {
            listener.type(2);
            cityDialog.dismiss();
            cityDialog = null;
        });
        ll_QQ.setOnClickListener(v -> {
            listener.type(3);
            cityDialog.dismiss();
            cityDialog = null;
        });
        ll_QQ_friend.setOnClickListener(v -> {
            listener.type(4);
            cityDialog.dismiss();
            cityDialog = null;
        });
        // The dialog is created after the handlers are attached, which works because the handlers
        // read cityDialog only when tapped, after this assignment has run.
        cityDialog = DialogUtils.getBottomDialog(context, contentView);

        iv_close.setOnClickListener(v -> {
            cityDialog.dismiss();
            cityDialog = null;
        });
    }

    /**
     * Chip currently highlighted among the specs; it must be null when addData runs or no default
     * spec is picked, which is why the dismiss listener clears it.
     */
    private static TextView skutextView;//选中的规格的TextView
    /**
     * Chip currently highlighted among the extra options.
     */
    private static TextView otherskutextView;//选中的其他规格的TextView
    /**
     * Shows the spec, extra option and quantity picker for one goods; confirm passes skuid,
     * other_id and the quantity text to the listener. to_cart is handed to addData, where 2
     * switches the shown price to the bulk price.
     */
    public static void showGoodsDetail(Context context, GoodsSpecial skuList,int to_cart,OnSkuSeleteListener listener) {
        // Reset before addData so a selection left from an earlier dialog cannot carry into this
        // one.
        skuid = "";
        other_id = "";
        View contentView = View.inflate(context, R.layout.pop_bottom_goods_detail, null);
        cityDialog = DialogUtils.getBottomDialog(context, contentView);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        ImageView iv_pic = contentView.findViewById(R.id.iv_goods_image);
        ImageView iv_reduce = contentView.findViewById(R.id.iv_reduce);
        ImageView iv_add = contentView.findViewById(R.id.iv_add);
        TextView tv_number = contentView.findViewById(R.id.tv_number);
        TextView tv_price = contentView.findViewById(R.id.tv_goods_price);
        TextView tv_other = contentView.findViewById(R.id.tv_other);
        FlowLayout llm_layout = contentView.findViewById(R.id.fl_special);
        FlowLayout ll_other = contentView.findViewById(R.id.fl_other_special);
        // The spec list picks the first in-stock spec as default and shows its picture and price;
        // the extra-option list picks its first entry.
        addData(context, llm_layout,skuList.skuList,iv_pic,tv_price,to_cart);
        addData(context, ll_other,skuList.otherList,tv_other);

        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        // Confirm is usable only if addData found a spec in stock. Example: totals 0, 3, 5 select
        // the second spec and enable it; all totals 0 leave skuid "" and confirm disabled.
        tv_sure.setEnabled(!TextUtils.isEmpty(skuid));
        tv_sure.setClickable(!TextUtils.isEmpty(skuid));

        tv_sure.setOnClickListener(v -> {

            cityDialog.dismiss();

            // The quantity goes out as the raw text of tv_number, not as a number.
            String number=tv_number.getText().toString().trim();
            listener.onSku(skuid,other_id,number);

        });

        iv_reduce.setOnClickListener(v -> {
            String number = tv_number.getText().toString().trim();
            int intnumber = Integer.parseInt(number);
            // Minus stops at 1: with 2 shown it becomes 1, with 1 shown nothing changes. Plus
            // below has no upper limit.
            if (intnumber > 1) {
                tv_number.setText((intnumber - 1) + "");
            }
        });

        iv_add.setOnClickListener(v -> {
            String number = tv_number.getText().toString().trim();
            int intnumber = Integer.parseInt(number);
            tv_number.setText((intnumber + 1) + "");
        });
        iv_close.setOnClickListener(v ->cityDialog.dismiss());
        // Clearing these on every dismissal lets the next goods dialog start with no highlighted
        // chip, which addData needs to choose a default.
        cityDialog.setOnDismissListener(dialog -> {
            cityDialog = null;
            skuid = null;
            other_id=null;
            skutextView=null;
            otherskutextView=null;
        });
    }

    /**
     * Fills the spec flow layout with one chip per sku, in list order. While skutextView is still
     * null, the first chip whose total is above 0 is selected and its logo and price are shown;
     * every other chip, including out-of-stock ones, gets the grey style.
     */
    private static void addData(Context context,FlowLayout llm_layout,List<GoodsSkuBean> skulist,ImageView iv_pic,TextView tvPrice,int to_cart) {
        // One LayoutParams instance, with 12dp left and 5dp top and bottom margins, is shared by
        // all chips.
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 分别表示左，顶，右，底  ---外边距
        textLayoutParams.setMargins(DpUtil.dip2px(context,12), DpUtil.dip2px(context,5), 0, DpUtil.dip2px(context,5));
        if (llm_layout != null) {
            llm_layout.removeAllViews();
        }
        for (int i = 0; i < skulist.size(); i++) {
            GoodsSkuBean goodsSkuBean = skulist.get(i);
            TextView tv = new TextView(context);
            tv.setPadding(DpUtil.dip2px(context,15), DpUtil.dip2px(context,3), DpUtil.dip2px(context,15), DpUtil.dip2px(context,3));//内边距
            tv.setText(goodsSkuBean.norm);//标签名字
            tv.setMaxEms(10);
            tv.setSingleLine();
            tv.setTextSize(14);

            // Only the first in-stock chip becomes the default, because skutextView is set right
            // after.
            if (skutextView==null&&goodsSkuBean.total>0) {
                skutextView=tv;
                skuid=goodsSkuBean.sku_id+"";
                tv.setTextColor(context.getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.shape_basecolor50_stroke);

                ImageUtil.loadNetRound(context, iv_pic, goodsSkuBean.logo);
                // to_cart 2 shows the bulk price, any other value the new price; onSkuClick makes
                // the same choice on taps.
                if (to_cart==2){
                    tvPrice.setText("￥"+goodsSkuBean.getBulk_price());
                }else{
                    tvPrice.setText("￥"+goodsSkuBean.getNew_price());
                }
            } else {
                tv.setTextColor(context.getResources().getColor(R.color.title_color_item));
                tv.setBackgroundResource(R.drawable.shape_gray50);
            }

            tv.setLayoutParams(textLayoutParams);

            // Taps go to a DialogClickListener given the same bean, views and to_cart value that
            // onSkuClick takes.
            tv.setOnClickListener(new DialogClickListener(goodsSkuBean, context, tv, iv_pic, to_cart, tvPrice));
            llm_layout.addView(tv,textLayoutParams);
        }
    }

    /**
     * A tap on a spec chip: an in-stock spec becomes the chosen one (colour, picture, price), a
     * spec out of stock only tells so.
     */
    static void onSkuClick(GoodsSkuBean goodsSkuBean, Context context, TextView tv, ImageView iv_pic, int to_cart, TextView tvPrice, View v) {
        if (goodsSkuBean.total>0) {
            // The previously highlighted chip is put back to grey first, so only one chip is
            // highlighted at a time.
            if (skutextView!=null) {
                skutextView.setTextColor(context.getResources().getColor(R.color.title_color_item));
                skutextView.setBackgroundResource(R.drawable.shape_gray50);
            }
            tv.setTextColor(context.getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.shape_basecolor50_stroke);
            skutextView = tv;
            skuid=goodsSkuBean.sku_id+"";
            ImageUtil.loadNetRound(context, iv_pic, goodsSkuBean.logo);
            if (to_cart==2){
                tvPrice.setText("￥"+goodsSkuBean.getBulk_price());
            }else{
                tvPrice.setText("￥"+goodsSkuBean.getNew_price());
            }
        }else{
            // An out-of-stock tap leaves skuid and the highlight unchanged and only shows a toast.
            ToastCommom.createToastConfig().ToastShow(context,"库存不足");
        }
    }

    /**
     * Fills the extra-option flow layout; a null or empty list hides both it and its tv_other
     * label and leaves other_id as showGoodsDetail set it.
     */
    private static void addData(Context context,FlowLayout llm_layout,List<GoodsOtherSkuBean> skulist,TextView tv_other) {
        if (skulist==null||skulist.size()==0){
            llm_layout.setVisibility(View.GONE);
            tv_other.setVisibility(View.GONE);
            return;
        }
        llm_layout.setVisibility(View.VISIBLE);
        tv_other.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 分别表示左，顶，右，底  ---外边距
        textLayoutParams.setMargins(DpUtil.dip2px(context,12), DpUtil.dip2px(context,5), 0, DpUtil.dip2px(context,5));
        if (llm_layout != null) {
            llm_layout.removeAllViews();
        }
        for (int i = 0; i < skulist.size(); i++) {
            GoodsOtherSkuBean goodsSkuBean = skulist.get(i);
            TextView tv = new TextView(context);
            tv.setPadding(DpUtil.dip2px(context,15), DpUtil.dip2px(context,3), DpUtil.dip2px(context,15), DpUtil.dip2px(context,3));//内边距
            tv.setText(goodsSkuBean.other_name);//标签名字
            tv.setMaxEms(10);
            tv.setSingleLine();
            tv.setTextSize(14);

            // The first option is the default; unlike specs, no stock check applies here.
            if (i==0) {
                otherskutextView=tv;
                other_id=goodsSkuBean.other_id+"";
                tv.setTextColor(context.getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.shape_basecolor50_stroke);

            } else {
                tv.setTextColor(context.getResources().getColor(R.color.title_color_item));
                tv.setBackgroundResource(R.drawable.shape_gray50);
            }

            tv.setLayoutParams(textLayoutParams);

            // A tap moves the highlight and other_id to this option; a choice can be changed but
            // not cleared.
            tv.setOnClickListener(v -> {
                if (otherskutextView!=null) {
                    otherskutextView.setTextColor(context.getResources().getColor(R.color.title_color_item));
                    otherskutextView.setBackgroundResource(R.drawable.shape_gray50);
                }
                tv.setTextColor(context.getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.shape_basecolor50_stroke);
                otherskutextView = tv;
                other_id=goodsSkuBean.other_id+"";
            });
            llm_layout.addView(tv,textLayoutParams);
        }
    }



    /**
     * 发票
     *
     * @param context
     */
    public static void showInvoice(Context context, CommitOrderValue value, onSelectListener listener) {
        // value.invoice holds the invoice code, "0" none, "1" personal or "2" company; the radio
        // groups keep it in step, and confirm fills the rest of value from it before reporting it.
        View contentView = View.inflate(context, R.layout.pop_bottom_invoice, null);
        cityDialog = DialogUtils.getBottomDialog(context, contentView);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        LinearLayout ll_type = contentView.findViewById(R.id.ll_type);
        RadioGroup rg_type = contentView.findViewById(R.id.rg_type);
        RadioButton rb_person = contentView.findViewById(R.id.rb_person);
        RadioButton rb_company = contentView.findViewById(R.id.rb_company);
        LinearLayout ll_company_info = contentView.findViewById(R.id.ll_company_info);
        EditText et_company_name = contentView.findViewById(R.id.et_company_name);
        EditText et_company_number = contentView.findViewById(R.id.et_company_number);
        RadioGroup rg_detail = contentView.findViewById(R.id.rg_detail);
        RadioButton rb_content = contentView.findViewById(R.id.rb_content);
        RadioButton rb_no = contentView.findViewById(R.id.rb_no);

        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            // Company fields are cleared first and filled only for a company invoice. Example:
            // company checked with code "2" copies both edit texts; after choosing rb_no the code
            // is "0" and both stay "".
            value.invoice_company = "";
            value.invoice_identify = "";

            if (rb_company.isChecked()) {
                if (!value.invoice.equals("0")) {
                    String company_name = et_company_name.getText().toString().trim();
                    String number = et_company_number.getText().toString().trim();
                    value.invoice_company = company_name;
                    value.invoice_identify = number;
                }
            }
            // Content is "明细" for any invoice and empty when the code is "0".
            if (value.invoice.equals("0")) {
                value.invoice_content="";
            }else{
                value.invoice_content = "明细";
            }
            // The listener gets the code before the dialog is dismissed.
            listener.onFinish(value.invoice);
            cityDialog.dismiss();
        });


        // Choosing personal hides the company fields; choosing company shows them.
        rg_type.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_person:
                    value.invoice = "1";
                    ll_company_info.setVisibility(View.GONE);
                    break;
                case R.id.rb_company:
                    value.invoice = "2";
                    ll_company_info.setVisibility(View.VISIBLE);
                    break;
            }

        });
        rg_detail.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_content:
                    ll_type.setVisibility(View.VISIBLE);
                    // The kind still checked (personal or company) is the invoice asked for.
                    value.invoice = rb_company.isChecked() ? "2" : "1";
                    break;
                case R.id.rb_no:
                    // No invoice hides the personal/company row and sets code "0"; picking
                    // rb_content again restores the row and the code.
                    ll_type.setVisibility(View.GONE);
                    value.invoice = "0";
                    break;
            }

        });
        iv_close.setOnClickListener(v -> {
            cityDialog.dismiss();
        });

    }


    /**
     * 支付
     *
     * @param context
     */
    public static void showPayDialog(Context context, String balance, onSelectListener listener) {
        // Reset to "1" on each show so a code from an earlier dialog is not reported when no row
        // is tapped.
        payway = "1";
        View contentView = View.inflate(context, R.layout.pop_bottom_pay, null);
        cityDialog = DialogUtils.getBottomDialog(context, contentView);

        LinearLayout ll_pay_wechat = contentView.findViewById(R.id.ll_pay_wechat);
        LinearLayout ll_pay_ali = contentView.findViewById(R.id.ll_pay_ali);
        LinearLayout ll_pay_balance = contentView.findViewById(R.id.ll_pay_balance);
        ImageView iv_pay_wechat = contentView.findViewById(R.id.iv_pay_wechat);
        ImageView iv_pay_ali = contentView.findViewById(R.id.iv_pay_ali);
        ImageView iv_pay_balance = contentView.findViewById(R.id.iv_pay_balance);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        TextView tv_balance = contentView.findViewById(R.id.tv_balance);
        tv_balance.setText("余额：" + balance);
        // Each row sets its code (ll_pay_wechat "2", ll_pay_ali "1", ll_pay_balance "3") and marks
        // only its own icon as selected.
        ll_pay_wechat.setOnClickListener(v -> {
            payway = "2";
            iv_pay_wechat.setImageResource(R.mipmap.goods_selete);
            iv_pay_ali.setImageResource(R.mipmap.goods_selete_no);
            iv_pay_balance.setImageResource(R.mipmap.goods_selete_no);

        });

        ll_pay_ali.setOnClickListener(v -> {
            payway = "1";
            iv_pay_wechat.setImageResource(R.mipmap.goods_selete_no);
            iv_pay_ali.setImageResource(R.mipmap.goods_selete);
            iv_pay_balance.setImageResource(R.mipmap.goods_selete_no);
        });

        ll_pay_balance.setOnClickListener(v -> {
            payway = "3";
            iv_pay_wechat.setImageResource(R.mipmap.goods_selete_no);
            iv_pay_ali.setImageResource(R.mipmap.goods_selete_no);
            iv_pay_balance.setImageResource(R.mipmap.goods_selete);

        });
        // Dismisses, then reports payway; no close handler is set in this dialog, so confirm is
        // the only path that reports.
        tv_sure.setOnClickListener(v -> {
            cityDialog.dismiss();
            listener.onFinish(payway);
        });

    }


    /**
     * Single-string callback whose meaning depends on the dialog: "0"/"1" for the publish type,
     * the invoice code, or the payment code.
     */
    public interface onSelectListener {
        void onFinish(String id);
    }

}
