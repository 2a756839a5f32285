/*
 * Shows the "预售专区" screen by placing one PreSaleFragment in the content container, with a cart
 * icon on the right that opens the cart screen.
 */
package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.activity.cart.CartActivity;
import com.cyrirex.motong.ui.fragment.home.PreSaleFragment;

public class PreSaleAreaActivity extends BaseActivity {

	@Override
	public int getLayoutId() {
		return R.layout.layout_content;
	}

	public static void launch(Activity activity) {
		activity.startActivity(new Intent(activity, PreSaleAreaActivity.class));
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setBackTitle("预售专区");
		// The icon set here is the one that initListener makes clickable.
		setRightIcon(R.mipmap.cart_black);
		// A recreated screen has its page back from the fragment manager already.
		if (savedInstanceState != null) {
			return;
		}
		// Runs only on a fresh start, so a recreated activity does not stack a second fragment on
		// top of the restored one.
		getSupportFragmentManager().beginTransaction().add(R.id.content_container, new PreSaleFragment()).commit();
	}

	@Override
	public void loadData() {

	}


	@Override
	public void initListener() {
		super.initListener();
		// iv_right_icon is inherited from BaseActivity; its click opens the cart from this
		// activity.
		iv_right_icon.setOnClickListener(v -> {
			CartActivity.launch(mActivity);
		});
	}
}
