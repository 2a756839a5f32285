/*
 * Shows each CategorySecondItem as a circle-cropped logo with its name in an item_home_type cell.
 * It binds the same item type as HomeAdapter but loads type_logo with loadNetCircle instead of
 * type_pic.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.CategorySecondItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.category.GoodsListActivity;

public class HomeTypeAdpter extends BaseQuickAdapter<CategorySecondItem, BaseViewHolder> {

    public HomeTypeAdpter() {
        super(R.layout.item_home_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategorySecondItem item) {
        int poi = helper.getAdapterPosition();
        ImageView ivImage = helper.getView(R.id.iv_image);
        TextView tvTitle = helper.getView(R.id.tv_title);
        LinearLayout llCookbook = helper.getView(R.id.ll_cookbook);
        ImageUtil.loadNetCircle(mContext, ivImage,item.getType_logo());
        tvTitle.setText(item.getType_name());
        // The whole ll_cookbook container is the tap target. The launch passes the full item so
        // GoodsListActivity gets the category data, and the cast requires an Activity context.
        llCookbook.setOnClickListener(v ->
                GoodsListActivity.launch((Activity) mContext, item));
    }
}
