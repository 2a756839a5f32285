/*
 * Opens a recommended-cookbook screen for one id and shows a RecommentCookbookFragment built from
 * that id in the container.
 */
package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.home.RecommentCookbookFragment;

public class RecommentCookBookActivity extends BaseActivity {

	/**
	 * The id travels as an int extra under the key "id", which initView reads back.
	 */
	public static void launch(Activity activity,int id){
		Intent intent=new Intent(activity,RecommentCookBookActivity.class);
		intent.putExtra("id",id);
		activity.startActivity(intent);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setBackTitle("推荐菜谱");
		// A recreated screen has its page back from the fragment manager already.
		if (savedInstanceState != null) {
			return;
		}
		// A missing extra falls back to 0; the int is turned into a string for the fragment, so id
		// 12 gives "12".
		getSupportFragmentManager().beginTransaction().add(R.id.fl_container, RecommentCookbookFragment.newInstance(""+getIntent().getIntExtra("id",0))).commit();
	}

	@Override
	public void initListener() {
		super.initListener();
	}

	@Override
	public void loadData() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_category_goodslist_for_special;
	}
}
