/*
 * Hosts the user's group-buy list: the screen sets its title and puts a single MineGroupUpFragment
 * into content_container.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.mine.MineGroupUpFragment;

public class MineGroupUpActivity extends BaseActivity {

    public static void launch(Activity context) {
        Intent intent = new Intent(context, MineGroupUpActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("我的拼团");

        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        // Runs only on first creation; adding here again after recreation would stack a second
        // fragment over the restored one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content_container, new MineGroupUpFragment()).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    /**
     * Nothing is fetched here; the fragment makes up the whole content.
     */
    @Override
    public void loadData() {

    }
}
