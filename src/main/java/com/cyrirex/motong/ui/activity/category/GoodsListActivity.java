package com.cyrirex.motong.ui.activity.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.bean.net.CategorySecondItem;
import com.cyrirex.motong.ui.fragment.category.CategoryGoodsListFragment;
import com.cyrirex.motong.weight.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of one category. The sub-type tabs come from the list's own answer (setTiTle); a top
 * category gets a leading "全部" tab for itself. The sort row sends desc 1 综合, 4 销量, 2/3 价格
 * up/down to CategoryGoodsListFragment, and the toolbar's right text switches grid and list.
 */
public class GoodsListActivity extends BaseActivity {
    private MyTabLayout tabLayout;
    private TextView tvSortDefault;
    private TextView tvSortSales;
    private TextView tvSortPrice;
    private CategoryGoodsListFragment goodsListFragment;
    private CategorySecondItem item;
    private List<CategorySecondItem> titleList;
    private String desc = "1";
    private boolean isGrid;

    public static void launch(Activity activity, CategorySecondItem item) {
        Intent intent = new Intent(activity, GoodsListActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        item = (CategorySecondItem) getIntent().getSerializableExtra("item");
        setBackTitle(item.getType_name());
        setRightText("宫格");
        tabLayout = findViewById(R.id.tabLayout);
        tvSortDefault = findViewById(R.id.tv_sort_default);
        tvSortSales = findViewById(R.id.tv_sort_sales);
        tvSortPrice = findViewById(R.id.tv_sort_price);
        goodsListFragment = CategoryGoodsListFragment.newInstance(item);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, goodsListFragment).commit();
    }

    @Override
    public void loadData() {
        // The fragment loads the goods; this screen has no request of its own.
    }

    @Override
    public void initListener() {
        tabLayout.setOnTabPositionClickLister(position -> {
            // Another sub-type starts again from the default order, as the fragment does.
            showSort("1");
            goodsListFragment.setCategorySecondItem(titleList.get(position));
        });
        tvSortDefault.setOnClickListener(v -> sort("1"));
        tvSortSales.setOnClickListener(v -> sort("4"));
        tvSortPrice.setOnClickListener(v -> sort("2".equals(desc) ? "3" : "2"));
        tv_right.setOnClickListener(v -> {
            isGrid = !isGrid;
            tv_right.setText(isGrid ? "列表" : "宫格");
            goodsListFragment.switchLayoutManager();
        });
    }

    private void sort(String desc) {
        if (!desc.equals(this.desc)) {
            showSort(desc);
            goodsListFragment.setDesc(desc);
        }
    }

    private void showSort(String desc) {
        this.desc = desc;
        int red = getResources().getColor(R.color.red_home_text);
        int gray = getResources().getColor(R.color.grayText);
        tvSortDefault.setTextColor("1".equals(desc) ? red : gray);
        tvSortSales.setTextColor("4".equals(desc) ? red : gray);
        boolean price = "2".equals(desc) || "3".equals(desc);
        tvSortPrice.setTextColor(price ? red : gray);
        tvSortPrice.setText(price ? ("2".equals(desc) ? "价格↑" : "价格↓") : "价格");
    }

    /**
     * Called by the fragment after every page it loads; the tabs are built from the first answer
     * only, so paging and sorting keep the chosen tab.
     */
    public void setTiTle(List<CategorySecondItem> list) {
        if (titleList != null || list == null || list.isEmpty()) {
            return;
        }
        titleList = new ArrayList<>();
        if (item.isOneCateGory()) {
            CategorySecondItem all = new CategorySecondItem();
            all.setType_id(item.getType_id());
            all.setType_name("全部");
            titleList.add(all);
        }
        titleList.addAll(list);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setTitle(titleList, item.getType_id());
    }
}
