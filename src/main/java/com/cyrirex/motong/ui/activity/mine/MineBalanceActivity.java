/*
 * Opens the balance screen: a titled shell whose body is a MineBalanceFragment placed in the
 * content container.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.mine.MineBalanceFragment;

public class MineBalanceActivity extends BaseActivity {


    public static void launch(Activity ctx) {
        Intent intent = new Intent(ctx, MineBalanceActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("我的余额");
        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        // Runs only on first creation. Adding here after a restore would stack a second fragment
        // over the restored one.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container, new MineBalanceFragment())
                .commit();
    }

    @Override
    public void loadData() {

    }
}
