/*
 * Shows the user's group-buy orders. Each row holds a nested goods list, the paid amount, and a
 * group size and label that depend on the status. Tapping anywhere on the row, including over the
 * nested list, opens the order detail.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.listview.GroupGoodsListAdapter;
import com.cyrirex.motong.bean.order.GroupOrderItem;
import com.cyrirex.motong.ui.activity.mine.MineGroupUpDetailActivity;
import com.cyrirex.motong.weight.MyListView;

public class MineGroupUpAdapter extends BaseQuickAdapter<GroupOrderItem, BaseViewHolder> {

    public MineGroupUpAdapter() {
        super(R.layout.item_mine_group_up, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupOrderItem item) {
        final int position = helper.getAdapterPosition();

        LinearLayout llRoot = helper.getView(R.id.ll_root);
        MyListView rvImage = helper.getView(R.id.rv_image);
        rvImage.setAdapter(new GroupGoodsListAdapter(item.orderDetailTitleList, mContext));

        helper.setText(R.id.tv_price, "￥" + item.getPay_fee());
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvStauts = helper.getView(R.id.tv_status);
        // Status 1 means waiting, 2 means formed, and 3 means failed for too few members. For
        // total_num 3 and bulk_num_in 1, the name reads 3人团，还差1人. Any other status leaves both
        // texts as they were last bound.
        if (item.status == 1) {
            tvName.setText(String.format("%d人团，还差%d人", item.total_num, item.bulk_num_in));
            tvStauts.setText("待成团");
        } else if (item.status == 2) {
            tvName.setText(String.format("%d人团", item.total_num));
            tvStauts.setText("已成团");
        } else if (item.status == 3) {
            tvName.setText(String.format("%d人团，参团人数不足", item.total_num));
            tvStauts.setText("未成团");
        }

        llRoot.setOnClickListener(v -> MineGroupUpDetailActivity.launch(mContext, item.order_id));
        // Touches on the nested list are passed to the root layout, so taps on the images still
        // reach the row's click handler.
        rvImage.setOnTouchListener((v, event) -> llRoot.onTouchEvent(event));
    }


}
