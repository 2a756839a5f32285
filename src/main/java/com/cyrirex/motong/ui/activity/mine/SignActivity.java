/*
 * A daily sign-in screen: loadData fetches the streak, the current points and whether today is
 * signed, and fills three text views. Tapping the sign text posts a sign-in, announces
 * UpdateMineInfo on the default EventBus and reloads. Both requests send the user id plus a "sign"
 * digest that SignUtil computes over the map built so far.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.UpdateMineInfo;
import com.cyrirex.motong.bean.net.SignBean;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.TreeMap;

/**
 * 每日签到: the days signed in a row and the points; signing is once a day (the server refuses a
 * second one).
 */
public class SignActivity extends BaseActivity {
    /**
     * tvSign is both the status label and the button; loadData sets its text from is_sign.
     */
    private TextView tvSignDays, tvScore, tvSign;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SignActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("每日签到");
        tvSignDays = findViewById(R.id.tv_sign_days);
        tvScore = findViewById(R.id.tv_score);
        tvSign = findViewById(R.id.tv_sign);
        tvSign.setOnClickListener(v -> sign());
    }

    @Override
    public void loadData() {
        super.loadData();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // The digest is taken before "sign" is put in, so it covers only user_id; a TreeMap
        // iterates its keys in sorted order.
        map.put("sign", SignUtil.getMd5(map));
        // On failure the whole screen switches to its error state with the server's message; on
        // success the content is shown before the fields are filled.
        new RxHttp<BaseResult<SignBean>>().send(ApiManager.getService().signlist(map), new Response<BaseResult<SignBean>>(mActivity, false) {
            @Override
            public void onSuccess(BaseResult<SignBean> result) {
                showContent();
                tvSignDays.setText("已连续签到" + result.data.sign_days + "天");
                tvScore.setText("当前积分：" + result.data.now_score);
                // An is_sign of 1 shows 已签到; any other value shows 签到.
                tvSign.setText(result.data.is_sign == 1 ? "已签到" : "签到");
            }

            @Override
            public void onErrorShow(String msg) {
                showError(msg);
            }
        });
    }

    private void sign() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult>().send(ApiManager.getService().sign(map), new Response<BaseResult>(mActivity) {
            @Override
            public void onSuccess(BaseResult result) {
                // Shows the server's message, lets EventBus listeners refresh the user's info,
                // then reloads so the streak and the points show their new values.
                tsg(result.msg);
                EventBus.getDefault().post(new UpdateMineInfo());
                loadData();
            }
        });
    }
}
