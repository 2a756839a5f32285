package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.home.CookbookForFeaturedFragment;

/**
 * 精选菜谱: a shell around CookbookForFeaturedFragment (the recipes tagged 特色).
 */
public class CookBookForFeaturedActivity extends BaseActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CookBookForFeaturedActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("精选菜谱");
        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container, CookbookForFeaturedFragment.newInstance()).commit();
    }

    @Override
    public void loadData() {
    }
}
