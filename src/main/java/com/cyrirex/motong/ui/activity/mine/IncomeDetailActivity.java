/*
 * Titled screen that hosts a single IncomeDetailFragment in the content_container of the shared
 * content layout. It loads no data itself, so all of the income list's work happens in the
 * fragment.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.mine.IncomeDetailFragment;

/**
 * Description:    收入明细
 */
public class IncomeDetailActivity extends BaseActivity {
    /**
     * Takes an Activity, so no new-task flag is needed to start the screen.
     */
    public static void launch(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, IncomeDetailActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("收入明细");
        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content_container, new IncomeDetailFragment());
        // commit is asynchronous; the fragment is attached after initView returns, not during this
        // call.
        transaction.commit();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }
}
