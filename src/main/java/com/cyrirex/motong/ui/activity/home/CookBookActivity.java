/*
 * Loads the recipe categories and shows them in a four-column grid, with the chosen category's
 * children in a horizontal row underneath. CookbookFragment fills the container below both rows.
 * loadData sends a request whose only parameter is the sign, and on success marks the first
 * category checked and shows its children. This activity is the CategoryClickListener given to
 * CookCategoryAdapter, so a tapped category reaches onCategroySelete, which replaces the child row
 * with that category's childTypeList.
 */
package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.CategoryCookBookAdapter;
import com.cyrirex.motong.adapter.recycleview.CookCategoryAdapter;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.CookBookCategoryItem;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.listener.CategoryClickListener;
import com.cyrirex.motong.ui.activity.SearchActivity;
import com.cyrirex.motong.ui.fragment.home.CookbookFragment;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * 菜谱: a search box (recipe search), the recipe categories on top (a first-level row, then the chosen one's children, each
 * opening CookBookForSpeciActivity) over CookbookFragment (banner, featured image, recipes).
 */
public class CookBookActivity extends BaseActivity implements CategoryClickListener {
    private CookCategoryAdapter categoryAdapter;
    private CategoryCookBookAdapter childAdapter;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CookBookActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("菜谱");
        findViewById(R.id.ll_search).setOnClickListener(v -> SearchActivity.launch(this, SearchActivity.COOK));
        RecyclerView rvCategory = findViewById(R.id.rv_category);
        rvCategory.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter gets this activity as its click listener; that is the path from a tapped
        // category to onCategroySelete.
        categoryAdapter = new CookCategoryAdapter(this);
        rvCategory.setAdapter(categoryAdapter);
        RecyclerView rvChild = findViewById(R.id.rv_child);
        rvChild.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        childAdapter = new CategoryCookBookAdapter();
        rvChild.setAdapter(childAdapter);
        // A recreated screen has its page back from the fragment manager already.
        if (savedInstanceState != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new CookbookFragment()).commit();
    }

    @Override
    public void loadData() {
        TreeMap<String, String> params = new TreeMap<>();
        // The sign is the request's only parameter, computed over an otherwise empty map.
        params.put("sign", SignUtil.getMd5(params));
        new RxHttp<>().send(ApiManager.getService().appCookBookCategory(params),
                new Response<BaseListResult<CookBookCategoryItem>>(mContext, Response.DIALOG) {
                    @Override
                    public void onSuccess(BaseListResult<CookBookCategoryItem> result) {
                        // The whole list is replaced on each successful load.
                        categoryAdapter.setNewData(result.data);
                        // With an empty or missing list no category is chosen, and the child row
                        // keeps whatever it held before.
                        if (result.data != null && result.data.size() > 0) {
                            // The first category is marked checked before onCategroySelete(0)
                            // runs, so the highlight and the child row both point at category 0.
                            result.data.get(0).isCheck = true;
                            onCategroySelete(0);
                        }
                    }
                });
    }

    @Override
    public void onCategroySelete(int position) {
        // position indexes the adapter's current list, so it must be within the list set by the
        // last load. Example: tapping the third category shows the children of index 2.
        childAdapter.setNewData(categoryAdapter.getData().get(position).childTypeList);
    }
}
