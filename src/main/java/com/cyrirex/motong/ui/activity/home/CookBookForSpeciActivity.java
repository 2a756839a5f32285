package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.bean.net.CookBookCategorySecondItem;
import com.cyrirex.motong.ui.fragment.home.CookbookForSpecialFragment;

/**
 * The recipes of one second-level recipe category. The title starts as the category's name; the
 * fragment sets it again from the list's answer.
 */
public class CookBookForSpeciActivity extends BaseActivity {

    public static void launch(Activity activity, CookBookCategorySecondItem item) {
        Intent intent = new Intent(activity, CookBookForSpeciActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        CookBookCategorySecondItem item = getIntent().getParcelableExtra("item");
        setBackTitle(item.recipe_type_name);
        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container, CookbookForSpecialFragment.newInstance(item.recipe_type_id + "")).commit();
    }

    @Override
    public void loadData() {
    }
}
