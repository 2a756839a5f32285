package com.cyrirex.motong.ui.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.UpdateMineInfo;
import com.cyrirex.motong.bean.net.UserInfo;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.TreeMap;

/**
 * Log in with phone and password. Opened from a screen that needs a login (isBack: it returns
 * there), or as a new task after a password change (the "phone" and "password" extras fill the
 * form, and the main screen opens after login). It also leads to register and to a password reset.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    private boolean isBack;

    public static void launch(Context context, boolean isBack) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isBack", isBack);
        // A notification starts screens from a non-Activity context, which needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launch(Activity activity) {
        launch(activity, true);
    }

    /**
     * Opens log-in with the phone and a newly set password filled in. CLEAR_TASK removes every
     * earlier activity, so back cannot return to the screens before; the main screen opens after login.
     */
    public static void launch(Context context, String phone, String password) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("登录");
        isBack = getIntent().getBooleanExtra("isBack", false);
        etPhone.setText(getIntent().getStringExtra("phone"));
        etPassword.setText(getIntent().getStringExtra("password"));
        findViewById(R.id.tv_register).setOnClickListener(v -> RegisterActivity.launch(mActivity, RegisterActivity.REGISTER));
        findViewById(R.id.tv_forget).setOnClickListener(v -> RegisterActivity.launch(mActivity, RegisterActivity.FORGOT));
    }

    @Override
    public void loadData() {
    }

    @OnClick(R.id.tv_login)
    public void onClick() {
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            tsg("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            tsg("请输入密码");
            return;
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult<UserInfo>>().send(ApiManager.getService().login(map),
                new Response<BaseResult<UserInfo>>(mActivity) {
                    @Override
                    public void onSuccess(BaseResult<UserInfo> result) {
                        if (isBack) {
                            result.data.savaData();
                            EventBus.getDefault().post(new UpdateMineInfo());
                            finish();
                        } else {
                            MainActivity.launch(mActivity, result.data);
                        }
                    }
                });
    }
}
