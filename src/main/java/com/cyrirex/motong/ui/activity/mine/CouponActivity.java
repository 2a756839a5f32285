/*
 * Hosts CouponFragment to either browse coupons (LOOK) or pick one (SELETE). The launch overloads
 * put the mode, and optionally a current coupon and a coupon list, into the intent. initView
 * passes those on to the fragment as arguments. In pick mode, the right toolbar text returns the
 * fragment's selected coupon with RESULT_OK.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.bean.net.CouponItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.fragment.mine.CouponFragment;

import java.util.ArrayList;

/**
 * @describe: 优惠券
 */
public class CouponActivity extends BaseActivity {

  /**
   * Request code used by both Activity overloads, which callers match in onActivityResult.
   */
  public static final int REQUESTCODE = 102;
  public static final int LOOK = 1;
  public static final int SELETE = 2;

  private int type;

  private CouponFragment couponFragment;

  /**
   * Logged-out users go to login. Otherwise NEW_TASK lets a non-activity context start it, and no
   * result comes back.
   */
  public static void launch(Context context, int type) {
    if (!GlobalParam.isLogin()) {
      LoginActivity.launch(context, true);
    } else {
      Intent intent = new Intent(context, CouponActivity.class);
      intent.putExtra("type", type);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
          Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(intent);
    }
  }

  /**
   * Java picks this overload whenever the argument's static type is Activity. So such callers skip
   * the login check of the Context version and get a result back under REQUESTCODE.
   */
  public static void launch(Activity activity, int type) {
    Intent intent = new Intent(activity, CouponActivity.class);
    intent.putExtra("type", type);
    activity.startActivityForResult(intent, REQUESTCODE);
  }

  /**
   * The current coupon and the candidate list travel as parcelable extras and are handed to the
   * fragment unchanged.
   */
  public static void launch(Activity activity, int type, CouponItem couponItem,
      ArrayList<CouponItem> arrayList) {
    Intent intent = new Intent(activity, CouponActivity.class);
    intent.putExtra("type", type);
    intent.putExtra("couponItem", couponItem);
    intent.putExtra("coupons", arrayList);
    activity.startActivityForResult(intent, REQUESTCODE);
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_content;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // If there is no type extra, the screen opens in LOOK mode.
    type = getIntent().getIntExtra("type", LOOK);
    CouponItem couponItem = getIntent().getParcelableExtra("couponItem");
    ArrayList<CouponItem> coulist = getIntent().getParcelableArrayListExtra("coupons");
    setBackTitle("我的优惠券");
    // Only pick mode shows the right-hand confirm text.
    if (type == SELETE) {
      setRightText("确定");
    }
    couponFragment = new CouponFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putParcelable("couponItem", couponItem);
    bundle.putParcelableArrayList("coupons",coulist);
    couponFragment.setArguments(bundle);
    // The fragment is added to the container from layout_content, and only in initView.
    getSupportFragmentManager().beginTransaction().add(R.id.content_container, couponFragment)
        .commit();
  }

  @Override
  public void loadData() {

  }

  @Override
  public void initListener() {
    super.initListener();
    // tv_right comes from BaseActivity. In LOOK mode a click on it does nothing.
    tv_right.setOnClickListener(view -> {
      if (type == SELETE) {
        CouponItem item = couponFragment.getSelectedCoupon();
        Intent intent = new Intent();
        // The picked coupon goes back under the key "name", and the caller must read it with that
        // key.
        intent.putExtra("name", item);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
      }
    });
  }
}
