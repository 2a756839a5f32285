/*
 * Shows the raffle records list by placing a RaffleRecordsFragment into the shared content layout
 * under a titled back bar.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.mine.RaffleRecordsFragment;

public class RaffleRecordsActivity extends BaseActivity {
    public static void launch(Activity activity){
        Intent intent = new Intent(activity,RaffleRecordsActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("抽奖记录");
        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        // The fragment is added only on a first start, into the content_container of the
        // layout_content that getLayoutId returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container,new RaffleRecordsFragment()).commit();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }
}
