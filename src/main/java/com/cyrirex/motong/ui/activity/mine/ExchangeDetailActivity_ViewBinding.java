/*
 * Finds each view in ExchangeDetailActivity's layout, assigns it to the matching field, and clears
 * those fields in unbind. There are no click bindings, so only field references need releasing.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;
import com.cyrirex.motong.weight.RoundImageView;

public class ExchangeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private ExchangeDetailActivity target;

    public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target) {
        // Searches the whole activity window, starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type, and
        // names the field in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        // Plain findRequiredView: the view must exist but may be of any View type.
        target.tvDefaultLine = Utils.findRequiredView(source, R.id.tv_default_line, "field 'tvDefaultLine'");
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.ivGoodsImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoodsImage'", RoundImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSpeci = Utils.findRequiredViewAsType(source, R.id.tv_goods_speci, "field 'tvGoodsSpeci'", TextView.class);
        target.tvGoodsScore = Utils.findRequiredViewAsType(source, R.id.tv_goods_score, "field 'tvGoodsScore'", TextView.class);
        target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
        target.tvexchangeTime = Utils.findRequiredViewAsType(source, R.id.tvexchange_time, "field 'tvexchangeTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ExchangeDetailActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPhone = null;
        target.tvAddressDetail = null;
        target.tvDefaultLine = null;
        target.tvNumber = null;
        target.ivGoodsImage = null;
        target.tvGoodsName = null;
        target.tvGoodsSpeci = null;
        target.tvGoodsScore = null;
        target.tvGoodsNumber = null;
        target.tvexchangeTime = null;
    }
}
