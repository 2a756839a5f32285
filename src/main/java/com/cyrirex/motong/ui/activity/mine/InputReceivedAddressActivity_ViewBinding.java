/*
 * Connects InputReceivedAddressActivity to its layout. The constructor looks up each annotated
 * view by id, checks its type and stores it in the activity's field. The empty-address row, the
 * pick-address row and the exchange button each get a debouncing click listener that passes the
 * clicked view to onClick, where the view id chooses the action. unbind clears every field and
 * listener and throws if it is called twice.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.RoundImageView;

public class InputReceivedAddressActivity_ViewBinding implements Unbinder {
  private InputReceivedAddressActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View llNoAddressView;

  private View llSeleteAddressView;

  private View tvExchangeView;

  @UiThread
  public InputReceivedAddressActivity_ViewBinding(InputReceivedAddressActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputReceivedAddressActivity_ViewBinding(
      final InputReceivedAddressActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here with the quoted field name in the
    // message.
    target.ll_hava_address = Utils.findRequiredViewAsType(source, R.id.ll_hava_address, "field 'll_hava_address'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvAddressDetail'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share one instance.
    view = Utils.findRequiredView(source, R.id.ll_no_address, "field 'll_no_address' and method 'onClick'");
    target.ll_no_address = Utils.castView(view, R.id.ll_no_address, "field 'll_no_address'", LinearLayout.class);
    llNoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selete_address, "field 'llSeleteAddress' and method 'onClick'");
    target.llSeleteAddress = Utils.castView(view, R.id.ll_selete_address, "field 'llSeleteAddress'", LinearLayout.class);
    llSeleteAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored with no cast because the field's type is plain View.
    target.tvDefaultLine = Utils.findRequiredView(source, R.id.tv_default_line, "field 'tvDefaultLine'");
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", RoundImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpeci = Utils.findRequiredViewAsType(source, R.id.tv_goods_speci, "field 'tvGoodsSpeci'", TextView.class);
    target.tvGoodsScore = Utils.findRequiredViewAsType(source, R.id.tv_goods_score, "field 'tvGoodsScore'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClick'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputReceivedAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails the check above.
    this.target = null;

    target.ll_hava_address = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddressDetail = null;
    target.ll_no_address = null;
    target.llSeleteAddress = null;
    target.tvDefaultLine = null;
    target.tvNumber = null;
    target.ivGoodsImage = null;
    target.tvGoodsName = null;
    target.tvGoodsSpeci = null;
    target.tvGoodsScore = null;
    target.tvGoodsNumber = null;
    target.tvExchange = null;

    // Each anonymous listener holds the activity through target, so removing the listeners stops
    // the kept views from holding it.
    llNoAddressView.setOnClickListener(null);
    llNoAddressView = null;
    llSeleteAddressView.setOnClickListener(null);
    llSeleteAddressView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
