/*
 * Hosts the address list fragment in the generic content layout. The screen is started for a
 * result under REQUESTCODE. The type extra selects the mode: LOOK by default, or SELETE. The
 * optional longitude, latitude and isLimit extras are converted and passed on as fragment
 * arguments.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.mine.MineAddressFragment;

public class MineAddressActivity extends BaseActivity {


    public static final int LOOK = 1;
    public static final int REQUESTCODE = 101;
    public static final int SELETE = 2;


    public static void launch(Activity ctx,int type) {
        Intent intent = new Intent(ctx, MineAddressActivity.class);
        intent.putExtra("type", type);
        ctx.startActivityForResult(intent,REQUESTCODE);
    }


    /**
     * This overload also hands the fragment a location and the isLimit flag. The one above leaves
     * them unset, so the defaults in initView apply.
     */
    public static void launch(Activity ctx,int type,double lng,double lat,boolean isLimit) {
        Intent intent = new Intent(ctx, MineAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("lng", lng);
        intent.putExtra("lat", lat);
        intent.putExtra("isLimit", isLimit);
        ctx.startActivityForResult(intent,REQUESTCODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    private String lng;
    private String lat;
    /**
     * Defaults to true when the caller did not pass isLimit.
     */
    private boolean isLimit = true;

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("地址管理");
        // -1 marks a missing coordinate and becomes an empty string. For example, no lng extra
        // gives "", while 113.5 gives "113.5". A real coordinate of exactly -1.0 is also treated
        // as missing.
        double lngExtra = getIntent().getDoubleExtra("lng", -1);
        double latExtra = getIntent().getDoubleExtra("lat", -1);
        lng =lngExtra==-1?"":lngExtra+"";
        lat = latExtra==-1?"":latExtra+"";
        isLimit = getIntent().getBooleanExtra("isLimit",true);
        MineAddressFragment mineAddressFragment = new MineAddressFragment();
        Bundle bundle = new Bundle();
        // With no type extra, the fragment opens in LOOK mode.
        bundle.putInt("type", getIntent().getIntExtra("type", LOOK));
        bundle.putString("lng",lng);
        bundle.putString("lat",lat);
        bundle.putBoolean("isLimit",isLimit);
        mineAddressFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container, mineAddressFragment)
                .commit();
    }

    @Override
    public void loadData() {

    }
}
