/*
 * Hosts MineScoreFragment in a content container under a titled bar. The bar's right-hand text
 * opens the exchange records screen.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.mine.MineScoreFragment;

public class MineScoreActivity extends BaseActivity {
    public static void launch(Activity activity){
        Intent intent = new Intent(activity,MineScoreActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("我的积分");
        setRightText("兑换记录");
        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        // The fragment is added only on a first start, into content_container from layout_content.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container,new MineScoreFragment())
                .commit();
    }

    @Override
    public void initListener() {
        // Super runs first so the base class's own listeners stay set; this method only adds one
        // for tv_right.
        super.initListener();
        // tv_right comes from BaseActivity. Tapping it opens RechangeRecordActivity.
        tv_right.setOnClickListener(v->{
                    RechangeRecordActivity.launch(mActivity);
                }
        );
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }
}
