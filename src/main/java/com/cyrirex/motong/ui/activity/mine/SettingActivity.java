/*
 * A settings screen whose three rows each open another screen: change password, change phone
 * number (the register screen in its PHONE mode) and feedback; it loads no data.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.activity.account.RegisterActivity;

/**
 * 设置: the screens nothing else starts, change password, change phone and feedback.
 */
public class SettingActivity extends BaseActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("设置");
        findViewById(R.id.tv_modify_password).setOnClickListener(v -> ModifyPasswordActivity.launch(mActivity));
        // The register screen is reused here, and the PHONE constant passed with it chooses its
        // mode.
        findViewById(R.id.tv_change_phone).setOnClickListener(v -> RegisterActivity.launch(mActivity, RegisterActivity.PHONE));
        findViewById(R.id.tv_advise).setOnClickListener(v -> AdviseCallBackActivity.launch(mActivity));
    }

    @Override
    public void loadData() {
    }
}
