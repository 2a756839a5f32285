/*
 * Lists second-level recipe categories by name; tapping a name opens CookBookForSpeciActivity with
 * the whole item.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CookBookCategorySecondItem;
import com.cyrirex.motong.ui.activity.home.CookBookForSpeciActivity;

public class CategoryCookBookAdapter extends BaseQuickAdapter<CookBookCategorySecondItem, BaseViewHolder> {
    public CategoryCookBookAdapter() {
        super(R.layout.item_category_cookbook, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CookBookCategorySecondItem item) {
        int positon = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, item.recipe_type_name);
        // Only the name view takes the click, not the whole row, and mContext must be an Activity
        // for the launch cast.
        helper.getView(R.id.tv_name).setOnClickListener(v -> {
            CookBookForSpeciActivity.launch((Activity) mContext, item);
        });


    }
}
