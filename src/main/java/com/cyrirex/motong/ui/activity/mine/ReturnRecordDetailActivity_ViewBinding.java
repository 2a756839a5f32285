/*
 * Finds every view ReturnRecordDetailActivity shows and stores each on the matching activity
 * field. These are the goods list, the photo grid, the review block and its texts, the money
 * lines, and the order and refund time lines. Each lookup checks both that the id exists and that
 * the view has the expected class, and unbind() releases them all when the activity no longer
 * needs them.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.MyListView;

public class ReturnRecordDetailActivity_ViewBinding implements Unbinder {
  private ReturnRecordDetailActivity target;

  @UiThread
  public ReturnRecordDetailActivity_ViewBinding(ReturnRecordDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnRecordDetailActivity_ViewBinding(ReturnRecordDetailActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is absent, and also fails if the view is not a
    // MyListView.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.tvResultStatus = Utils.findRequiredViewAsType(source, R.id.tv_result_status, "field 'tvResultStatus'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // llResult is the container whose visibility setData toggles; its child texts are bound
    // separately.
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvReturnReason = Utils.findRequiredViewAsType(source, R.id.tv_return_reason, "field 'tvReturnReason'", TextView.class);
    target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
    target.tvReturnDescription = Utils.findRequiredViewAsType(source, R.id.tv_return_description, "field 'tvReturnDescription'", TextView.class);
    // tvReviewTime sits in the review block and is required like every other field here.
    target.tvReviewTime = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tvReviewTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnRecordDetailActivity target = this.target;
    // Guards against a second unbind(), which would otherwise clear already cleared fields without
    // any sign.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding keeps no reference to the activity.
    this.target = null;

    // Dropping each view reference stops the activity from holding its view tree; none of these
    // fields may be used after unbind().
    target.lvGoods = null;
    target.rvImage = null;
    target.tvResultStatus = null;
    target.tvResult = null;
    target.llResult = null;
    target.tvGoodsMoney = null;
    target.tvFreight = null;
    target.tvCouponMoney = null;
    target.tvPayMoney = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvPayWay = null;
    target.tvSendTime = null;
    target.tvReceiveTime = null;
    target.tvReturnReason = null;
    target.tvReturnTime = null;
    target.tvReturnDescription = null;
    target.tvReviewTime = null;
  }
}
