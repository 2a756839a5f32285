/*
 * Hosts MoreFullReduceFragment so the user can choose discounted goods, then hands the choice back
 * to the caller. The caller's amount and price string pass through intent extras into the
 * fragment. Tapping the right-hand confirm text returns the fragment's checked goods under "datas"
 * with RESULT_OK.
 */
package com.cyrirex.motong.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.bean.net.FullReduceItem;
import com.cyrirex.motong.ui.fragment.home.MoreFullReduceFragment;

import java.util.ArrayList;

public class MoreFullReduceActivity extends BaseActivity {

    private MoreFullReduceFragment fragment;

    /**
     * Started for a result with request code 103, which the calling activity must match in its
     * onActivityResult.
     */
    public static void launch(Activity mContext, double meetCheapMoney, String priceStrings) {
        Intent intent = new Intent(mContext, MoreFullReduceActivity.class);
        intent.putExtra("meet_cheap_money", meetCheapMoney);
        intent.putExtra("str", priceStrings);
        mContext.startActivityForResult(intent, 103);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("更多特价");
        setRightText("确认");

        String priceStrings = getIntent().getStringExtra("str");
        // A missing amount extra defaults to 0.
        fragment = MoreFullReduceFragment.newInstance(getIntent().getDoubleExtra("meet_cheap_money", 0),priceStrings);
        getSupportFragmentManager().beginTransaction().add(R.id.content_container, fragment).commit();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListener() {
        super.initListener();
        tv_right.setOnClickListener(view -> {
            ArrayList<FullReduceItem> checkGoods = fragment.getCheckGoods();
            Intent mIntent = new Intent();
            mIntent.putParcelableArrayListExtra("datas", checkGoods);
            setResult(RESULT_OK, mIntent);
            finish();
        });
    }
}
