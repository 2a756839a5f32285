/*
 * Lists goods for a full-reduction offer as checkable rows with a rounded square image, the name
 * and the price. Each tap toggles that row's own isCheck without touching the others, so any
 * number of rows can be checked. The check icon is redrawn from that flag.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.FullReduceItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.weight.SquareImageView;

public class FullReduceAdapter extends BaseQuickAdapter<FullReduceItem, BaseViewHolder> {

    public FullReduceAdapter() {
        super(R.layout.item_full_reduce_more, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FullReduceItem item) {
        int position = baseViewHolder.getAdapterPosition();

        ImageView iv_check_status = baseViewHolder.getView(R.id.iv_check_status);
        SquareImageView image = baseViewHolder.getView(R.id.iv_image);
        ImageUtil.loadNetRound(mContext, image, item.logo);

        baseViewHolder.setText(R.id.tv_goods_name, item.product_name);
        baseViewHolder.setText(R.id.tv_price, "￥" + item.getPrice());

        // Both states set an image, so a recycled row shows this item's state and not the previous
        // one's.
        if (item.isCheck) {
            iv_check_status.setImageResource(R.mipmap.full_reduce_selete);
        } else {
            iv_check_status.setImageResource(R.mipmap.full_reduce_no);
        }

        baseViewHolder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the item, so it survives scrolling. notifyDataSetChanged
                // rebinds the rows, which redraws the icon from the new value.
                item.isCheck = !item.isCheck;
                notifyDataSetChanged();
            }
        });

    }
}
