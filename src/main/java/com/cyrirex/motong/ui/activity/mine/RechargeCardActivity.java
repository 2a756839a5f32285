/*
 * Redeems a gift card. The user types a redemption code into etMoney, which holds the code and not
 * an amount despite its name, and tapping tv_recharge runs commit(). commit() sends a signed
 * request; on success it broadcasts RechargeSuccess over EventBus and shows a confirmation popup
 * whose button closes the screen. Nothing is loaded up front, because loadData is empty.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.bean.eventbus.RechargeSuccess;
import com.cyrirex.motong.bean.net.CommitOrderResult;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.PopUtil;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class RechargeCardActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_card;
    }
    public static void launch(Context context){
        context.startActivity(new Intent(context,RechargeCardActivity.class));
    }
    @BindView(R.id.et_money)
    EditText etMoney;
    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("礼品卡充值");
    }

    @Override
    public void loadData() {

    }
    @SuppressLint("CheckResult")
    private void commit() {
        // Surrounding whitespace is dropped, so input made only of spaces counts as empty and
        // stops here with a prompt.
        String cardNo = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo)) {
            tsg("请输入礼品卡兑换码");
            return;
        }

        // TreeMap keeps keys sorted, so the map SignUtil receives iterates in key order; sign is
        // put last, so it is computed over the four other fields only.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("category", "3");
        map.put("card_no", cardNo);
        // The amount is sent as zero; the credited sum is read back from result.recharge_money in
        // success().
        map.put("money", "0");
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<CommitOrderResult>().send(ApiManager.getService().rechargeCard(map),
                new Response<CommitOrderResult>(mActivity) {
                    @Override
                    public void onSuccess(CommitOrderResult result) {
                        // Posted before the popup, so subscribers are told of the recharge even if
                        // the user never taps confirm.
                        EventBus.getDefault().post(new RechargeSuccess());

                        success(result);

                    }
                });
    }
    /**
     * Shows the credited amount, e.g. recharge_money 50 renders as "￥50元"; the confirm callback
     * finishes the activity.
     */
    private void success(CommitOrderResult result) {
        PopUtil.show(mContext, mActivity.getWindow(), parentView,
                "恭喜您充值成功", "￥" + result.recharge_money + "元", "确认", () -> {
                    finish();
                });
    }
    @OnClick(R.id.tv_recharge)
    public void onClick() {
        commit();
    }
}
