/*
 * Binds the views of EditAddressActivity's layout to its fields, sends clicks on five views to its
 * onClick, and fills its two color fields; unbind undoes this. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root. Each
 * clickable view is kept in a field so unbind can remove its listener after clearing the
 * activity's references.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrirex.motong.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a second unbind call is detected.
     */
    private EditAddressActivity target;

    private View tvRightView;
    private View tvSavaView;
    private View tvTagCompanyView;
    private View tvTagHomeView;
    private View llAddressView;

    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the string names the field in that error.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.cbDefaultAddress = Utils.findRequiredViewAsType(source, R.id.cb_default_address, "field 'cbDefaultAddress'", CheckBox.class);
        // The two tag views are both assigned to a field and given a click listener, since each
        // has a field binding and an onClick entry.
        view = Utils.findRequiredView(source, R.id.tv_tag_company, "field 'tvTagCompany' and method 'onClick'");
        target.tvTagCompany = Utils.castView(view, R.id.tv_tag_company, "field 'tvTagCompany'", TextView.class);
        tvTagCompanyView = view;
        // DebouncingOnClickListener forwards to onClick through doClick and drops clicks that
        // arrive too soon after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tag_home, "field 'tvTagHome' and method 'onClick'");
        target.tvTagHome = Utils.castView(view, R.id.tv_tag_home, "field 'tvTagHome'", TextView.class);
        tvTagHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // ll_address, tv_sava and tv_right only get a click listener, because the activity has no
        // field for them.
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sava, "method 'onClick'");
        tvSavaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // Colors are resolved from the source view's context and fill the fields that settag uses
        // for text color.
        Context context = source.getContext();
        target.color_white = ContextCompat.getColor(context, R.color.white);
        target.color_black = ContextCompat.getColor(context, R.color.black_title_color);
    }

    @Override
    public void unbind() {
        EditAddressActivity target = this.target;
        // Throws on a second unbind, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etPhone = null;
        target.tvAddress = null;
        target.etAddress = null;
        target.cbDefaultAddress = null;
        target.tvTagCompany = null;
        target.tvTagHome = null;

        // Removing the listeners stops these views from holding the activity through their click
        // callbacks.
        tvTagCompanyView.setOnClickListener(null);
        tvTagCompanyView = null;
        tvTagHomeView.setOnClickListener(null);
        tvTagHomeView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        tvSavaView.setOnClickListener(null);
        tvSavaView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
