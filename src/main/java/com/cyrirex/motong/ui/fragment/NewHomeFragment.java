/*
 * Loads the home screen from one signed request and fills the banner, the eight tile pictures and
 * the cart badge from the reply; it may also ask the host activity to open the lottery. Pull to
 * refresh and any add-to-cart or delete-from-cart event rerun the same load. The isLoad flag
 * decides whether the page shows its own progress state and which Response mode is used. Banner
 * auto-play starts in onResume and stops in onStop. Clicks open the matching screens. The lottery
 * and community paths cast mActivity to MainActivity, so the host must be that activity.
 */
package com.cyrirex.motong.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseFragment;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.AddCartSuccess;
import com.cyrirex.motong.bean.eventbus.DeleteCartSuccess;
import com.cyrirex.motong.bean.net.SystemHomeData;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.SearchActivity;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.cart.CartActivity;
import com.cyrirex.motong.ui.activity.home.AreaActivity;
import com.cyrirex.motong.ui.activity.home.CookBookActivity;
import com.cyrirex.motong.ui.activity.home.GroupUpActivity;
import com.cyrirex.motong.ui.activity.home.SelectAddressActivity;
import com.cyrirex.motong.ui.activity.home.SpecialTopicActivity;
import com.cyrirex.motong.ui.activity.map.MapActivity;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.banner.BannerUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.HashMap;

/**
 * The home tab: banner, the delivery location, search, the cart badge and the tiles that open
 * the shop's areas. Its data comes from app_home/getFirstInfo.
 */
public class NewHomeFragment extends BaseFragment {
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.tv_cart_number)
    TextView tvCartNumber;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.iv_mall)
    ImageView ivMall;
    @BindView(R.id.iv_cookbook)
    ImageView ivCookbook;
    @BindView(R.id.iv_live)
    ImageView ivLive;
    @BindView(R.id.iv_active)
    ImageView ivActive;
    @BindView(R.id.ic_video)
    ImageView icVideo;
    @BindView(R.id.ic_topic)
    ImageView icTopic;
    @BindView(R.id.ic_map)
    ImageView icMap;
    @BindView(R.id.ic_community)
    ImageView icCommunity;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @Override
    public int setLayout() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A swipe-down runs the same loadData; onCompleted turns the spinner off again.
        swipeLayout.setOnRefreshListener(this::loadData);
    }

    @Override
    public void loadData() {
        // The page's progress state is shown only while isLoad is false; later loads rely on the
        // Response dialog chosen below.
        if (!isLoad) {
            showProress();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // The sign here is the MD5 of the user id string alone, while the list screens pass their
        // whole sorted parameter map to SignUtil.
        map.put("sign", SignUtil.getMd5(GlobalParam.getUserId()));
        new RxHttp<>().send(ApiManager.getService().getSystemHome(map),
                new Response<BaseResult<SystemHomeData>>(mActivity, isLoad ? Response.DIALOG_AND_CALLBACK : Response.DIALOG_AND_TIP) {
                    @Override
                    public void onSuccess(BaseResult<SystemHomeData> result) {
                        showContent();
                        setHomeData(result.data);
                    }

                    @Override
                    public void onErrorShow(String msg) {
                        // Failures replace the page with the error state and the message from
                        // Response.
                        showError(msg);
                    }

                    @Override
                    public void onCompleted() {
                        // Turns off the pull-to-refresh spinner when the request completes. The
                        // null check covers a reply that arrives after the bound view is gone.
                        super.onCompleted();
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * The order of the steps does not matter. Note the pairs that differ from the names: ivActive
     * gets activityPic and icMap gets foodPic. The call also assumes data and bannerList come back
     * filled.
     */
    private void setHomeData(SystemHomeData data) {
        BannerUtil.setData(mActivity, xbanner, data.bannerList);
        ImageUtil.loadNet(mActivity, ivMall, data.shopPic);
        ImageUtil.loadNet(mActivity, ivCookbook, data.recipePic);
        ImageUtil.loadNet(mActivity, ivLive, data.livePic);
        ImageUtil.loadNet(mActivity, ivActive, data.activityPic);
        ImageUtil.loadNet(mActivity, icVideo, data.videoPic);
        ImageUtil.loadNet(mActivity, icTopic, data.specialPic);
        ImageUtil.loadNet(mActivity, icMap, data.foodPic);
        ImageUtil.loadNet(mActivity, icCommunity, data.communityPic);
        // The badge always follows the server's cart_num, so a reload after a cart event corrects
        // it.
        setCartNumber(data.cart_num);
        // Casts to MainActivity, so this throws if the fragment sits in another activity.
        if (data.isOpenLottery()) {
            ((MainActivity) mActivity).openLottery();
        }
    }

    private void setCartNumber(int number) {
        // Zero or a negative count hides the badge but still sets its text. For example, 3 shows
        // "3", and 0 shows nothing.
        tvCartNumber.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        tvCartNumber.setText(number + "");
    }

    /**
     * Public setter for the address label; nothing in this class calls it.
     */
    public void setLocation(String name) {
        tv_address.setText(name);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onStop, so the banner only turns while the fragment is in the foreground.
        xbanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }

    @Override
    public void onEvent(Object event) {
        // A cart change reloads the whole home page rather than only the badge, so the tile
        // pictures are fetched again too.
        if (event instanceof AddCartSuccess || event instanceof DeleteCartSuccess) {
            loadData();
        }
    }

    /**
     * Dispatches by view id. rl_cart, ll_address and ll_search are not fields here; their ids come
     * only from the layout.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mall:
                AreaActivity.launch(mActivity, AreaActivity.MALL);
                break;
            case R.id.iv_cookbook:
                CookBookActivity.launch(mActivity);
                break;
            case R.id.iv_live:
                AreaActivity.launch(mActivity, AreaActivity.LIVE);
                break;
            case R.id.iv_active://活动：拼团
                GroupUpActivity.launch(mActivity);
                break;
            case R.id.ic_video:
                AreaActivity.launch(mActivity, AreaActivity.VIDEO);
                break;
            case R.id.rl_cart:
                CartActivity.launch(mActivity);
                break;
            case R.id.ll_address:
                SelectAddressActivity.launch(mActivity);
                break;
            case R.id.ll_search:
                SearchActivity.launch(mActivity, SearchActivity.GOODS);
                break;
            case R.id.ic_topic:
                SpecialTopicActivity.launch(mActivity);
                break;
            case R.id.ic_map:
                MapActivity.launch(mActivity);
                break;
            case R.id.ic_community:
                // Without a login this opens LoginActivity and returns before switching tabs, so
                // the user stays on the home tab.
                if (!GlobalParam.isLogin()) {
                    LoginActivity.launch(mActivity, true);
                    return;
                }
                ((MainActivity) mActivity).selectFragment(MainActivity.COMMUNITY);
                break;
        }
    }
}
