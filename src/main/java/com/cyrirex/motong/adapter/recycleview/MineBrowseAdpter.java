/*
 * Shows browse history entries in the item_collect_goods layout shared with collected goods, with
 * a rounded logo, the title and a yuan-prefixed price.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.BrowseHistoryItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;

public class MineBrowseAdpter extends BaseQuickAdapter<BrowseHistoryItem, BaseViewHolder> {

    public MineBrowseAdpter() {
        super(R.layout.item_collect_goods, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseHistoryItem item) {
        int poi = helper.getAdapterPosition();
        ImageView riGoods = helper.getView(R.id.ri_goods);
        ImageUtil.loadNetRound(mContext, riGoods, item.logo);
        helper.setText(R.id.tv_name, item.title);
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // Only entries with browse_type 1 open GoodsDetailActivity, using browse_type_id as the
        // id; other types ignore the tap. The cast requires an Activity context.
        helper.getView(R.id.rl_view).setOnClickListener(v -> {
            if (item.browse_type == 1) {
                GoodsDetailActivity.launch((Activity) mContext, item.browse_type_id);
            }
        });
    }
}
