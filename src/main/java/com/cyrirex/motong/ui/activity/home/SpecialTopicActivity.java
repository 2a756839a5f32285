/*
 * Shows the "专题" screen with one SpecialTopicFragment and a row of five fixed tabs. A tab click
 * tells the fragment which tab was chosen.
 */
package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.ui.fragment.home.SpecialTopicFragment;
import com.cyrirex.motong.weight.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicActivity extends BaseActivity {
	@BindView(R.id.tabLayout)
	MyTabLayout tabLayout;
	private List<String> list_Title;
	/**
	 * One fragment serves every tab; clicks only change its tag.
	 */
	private SpecialTopicFragment specialTopicFragment;

	@Override
	public int getLayoutId() {
		return R.layout.activity_motong_special;
	}
	public static void launch(Activity activity){
		activity.startActivity(new Intent(activity,SpecialTopicActivity.class));
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setBackTitle("专题");
		specialTopicFragment = new SpecialTopicFragment();
		getSupportFragmentManager().beginTransaction().add(R.id.fl_container, specialTopicFragment).commit();

	}

	@Override
	public void loadData() {
		// The titles are fixed in the client, so no request is made.
		list_Title = new ArrayList<>();
		list_Title.add("精选");
		list_Title.add("最新");
		list_Title.add("热门");
		list_Title.add("收藏");
		list_Title.add("参与");
		tabLayout.setTitle(list_Title);

	}

	@Override
	public void initListener() {
		super.initListener();
		// The tag is the position plus one, as a string: "精选" at position 0 gives "1" and "参与" at
		// position 4 gives "5".
		tabLayout.setOnTabPositionClickLister(position -> specialTopicFragment.setTag(""+(position+1)));
	}
}
