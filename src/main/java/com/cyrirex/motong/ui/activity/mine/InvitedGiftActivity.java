/*
 * Login-gated screen that hosts a single InvitedGiftFragment in the shared content container; the
 * screen loads no data of its own.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.fragment.mine.InvitedGiftFragment;

/**
 * Description:    邀请有礼
 */
public class InvitedGiftActivity extends BaseActivity {
    /**
     * Requires login. A logged-out user is sent to LoginActivity.
     */
    public static void launch(Context context) {
        if (GlobalParam.isLogin()) {
            Intent intent = new Intent(context, InvitedGiftActivity.class);
            // NEW_TASK lets a context that is not an activity start this screen. CLEAR_TOP closes
            // the screens above an existing instance in the task instead of stacking another one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            // A logged-out user never reaches this screen; LoginActivity is opened in its place.
            LoginActivity.launch(context, true);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("邀请有礼");
        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content_container, new InvitedGiftFragment());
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
