/*
 * Connects OrderDetailActivity's annotated fields and its onClick handler to the views under a
 * root view, and undoes the connection in unbind. The constructor finds each view by id, assigns
 * it to the matching activity field, and gives each of the five clickable views a listener that
 * forwards to target.onClick. Those five views are also kept in private fields so unbind can
 * remove their listeners after it nulls the activity's fields. A binding can be unbound only once.
 */
package com.cyrirex.motong.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.MyListView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. While it is non-null, the bindings are live.
   */
  private OrderDetailActivity target;

  private View applyReturnView;

  private View btnBottom1View;

  private View btnBottom2View;

  private View btnBottom3View;

  /**
   * tv_copy_numbering has no field in the activity, so this is the only reference that lets unbind
   * remove its listener.
   */
  private View copyNumberingView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvNumbering = Utils.findRequiredViewAsType(source, R.id.tv_numbering, "field 'tvNumbering'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", MyListView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // A clickable view is found first as a plain View and then cast for the field. This way the
    // same reference receives the listener and is kept for unbind, and the description names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_apply_return, "field 'tvApplyReturn' and method 'onClick'");
    target.tvApplyReturn = Utils.castView(view, R.id.tv_apply_return, "field 'tvApplyReturn'", TextView.class);
    applyReturnView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps. doClick passes the view on, and
    // onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_bottom1, "field 'tvBtnBottom1' and method 'onClick'");
    target.tvBtnBottom1 = Utils.castView(view, R.id.tv_btn_bottom1, "field 'tvBtnBottom1'", TextView.class);
    btnBottom1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_bottom2, "field 'tvBtnBottom2' and method 'onClick'");
    target.tvBtnBottom2 = Utils.castView(view, R.id.tv_btn_bottom2, "field 'tvBtnBottom2'", TextView.class);
    btnBottom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_bottom3, "field 'tvBtnBottom3' and method 'onClick'");
    target.tvBtnBottom3 = Utils.castView(view, R.id.tv_btn_bottom3, "field 'tvBtnBottom3'", TextView.class);
    btnBottom3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ll_send_time = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'll_send_time'", LinearLayout.class);
    target.ll_invoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
    // Only the click method is bound for this id. The view is not stored into any activity field.
    view = Utils.findRequiredView(source, R.id.tv_copy_numbering, "method 'onClick'");
    copyNumberingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are released, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvGoodsNumber = null;
    target.tvGoodsPrice = null;
    target.tvPostage = null;
    target.tvDiscountedPrice = null;
    target.tvOrderPrice = null;
    target.tvInvoice = null;
    target.tvTime = null;
    target.tvNote = null;
    target.tvNumbering = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.tvPayWay = null;
    target.lvGoods = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.tvApplyReturn = null;
    target.tvBtnBottom1 = null;
    target.tvBtnBottom2 = null;
    target.tvBtnBottom3 = null;
    target.llBottom = null;
    target.ll_send_time = null;
    target.ll_invoice = null;

    // Removing each listener drops the anonymous listener object, which holds a reference to the
    // activity.
    applyReturnView.setOnClickListener(null);
    applyReturnView = null;
    btnBottom1View.setOnClickListener(null);
    btnBottom1View = null;
    btnBottom2View.setOnClickListener(null);
    btnBottom2View = null;
    btnBottom3View.setOnClickListener(null);
    btnBottom3View = null;
    copyNumberingView.setOnClickListener(null);
    copyNumberingView = null;
  }
}
