/*
 * Shows recipe categories as a single-choice list. The checked item is drawn in the base colour
 * with its tip marker visible, and the others are drawn in grey without it. Tapping a row moves
 * the check to that row, redraws the whole list, then reports the tapped position to the
 * CategoryClickListener given at construction.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CookBookCategoryItem;
import com.cyrirex.motong.listener.CategoryClickListener;

public class CookCategoryAdapter extends BaseQuickAdapter<CookBookCategoryItem, BaseViewHolder> {

    /**
     * Receives the index of each tapped category. It is called only after the check flags have
     * already been updated.
     */
    private CategoryClickListener categoryClickListener;
    public CookCategoryAdapter(CategoryClickListener categoryClickListener) {
        super(R.layout.item_category, null);
        this.categoryClickListener = categoryClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CookBookCategoryItem item) {
        int position = baseViewHolder.getAdapterPosition();
        TextView textView = baseViewHolder.getView(R.id.tv_name);
        View viewTip = baseViewHolder.getView(R.id.view_tip);
        if(item.isCheck) {
            textView.setTextColor(mContext.getResources().getColor(R.color.baseColor));
            viewTip.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.grayText));
            viewTip.setVisibility(View.GONE);
        }
        textView.setText(item.recipe_type_name);
        // The position is the one read when this row was bound. Example: tapping row 2 of 4 sets
        // the isCheck flags to false, false, true, false before the notify.
        baseViewHolder.getView(R.id.rl_root).setOnClickListener(v -> {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).isCheck = i == position;
            }
            notifyDataSetChanged();
            categoryClickListener.onCategroySelete(position);
        });
    }
}
