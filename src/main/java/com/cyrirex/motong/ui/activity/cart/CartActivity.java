package com.cyrirex.motong.ui.activity.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.CartFragment;

/**
 * The cart as a screen of its own (from goods detail, the pre-sale area, the home page and buy
 * again): the toolbar gives the title and the back arrow, so the fragment hides its own title.
 */
public class CartActivity extends BaseActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CartActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("购物车");
        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, CartFragment.newInstance(CartFragment.SCREEN)).commit();
    }

    @Override
    public void loadData() {
        // The fragment loads the cart.
    }
}
