/*
 * Binds daily-special goods to one of two layouts, chosen per item by its item type:
 * GoodsItem.VERTICAL uses the linear layout and GoodsItem.GRID uses the grid one. convert fills
 * the same view ids without checking the type, so both layouts must provide them. Each row shows
 * the flash price and the crossed-out original price. Tapping the row opens the goods detail in
 * special-combination mode, and the cart icon adds the item to the cart.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.util.netrequest.AddCartUtil;

import java.util.List;

public class DailySpecialsAdapter extends BaseMultiItemQuickAdapter<GoodsItem, BaseViewHolder> {

    /**
     * The given list goes straight to the base adapter. Each item's type must match one of the two
     * registered below for its layout to be found.
     */
    public DailySpecialsAdapter(List<GoodsItem> list) {
        super(list);
        addItemType(GoodsItem.VERTICAL, R.layout.item_daily_specials_linear);
        addItemType(GoodsItem.GRID, R.layout.item_daily_specials_grid);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsItem item) {
        int position = baseViewHolder.getAdapterPosition();
        ImageView show_image = baseViewHolder.getView(R.id.iv_image);
        ImageUtil.loadNetRound(mContext, show_image, item.logo);

        baseViewHolder.setText(R.id.tv_name, item.product_name)
                .setText(R.id.tv_price, "抢购价：￥" + item.getPrice())
                .setText(R.id.tv_advance_price, "原价：￥" + item.getOldPrice());

        TextView priceTv = baseViewHolder.getView(R.id.tv_advance_price);
        // Strike-through joins the paint's other flags and crosses out the original price.
        priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        baseViewHolder.getView(R.id.ll_root).setOnClickListener(view -> {
            // Unlike the single-layout specials adapter, this one passes
            // GoodsDetailActivity.SPECIAL_COMBINATION as the mode.
            GoodsDetailActivity.launch((Activity) mContext, item.product_id, GoodsDetailActivity.SPECIAL_COMBINATION);
        });

        baseViewHolder.getView(R.id.iv_add_cart).setOnClickListener(view -> {
            // Hands the item's is_default flag, product id and skuTitle to AddCartUtil.
            AddCartUtil.addCart(mContext, item.is_default, item.product_id, item.skuTitle);
        });
    }
}
