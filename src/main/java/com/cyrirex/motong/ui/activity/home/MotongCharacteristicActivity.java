/*
 * Shows the "莫同特色" screen, which hosts one MotongSpecialFragment and a tab row of categories
 * fetched from the server. initView adds the fragment. loadData requests the category list and
 * fills the tabs from it. A tab click passes the chosen category's type_id on to the fragment.
 * titleList is shared between the response callback and the click handler, so the handler can
 * index it only after the response has set it.
 */
package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.CategoryItem;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.fragment.home.MotongSpecialFragment;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.MyTabLayout;

import java.util.List;
import java.util.TreeMap;

public class MotongCharacteristicActivity extends BaseActivity {
	@BindView(R.id.tabLayout)
	MyTabLayout tabLayout;
	/**
	 * The one fragment instance for the whole screen; tab clicks change its filter rather than
	 * swapping fragments.
	 */
	private MotongSpecialFragment motongSpecialFragment;
	List<CategoryItem> titleList;

	@Override
	public int getLayoutId() {
		return R.layout.activity_motong_special;
	}

	public static void launch(Activity activity) {
		activity.startActivity(new Intent(activity, MotongCharacteristicActivity.class));
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setBackTitle("莫同特色");
		motongSpecialFragment = new MotongSpecialFragment();
		getSupportFragmentManager().beginTransaction().add(R.id.fl_container, motongSpecialFragment).commit();
	}

	@Override
	public void loadData() {
		TreeMap<String, String> params = new TreeMap<>();
		// The signature is taken over the map before its own entry is added, so it covers only the
		// other parameters, of which there are none here.
		params.put("sign", SignUtil.getMd5(params));
		RxHttp<BaseListResult<CategoryItem>> http = new RxHttp<>();
		http.send(ApiManager.getService().appOneCategory(params),
				new Response<BaseListResult<CategoryItem>>(isLoad, mActivity) {
					@Override
					public void onSuccess(BaseListResult<CategoryItem> data) {
						MotongCharacteristicActivity.this.showContent();
						titleList = data.data;
						tabLayout.setData(titleList, 0);
					}
				});

	}

	@Override
	public void initListener() {
		super.initListener();
		tabLayout.setOnTabPositionClickLister(position -> {
			// The position indexes the same list that was handed to the tab layout, so tab order
			// and list order line up.
			CategoryItem categoryItem = titleList.get(position);
			motongSpecialFragment.setType_id(categoryItem.type_id);
		});
	}
}
