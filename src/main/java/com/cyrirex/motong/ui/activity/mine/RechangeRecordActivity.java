/*
 * Shows the exchange records list, which the points screen's right-hand text opens, by placing an
 * ExchangeRecordRecordFragment in the shared content layout.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.mine.ExchangeRecordRecordFragment;

public class RechangeRecordActivity extends BaseActivity {
    public static void launch(Activity activity){
        Intent intent = new Intent(activity,RechangeRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("兑换记录");
        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        // This runs only on a first start and uses the same container id and layout as the other
        // single-fragment screens here.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container,new ExchangeRecordRecordFragment()).commit();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }
}
