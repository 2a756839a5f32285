/*
 * Shows the user's profile screen. It draws the cached user at once, refreshes from the server on
 * load, on pull-to-refresh and on an UpdateMineInfo event, and opens an account screen for each
 * tapped entry. setData writes each user it shows back to GlobalParam, so the cache used by
 * initView holds the last data shown. The lottery turntable icon is shown or hidden from each
 * server reply.
 */
package com.cyrirex.motong.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseFragment;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.UpdateMineInfo;
import com.cyrirex.motong.bean.net.UserInfo;
import com.cyrirex.motong.global.Constant;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.home.GiftActivity;
import com.cyrirex.motong.ui.activity.mine.CouponActivity;
import com.cyrirex.motong.ui.activity.mine.InvitedGiftActivity;
import com.cyrirex.motong.ui.activity.mine.MessageActivity;
import com.cyrirex.motong.ui.activity.mine.MineAddressActivity;
import com.cyrirex.motong.ui.activity.mine.MineBalanceActivity;
import com.cyrirex.motong.ui.activity.mine.MineCollectActivity;
import com.cyrirex.motong.ui.activity.mine.MineCommunityActivity;
import com.cyrirex.motong.ui.activity.mine.MineDataActivity;
import com.cyrirex.motong.ui.activity.mine.MineGroupUpActivity;
import com.cyrirex.motong.ui.activity.mine.MineOrderActivity;
import com.cyrirex.motong.ui.activity.mine.MineScoreActivity;
import com.cyrirex.motong.ui.activity.mine.RaffleRecordsActivity;
import com.cyrirex.motong.ui.activity.mine.ReturnRecordActivity;
import com.cyrirex.motong.ui.activity.mine.ScanRecordActivity;
import com.cyrirex.motong.ui.activity.mine.SettingActivity;
import com.cyrirex.motong.ui.activity.mine.SignActivity;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.CircleImageView;

import java.util.TreeMap;

public class MineFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_turntable)
    ImageView iv_turntable;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Draws the cached user before the network reply arrives. With no cached user, the views
        // keep their layout defaults until loadData succeeds.
        UserInfo user = GlobalParam.getUser();
        if (user != null) setData(user);
    }

    @Override
    public void loadData() {
        // A TreeMap keeps the two request keys in sorted order. The sign is SignUtil.getMd5 of the
        // user id, as on the home screen.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("sign", SignUtil.getMd5(GlobalParam.getUserId()));
        // The false flag goes to this Response constructor, whose modes the home screen picks with
        // named constants instead.
        new RxHttp<>().send(ApiManager.getService().getinfo(map), new Response<BaseResult<UserInfo>>(mActivity, false) {
            @Override
            public void onSuccess(BaseResult<UserInfo> result) {
                swipeLayout.setRefreshing(false);
                setData(result.data);
                // The turntable icon appears only when the reply reports the lottery open;
                // otherwise it is removed from the layout.
                iv_turntable.setVisibility(result.isOpenLottery() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the spinner is cleared so a failed
                // refresh does not keep spinning.
                super.onError(e);
                swipeLayout.setRefreshing(false);
            }
        });
    }

    private void setData(UserInfo user) {
        // The user is stored globally before the views are updated. A call from initView therefore
        // writes back the same cached value.
        GlobalParam.setUser(user);
        ImageUtil.loadAvatar(mActivity, ivAvatar, user.logo);
        tvName.setText(user.nickname);
        // The label reads as already signed in when isSign is true, and as the sign-in prompt
        // otherwise.
        tvSign.setText(user.isSign() ? "已签到" : "签到");
    }

    @Override
    public void initListener() {
        // Pull-to-refresh reruns the same request that the base class starts through loadData.
        swipeLayout.setOnRefreshListener(() -> loadData());
    }

    /**
     * Binds 21 view ids to this one handler, and the switch has a case for each of them. A new id
     * must be added both here and as a case below.
     */
    @OnClick({R.id.iv_avatar, R.id.iv_turntable, R.id.ll_my_fight, R.id.ll_my_balance, R.id.ll_my_scores, R.id.ll_my_community, R.id.ll_coupon, R.id.ll_my_collection, R.id.ll_invited_gift, R.id.ll_raffle_records, R.id.ll_order_all, R.id.ll_order_ship, R.id.ll_order_receipt, R.id.ll_order_complete, R.id.ll_refund_record, R.id.tv_sign, R.id.ll_message, R.id.ll_my_footprint, R.id.ll_address_manage, R.id.ll_setting, R.id.ll_order_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                MineDataActivity.launch(mActivity);
                break;
            case R.id.iv_turntable:
                // The gift page address is Constant.h5_gift with the user id appended.
                GiftActivity.launch(mActivity, Constant.h5_gift + GlobalParam.getUserId());
                break;
            case R.id.ll_my_fight:
                MineGroupUpActivity.launch(mActivity);
                break;
            case R.id.ll_my_balance:
                MineBalanceActivity.launch(mActivity);
                break;
            case R.id.ll_my_scores:
                MineScoreActivity.launch(mActivity);
                break;
            case R.id.ll_my_community:
                MineCommunityActivity.launch(mActivity);
                break;
            case R.id.ll_coupon:
                CouponActivity.launch(mActivity, CouponActivity.LOOK);
                break;
            case R.id.ll_my_collection:
                MineCollectActivity.launch(mActivity);
                break;
            case R.id.ll_invited_gift:
                InvitedGiftActivity.launch(mActivity);
                break;
            case R.id.ll_raffle_records:
                RaffleRecordsActivity.launch(mActivity);
                break;
            case R.id.ll_order_all:
                // The five order entries open the same MineOrderActivity, each with its own list
                // constant: ALL, PAY, SEND, RECEIVE or COMPLETE.
                MineOrderActivity.launch(mActivity, MineOrderActivity.ALL);
                break;
            case R.id.ll_order_pay:
                MineOrderActivity.launch(mActivity, MineOrderActivity.PAY);
                break;
            case R.id.ll_order_ship:
                MineOrderActivity.launch(mActivity, MineOrderActivity.SEND);
                break;
            case R.id.ll_order_receipt:
                MineOrderActivity.launch(mActivity, MineOrderActivity.RECEIVE);
                break;
            case R.id.ll_order_complete:
                MineOrderActivity.launch(mActivity, MineOrderActivity.COMPLETE);
                break;
            case R.id.ll_refund_record:
                ReturnRecordActivity.launch(mActivity);
                break;
            case R.id.tv_sign:
                SignActivity.launch(mActivity);
                break;
            case R.id.ll_message:
                MessageActivity.launch(mActivity);
                break;
            case R.id.ll_my_footprint:
                ScanRecordActivity.launch(mActivity);
                break;
            case R.id.ll_address_manage:
                MineAddressActivity.launch(mActivity, MineAddressActivity.LOOK);
                break;
            case R.id.ll_setting:
                SettingActivity.launch(mActivity);
                break;

        }
    }

    @Override
    public void onEvent(Object obj) {
        super.onEvent(obj);
        // Only an UpdateMineInfo event reloads the profile; every other event goes only to the
        // base class.
        if (obj instanceof UpdateMineInfo) {
            loadData();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mine;
    }

}
