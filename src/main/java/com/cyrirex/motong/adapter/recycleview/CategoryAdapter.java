/*
 * Drives a single-choice category list. Each row's text color and tip marker follow its isCheck
 * flag. Tapping a row makes it the only checked item, redraws the list and passes the chosen index
 * to the CategoryClickListener.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CategoryItem;
import com.cyrirex.motong.listener.CategoryClickListener;

public class CategoryAdapter extends BaseQuickAdapter<CategoryItem, BaseViewHolder> {

    private CategoryClickListener categoryClickListener;

    public CategoryAdapter(CategoryClickListener categoryClickListener) {
        super(R.layout.item_category, null);
        this.categoryClickListener = categoryClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryItem item) {
        int position = helper.getAdapterPosition();
        TextView tv_name = helper.getView(R.id.tv_name);
        View view_tip = helper.getView(R.id.view_tip);
        // The isCheck flags on the items are the only selection state; the adapter keeps no
        // selected index of its own.
        if (item.isCheck) {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.baseColor));
            view_tip.setVisibility(View.VISIBLE);
        } else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.grayText));
            view_tip.setVisibility(View.GONE);
        }

        tv_name.setText(item.getType_name());
        helper.getView(R.id.rl_root).setOnClickListener(view -> {
            // Every item is visited so that exactly one ends up checked. Tapping index 2 in a list
            // of five sets item 2 to true and items 0, 1, 3 and 4 to false.
            for (int i = 0; i < mData.size(); i++) {
                CategoryItem categoryItem = mData.get(i);
                if (i == position) {
                    categoryItem.isCheck = true;
                } else {
                    categoryItem.isCheck = false;
                }
            }
            notifyDataSetChanged();
            // The listener is called after the redraw, with the position captured when this row
            // was bound.
            categoryClickListener.onCategroySelete(position);
        });

    }
}
