/*
 * Hosts a five-tab main screen that shows one fragment at a time in a single container and keeps
 * the tab bar's icons and text colours in step with it. Tab clicks, the "position" extra of a new
 * intent and a restored saved state all go through selectFragment, which sets the status bar mode,
 * the tab highlight and the visible fragment. On first load it requests permissions and fetches
 * the cart count; once permissions are granted it either lists the user's saved addresses or
 * starts device location. The isLoad flag is saved across recreation so that this first-load work
 * does not repeat. Event bus messages refresh the cart badge, reload the address list or change
 * the home fragment's location label.
 */
package com.cyrirex.motong;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.base.CheckPermissionActivity;
import com.cyrirex.motong.bean.eventbus.AddCartSuccess;
import com.cyrirex.motong.bean.eventbus.DeleteCartSuccess;
import com.cyrirex.motong.bean.eventbus.UpdateMineAddressDialog;
import com.cyrirex.motong.bean.eventbus.UpdateMineAddressDialogName;
import com.cyrirex.motong.bean.net.NetCityBean;
import com.cyrirex.motong.bean.net.UserInfo;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.global.Constant;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.listener.OnSureClickListener1;
import com.cyrirex.motong.toast.AddressDialogUtil;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.home.GiftActivity;
import com.cyrirex.motong.ui.activity.mine.EditAddressActivity;
import com.cyrirex.motong.ui.fragment.CartFragment;
import com.cyrirex.motong.ui.fragment.CategoryFragment;
import com.cyrirex.motong.ui.fragment.CommunityFragment;
import com.cyrirex.motong.ui.fragment.MineFragment;
import com.cyrirex.motong.ui.fragment.NewHomeFragment;
import com.cyrirex.motong.util.LocationUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.address.CityDataBaseFileUtil;
import com.cyrirex.motong.util.netrequest.CartNumberUtil;
import com.cyrirex.motong.util.netrequest.JudgeRangeUtil;
import com.cyrirex.motong.util.statusbar.StatusBarUtil;

import java.util.TreeMap;

public class MainActivity extends CheckPermissionActivity {
    /**
     * Checked in loadData on first load and checked again when a result with request code 1022
     * comes back.
     */
    public static String[] needPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.REORDER_TASKS,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;

    @BindView(R.id.iv_category)
    ImageView ivCategory;
    @BindView(R.id.tv_category)
    TextView tvCategory;

    @BindView(R.id.iv_community)
    ImageView ivCommunity;
    @BindView(R.id.tv_community)
    TextView tvCommunity;

    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_cart_number)
    TextView tv_cart_number;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;


    /**
     * Tab indexes passed to selectFragment and kept in mPosition; the switch statements match on
     * these values, so they must stay 0 to 4 and distinct.
     */
    public static final int HOME = 0;
    public static final int CATEGORY = 1;
    public static final int COMMUNITY = 2;
    public static final int CART = 3;
    public static final int MINE = 4;

    /**
     * Each fragment is created on its tab's first visit and reused after that; after recreation
     * the fields are refilled by tag in onRestoreInstanceState.
     */
    private FragmentManager fragmentManager;
    private CategoryFragment CategoryFragment;
    private NewHomeFragment homeFragment;
    private CommunityFragment communityFragment;
    private MineFragment mineFragment;
    private CartFragment cartFragment;

    /**
     * Each tag is used both when a fragment is added and when it is looked up after recreation, so
     * the two uses must stay the same string.
     */
    private static final String TAG_HOME = "tag_home";
    private static final String TAG_CATEGROY = "tag_categroy";
    private static final String TAG_COMMUNITY = "tag_community";
    private static final String TAG_MINE = "tag_mine";
    private static final String TAG_CART = "tag_cart";

    /**
     * mPosition is the current tab index and is saved as "mPosition"; mExitTime holds the time of
     * the last back press, in milliseconds, for the double-press exit.
     */
    private int mPosition;
    private long mExitTime;

    /**
     * Saves the user data before opening the main screen, then finishes the calling activity so
     * that back does not return to it.
     */
    public static void launch(Activity activity, UserInfo bean) {
        bean.savaData();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * Works from any Context: FLAG_ACTIVITY_NEW_TASK is needed when the context is not an
     * activity, and CLEAR_TOP removes any activities stacked above an existing instance.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The "position" extra is read only in onNewIntent, so it selects a tab on an instance that
     * already exists.
     */
    public static void launch(Activity activity, int position) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("position", position);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected int getToolbarLayout() {
        return -1;
    }

    @Override
    protected int getBaseLayout() {
        return R.layout.activity_main;
    }

    @Override
    public int getLayoutId() {
        return -1;
    }

    /**
     * A fresh start shows the home tab. On recreation only isLoad is restored here, because the
     * fragments and the saved tab are restored in onRestoreInstanceState.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        if (fragmentManager == null)
            fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null)
            selectFragment(HOME);
        else {
            isLoad = savedInstanceState.getBoolean("isLoad");
        }
    }

    /**
     * isLoad is false only before permissionGranted has run, so the permission request and the
     * cart-count fetch happen once and are skipped after a restore. A push alias of "motong" plus
     * the phone number is set only when none is stored and the user has a phone.
     */
    @Override
    public void loadData() {
        Log.e("TAG23", "loadData: " + isLoad);
        if (!isLoad) {
            checkPermissions(needPermissions);
            CartNumberUtil.getCartNumber(mActivity, tv_cart_number);
        }
        if (TextUtils.isEmpty(GlobalParam.getUserAlias())) {
            UserInfo user = GlobalParam.getUser();
            if (user != null && !TextUtils.isEmpty(user.phone)) {
                GlobalParam.setAlias("motong" + user.phone);
            }
        }
    }

    /**
     * The today-open flag is set before the gift page launches, so later calls on the same day do
     * nothing until the flag is cleared elsewhere.
     */
    public void openLottery() {
        if (GlobalParam.isLogin() && !GlobalParam.getToDayIsOpen()) {
            GlobalParam.setToDayIsOpen(true);
            GiftActivity.launch(mActivity, Constant.h5_gift + GlobalParam.getUserId());
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * For example, launch(activity, CART) puts 3 in the extra and switches to the cart tab; an
     * intent without the extra reads the default -1 and leaves the tab unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int position = intent.getIntExtra("position", -1);
            if (position != -1)
                selectFragment(position);
        }

    }

    /**
     * HOME and MINE use a dark status bar and the other tabs use a light one. An index outside 0
     * to 4 leaves mPosition as it was, so selectFragment(7) with mPosition 2 shows the community
     * tab again.
     */
    public void selectFragment(int index) {
        switch (index) {
            case HOME:
                mPosition = HOME;
                StatusBarUtil.setDarkMode(this);
                break;
            case CATEGORY:
                mPosition = CATEGORY;
                StatusBarUtil.setLightMode(this);
                break;
            case COMMUNITY:
                mPosition = COMMUNITY;
                StatusBarUtil.setLightMode(this);
                break;
            case CART:
                mPosition = CART;
                StatusBarUtil.setLightMode(this);
                break;
            case MINE:
                mPosition = MINE;
                StatusBarUtil.setDarkMode(this);
                break;
        }
        setTabChecked(mPosition);
        setTabSelection(mPosition);
    }

    /**
     * 改变Tab上面的ImageView的图片
     */
    private void setTabChecked(int index) {
        // Only the tab matching index gets the "_selete" image and the red text colour; every
        // other tab is reset to its plain image and the grey colour.
        ivHome.setImageResource(index == HOME ? R.mipmap.home_selete : R.mipmap.home);
        tvHome.setTextColor(index == HOME ? getResources().getColor(R.color.red_home_text) : getResources().getColor(R.color.grayText));
        ivCategory.setImageResource(index == CATEGORY ? R.mipmap.category_selete : R.mipmap.category);
        tvCategory.setTextColor(index == CATEGORY ? getResources().getColor(R.color.red_home_text) : getResources().getColor(R.color.grayText));
        ivCommunity.setImageResource(index == COMMUNITY ? R.mipmap.community_selete : R.mipmap.community);
        tvCommunity.setTextColor(index == COMMUNITY ? getResources().getColor(R.color.red_home_text) : getResources().getColor(R.color.grayText));
        ivCart.setImageResource(index == CART ? R.mipmap.cart_selete : R.mipmap.cart);
        tvCart.setTextColor(index == CART ? getResources().getColor(R.color.red_home_text) : getResources().getColor(R.color.grayText));
        ivMine.setImageResource(index == MINE ? R.mipmap.mine_selete : R.mipmap.mine);
        tvMine.setTextColor(index == MINE ? getResources().getColor(R.color.red_home_text) : getResources().getColor(R.color.grayText));
    }


    /**
     * 显示Fragment
     */
    private void setTabSelection(int index) {
        // All existing fragments are hidden in their own committed transaction, and the target is
        // then added or shown in a second transaction.
        Log.e("TAG1", "setTabSelection: " + index);
        //隐藏Fragment
        hideFragments(fragmentManager.beginTransaction());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            case HOME:
                // The first visit creates the fragment and adds it under its tag; later visits
                // show the same instance, so its state is kept between tab switches.
                if (homeFragment == null) {
                    homeFragment = new NewHomeFragment();
                    transaction.add(R.id.fl_container, homeFragment, TAG_HOME);
                } else
                    transaction.show(homeFragment);
                break;
            case CATEGORY:
                if (CategoryFragment == null) {
                    CategoryFragment = new CategoryFragment();
                    transaction.add(R.id.fl_container, CategoryFragment, TAG_CATEGROY);
                } else
                    transaction.show(CategoryFragment);
                break;
            case COMMUNITY:
                if (communityFragment == null) {
                    communityFragment = new CommunityFragment();
                    transaction.add(R.id.fl_container, communityFragment, TAG_COMMUNITY);

                } else
                    transaction.show(communityFragment);
                break;
            case CART:
                if (cartFragment == null) {
                    cartFragment = CartFragment.newInstance(1);
                    transaction.add(R.id.fl_container, cartFragment, TAG_CART);

                } else
                    transaction.show(cartFragment);
                break;
            case MINE:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.fl_container, mineFragment, TAG_MINE);

                } else
                    transaction.show(mineFragment);
                break;
        }
        transaction.commit();
    }

    /**
     * Commits the transaction it is given, so the caller must pass a fresh transaction and not
     * reuse it.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null)
            transaction.hide(homeFragment);

        if (CategoryFragment != null)
            transaction.hide(CategoryFragment);

        if (communityFragment != null)
            transaction.hide(communityFragment);

        if (cartFragment != null)
            transaction.hide(cartFragment);
        if (mineFragment != null)
            transaction.hide(mineFragment);
        transaction.commit();
    }


    /**
     * After recreation the fragment manager already holds the fragments, so they are found by tag
     * rather than created again, which would stack duplicates. The saved tab is then reselected.
     * Each cast relies on its tag having been used only for that fragment type.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            fragmentManager = getSupportFragmentManager();
            homeFragment = (NewHomeFragment) fragmentManager.findFragmentByTag(TAG_HOME);
            CategoryFragment = (CategoryFragment) fragmentManager.findFragmentByTag(TAG_CATEGROY);
            communityFragment = (CommunityFragment) fragmentManager.findFragmentByTag(TAG_COMMUNITY);
            cartFragment = (CartFragment) fragmentManager.findFragmentByTag(TAG_CART);
            mineFragment = (MineFragment) fragmentManager.findFragmentByTag(TAG_MINE);
            mPosition = savedInstanceState.getInt("mPosition");
            selectFragment(mPosition);
        }
        Log.e("TAG23", "onRestoreInstanceState: " + isLoad);
    }

    /**
     * Both values are read back on recreation: mPosition in onRestoreInstanceState and isLoad in
     * initView.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("TAG23", "onSaveInstanceState: " + isLoad);
        outState.putInt("mPosition", mPosition);
        outState.putBoolean("isLoad", isLoad);
    }

    /**
     * The first-load work runs only while isLoad is false: it saves the city data, then shows the
     * address list for a logged-in user or starts location otherwise. isLoad is set to true
     * afterwards, so a later grant, for example after request code 1022, skips this work.
     */
    @Override
    public void permissionGranted() {
        if (!isLoad) {
            CityDataBaseFileUtil.savaData(this);
            if (GlobalParam.isLogin()) {
                getAddress();
            } else {
                location();
            }
        }
        isLoad = true;

    }

    /**
     * The TreeMap keeps the parameters sorted by key. The signature is computed from the six
     * entries before "sign" is put in, so it does not cover itself. Page 0 with a count of 10000
     * asks for the whole list in one request.
     */
    private void getAddress() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("page", "0");
        map.put("count", "10000");
        map.put("lng", "");
        map.put("lat", "");
        map.put("order_type", "0");
        map.put("sign", SignUtil.getMd5(map));
        // When called from permissionGranted, isLoad is still false here because it is set only
        // after this call returns.
        new RxHttp<>().send(ApiManager.getService().app_address_getList(map), new Response<BaseListResult<NetCityBean>>(isLoad, mActivity) {
            @Override
            public void onSuccess(BaseListResult<NetCityBean> data) {
                AddressDialogUtil.showTwo((Activity) MainActivity.this.mContext, data.data, new OnSureClickListener1() {
                    @Override
                    public void onSure() {
                        // This flag makes the UpdateMineAddressDialog event that follows an
                        // address add reload the list; onEvent clears it.
                        isAddAddress = true;
                        EditAddressActivity.launch(MainActivity.this.mActivity, EditAddressActivity.ADD);
                    }

                    @Override
                    public void onCancel() {
                        // Declining the address dialog falls back to device location.
                        location();
                    }
                });
            }
        });
    }


    private void location() {
        // Error code 0 counts as success. An empty POI name shows "上海市", the coordinates are
        // stored in BaseApplication and are then passed as strings to JudgeRangeUtil. Any other
        // code shows "定位失败".
        LocationUtil.getInstance().start(mContext, (location, latitude, longitude) -> {
            if (location.getErrorCode() == 0) {
                String name = location.getPoiName();
                homeFragment.setLocation(TextUtils.isEmpty(name)?"上海市":name);
                BaseApplication.lat = location.getLatitude();
                BaseApplication.lng = location.getLongitude();
                JudgeRangeUtil.signUp(mActivity, BaseApplication.lat + "", BaseApplication.lng + "");
            } else {
                homeFragment.setLocation("定位失败");
            }
        });
    }

    /**
     * The first back press shows a toast and records the time; a second press within 2000 ms ends
     * the process. For example, presses at 0 and 1500 ms exit, but presses at 0 and 2500 ms only
     * show the toast again. Because mExitTime starts at 0, the first press always shows the toast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                tsg("再按一次退出");
                mExitTime = System.currentTimeMillis();

            } else {
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The community, mine and cart tabs need a login. A logged-out user is sent to LoginActivity
     * and the current tab stays selected.
     */
    @OnClick({R.id.ll_home, R.id.ll_category, R.id.ll_community, R.id.ll_mine, R.id.ll_cart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                selectFragment(HOME);
                break;
            case R.id.ll_category:
                selectFragment(CATEGORY);
                break;
            case R.id.ll_community:
                if (!GlobalParam.isLogin()) {
                    LoginActivity.launch(mActivity, true);
                    return;
                }
                selectFragment(COMMUNITY);
                break;
            case R.id.ll_mine:
                if (!GlobalParam.isLogin()) {
                    LoginActivity.launch(mActivity, true);
                    return;
                }
                selectFragment(MINE);
                break;
            case R.id.ll_cart:
                if (!GlobalParam.isLogin()) {
                    LoginActivity.launch(mActivity, true);
                    return;
                }
                selectFragment(CART);
                break;

        }
    }

    /**
     * Set in the address dialog's onSure and cleared once the matching event has reloaded the
     * list.
     */
    private boolean isAddAddress = false;

    /**
     * A cart add or delete refetches the badge count. UpdateMineAddressDialog reloads the address
     * list only while isAddAddress is set, then clears it. UpdateMineAddressDialogName writes the
     * given name to the home location label.
     */
    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        if (o instanceof AddCartSuccess || o instanceof DeleteCartSuccess) {
            CartNumberUtil.getCartNumber(mActivity, tv_cart_number);
        } else if (o instanceof UpdateMineAddressDialog && isAddAddress) {
            getAddress();
            isAddAddress = false;
        } else if (o instanceof UpdateMineAddressDialogName) {
            homeFragment.setLocation(((UpdateMineAddressDialogName) o).name);
        }
    }

    /**
     * Branch order matters: request 101 with RESULT_OK takes the "name" extra as the home label,
     * and 101 reaches the 856 check only when it is not OK, in which case location restarts.
     * Request 1022 checks permissions again, and any other request is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                if (homeFragment != null)
                    homeFragment.setLocation(data.getStringExtra("name"));
            }
        } else if (requestCode == 1022) {
            checkPermissions(needPermissions);
        } else if (requestCode == 101 && resultCode == 856)
            location();
    }
}
