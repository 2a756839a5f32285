/*
 * Lists return records with order number, status, apply time, reason and a four-column grid of
 * thumbnails built from the record's pics and pic fields. Each bind creates a fresh
 * ReturnRecordItemGoodsAdapter for the row's grid. Tapping the card opens the return detail for
 * refund_id.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.FileBean;
import com.cyrirex.motong.bean.net.ReturnRecordItem;
import com.cyrirex.motong.ui.activity.mine.ReturnRecordDetailActivity;
import com.cyrirex.motong.util.DpUtil;
import com.cyrirex.motong.util.FileBeanUtil;
import com.cyrirex.motong.weight.space.HorizontalLinearSpace;

import java.util.List;

/**
 * 描述：退货记录
 */
public class ReturnRecordAdpter extends BaseQuickAdapter<ReturnRecordItem, BaseViewHolder> {
    public ReturnRecordAdpter() {
        super(R.layout.item_return_record, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReturnRecordItem item) {
        int pos = holder.getAdapterPosition();
        holder.setText(R.id.tv_order_number, "订单号:" + item.order_no)
                .setText(R.id.tv_status, item.getStatus())
                .setText(R.id.tv_apply_time, item.createtime)
                .setText(R.id.tv_reason, item.reason);

        LinearLayout llRoot = holder.getView(R.id.ll_root);
        RecyclerView rvImage = holder.getView(R.id.rv_image);
        // Thumbnails come from FileBeanUtil, which combines item.pics and item.pic into FileBean
        // entries for the inner adapter.
        List<FileBean> fileBeanList = FileBeanUtil.getThumbFileBeanList(item.pics, item.pic);
        ReturnRecordItemGoodsAdapter mAdapter = new ReturnRecordItemGoodsAdapter(fileBeanList);
        rvImage.setLayoutManager(new GridLayoutManager(mContext, 4));

        //设置间隔
        if (rvImage.getItemDecorationCount() == 0) {
            rvImage.addItemDecoration(new HorizontalLinearSpace(DpUtil.dip2px(mContext, 10)));
        }
        // Binding replaces whatever adapter the recycled grid had, so the grid shows only this
        // record's files. Load-more is off because the file list is complete.
        mAdapter.bindToRecyclerView(rvImage);
        mAdapter.setEnableLoadMore(false);

        //事件处理
        llRoot.setOnClickListener(view -> {
            ReturnRecordDetailActivity.launch(mContext, item.refund_id);
        });

        // Touches the inner grid receives are replayed on the root layout, so a tap there can
        // trigger the card click. The value onTouchEvent returns is what the listener reports as
        // consumed.
        rvImage.setOnTouchListener((view, motionEvent) -> llRoot.onTouchEvent(motionEvent));
    }
}
