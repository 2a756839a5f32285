/*
 * Takes a phone, an SMS code and, except when changing phone, a password, then signs the fields
 * and posts them to the endpoint chosen by the launch type. initView reads the type and hides the
 * password field for PHONE. onClick serves both the get-code button and the confirm button, and
 * checks phone, then code, then password. On success, success either saves the new phone on the
 * kept user or opens log-in, and then closes this screen.
 */
package com.cyrirex.motong.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.UserInfo;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.ApiService;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * Register a phone, reset a forgotten password, or change the logged-in user's phone: the phone,
 * the SMS code that getCode sends to it and, except for a phone change, a password. After register
 * or reset the log-in screen opens with the phone and password filled in; after a phone change the
 * kept user holds the new phone.
 */
public class RegisterActivity extends BaseActivity {
    /**
     * Values of the "type" extra read in initView; a missing extra counts as REGISTER.
     */
    public static final int REGISTER = 1;
    public static final int FORGOT = 2;
    public static final int PHONE = 3;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;

    private int type;

    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", REGISTER);
        setBackTitle(type == REGISTER ? "注册" : type == FORGOT ? "忘记密码" : "更换手机号");
        // A phone change needs no password, so the field is hidden, and onClick skips the password
        // check for PHONE.
        etPassword.setVisibility(type == PHONE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadData() {
    }

    @OnClick({R.id.tv_get_code, R.id.tv_sure})
    public void onClick(View view) {
        // All three fields are read and trimmed even for the get-code button, where only the phone
        // is used.
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            tsg("请输入手机号");
            return;
        }
        // A TreeMap hands its keys to SignUtil.getMd5 in sorted order, whatever order they were
        // put in.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("phone", phone);
        ApiService service = ApiManager.getService();
        if (view.getId() == R.id.tv_get_code) {
            // For the code request the signature covers only the phone.
            map.put("sign", SignUtil.getMd5(map));
            new RxHttp<BaseResult>().send(service.getCode(map), new Response<BaseResult>(mActivity) {
                @Override
                public void onSuccess(BaseResult result) {
                    tsg(result.msg);
                }
            });
            // Returning here keeps the get-code button out of the code and password checks below.
            return;
        }
        if (TextUtils.isEmpty(code)) {
            tsg("请输入验证码");
            return;
        }
        if (type != PHONE && TextUtils.isEmpty(password)) {
            tsg("请输入密码");
            return;
        }
        // Example: in FORGOT mode the map holds code, password and phone before signing; in PHONE
        // mode it holds user_id instead of password.
        map.put("code", code);
        if (type == PHONE) {
            map.put("user_id", GlobalParam.getUserId());
        } else {
            map.put("password", password);
        }
        // The sign is computed only after every other key is in, so it covers all of them.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult>().send(type == REGISTER ? service.register(map)
                        : type == FORGOT ? service.forgot(map) : service.updatePhone(map),
                new Response<BaseResult>(mActivity) {
                    @Override
                    public void onSuccess(BaseResult result) {
                        tsg(result.msg);
                        // phone and password are the trimmed values from the moment of the tap, so
                        // later edits to the fields do not change what log-in receives.
                        success(phone, password);
                    }
                });
    }

    private void success(String phone, String password) {
        if (type == PHONE) {
            // The kept user is changed in place and then written out with savaData, so it holds
            // the new phone.
            UserInfo user = GlobalParam.getUser();
            user.phone = phone;
            user.savaData();
        } else {
            // Register and reset both end on the log-in screen with the credentials just used
            // already filled in.
            LoginActivity.launch(mActivity, phone, password);
        }
        finish();
    }
}
