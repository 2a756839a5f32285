/*
 * Opens the community screen as a titled shell. On first creation it adds a MineCommunityFragment
 * to the content container. loadData fetches nothing here.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.mine.MineCommunityFragment;

public class MineCommunityActivity extends BaseActivity {

    public static void launch(Activity ctx) {
        ctx.startActivity(new Intent(ctx, MineCommunityActivity.class));
    }

    @Override
    public int getLayoutId() { return R.layout.layout_content; }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("我的社区");
        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        // Skipped on restore, since adding again would stack a second fragment over the restored
        // one.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container, new MineCommunityFragment())
                .commit();
    }

    @Override
    public void loadData() { }

}
