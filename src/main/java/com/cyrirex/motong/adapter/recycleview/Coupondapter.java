/*
 * Renders coupons in item_coupon rows and handles taps according to the mode passed to the
 * constructor. In CouponActivity.SELETE mode the list is a single choice among usable coupons.
 * Tapping one with status 0 clears every other selection and toggles its own. In
 * CouponActivity.LOOK mode, tapping a category 3 coupon opens the goods detail for its
 * coupons_type_id. The status also sets each row's background and stamp through setStatus.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CouponItem;
import com.cyrirex.motong.ui.activity.mine.CouponActivity;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;

public class Coupondapter extends BaseQuickAdapter<CouponItem, BaseViewHolder> {

    /**
     * Mode constant compared against CouponActivity.SELETE and CouponActivity.LOOK. Any other
     * value makes row taps do nothing.
     */
    int type;


    public Coupondapter(int mtype) {
        super(R.layout.item_coupon, null);
        this.type = mtype;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CouponItem item) {
        int position = baseViewHolder.getAdapterPosition();
        LinearLayout ll_root = baseViewHolder.getView(R.id.ll_root);
        ImageView iv_selete = baseViewHolder.getView(R.id.iv_selete);
        ImageView iv_status = baseViewHolder.getView(R.id.iv_status);
        TextView tv_money = baseViewHolder.getView(R.id.tv_money);
        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        TextView tv_time = baseViewHolder.getView(R.id.tv_time);
        TextView tv_type = baseViewHolder.getView(R.id.tv_type);


        tv_money.setText(item.getCoupons_money());
        // Example: a meet_money of 100 reads "满100元可用".
        tv_content.setText("满" + item.getmeet_money() + "元可用");
        tv_time.setText("有效期至:" + item.stoptime);
        tv_type.setText(item.coupons_name);

        setStatus(item.status, ll_root, iv_status);

        // Both branches set visibility, so a recycled row never keeps the previous coupon's
        // selection mark.
        if (item.isSelete) {
            iv_selete.setVisibility(View.VISIBLE);
        } else {
            iv_selete.setVisibility(View.GONE);
        }
        baseViewHolder.getView(R.id.ll_root).setOnClickListener(view -> {
            // Coupons whose status is not 0 ignore taps here, so they cannot be selected by
            // tapping.
            if (type == CouponActivity.SELETE) {
                //单选
                if (item.status == 0) {
                    for (CouponItem bean : mData) {
                        // The reference comparison skips the tapped item, so the toggle below
                        // still sees its prior state. Tapping an already selected coupon therefore
                        // deselects it and leaves none chosen.
                        if (bean != item) {
                            bean.isSelete = false;
                        }
                    }
                    item.isSelete = !item.isSelete;//更改当前选择状态
                    // Rebinding every row redraws the marks of all the coupons that were cleared,
                    // not only the tapped one.
                    notifyDataSetChanged();
                }
            } else if (type == CouponActivity.LOOK) {
                //商品详情优惠券   点击跳转  优惠券类型 3为商品券  coupons_type_id  为product_id
                if (item.category == 3) {
                    // Here coupons_type_id is passed as the goods id, as the comment above
                    // describes for category 3.
                    GoodsDetailActivity.launch((Activity) mContext, item.coupons_type_id);
                }
            }
        });
    }

    /**
     * Status 0 gets the usable background and no stamp. Statuses 1 to 3 get the unusable
     * background; 2 and 3 show their stamp, while 1 (not yet valid) has none, so a recycled row
     * keeps no earlier stamp. Any other status changes nothing.
     */
    private void setStatus(int status, LinearLayout ll_root, ImageView iv_status) {
        switch (status) {
            case 0:
                ll_root.setBackgroundResource(R.mipmap.coupon_bg_can);
                iv_status.setVisibility(View.GONE);
                break;
            case 1://生效前
                ll_root.setBackgroundResource(R.mipmap.coupon_bg_nocan);
                iv_status.setVisibility(View.GONE);
                break;
            case 2://过期
                ll_root.setBackgroundResource(R.mipmap.coupon_bg_nocan);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.mipmap.coupon_status);
                break;
            case 3://已使用
                ll_root.setBackgroundResource(R.mipmap.coupon_bg_nocan);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.mipmap.coupon_used);
                break;
        }
    }
}
