/*
 * Renders cart rows and keeps quantities and deletions in step with the server. Quantity changes
 * from the plus, minus and number-entry controls go through modifyData. The delete button goes
 * through delete. Both send signed requests whose success handlers update the local list.
 * Selection lives only in each CartItem's isCheck flag, and the CartClickListener is told whether
 * every row is checked, whether any rows remain, and, through EventBus, that a delete succeeded.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.DeleteCartSuccess;
import com.cyrirex.motong.bean.net.CartItem;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.listener.CartClickListener;
import com.cyrirex.motong.toast.PopUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class CartAdapter extends BaseQuickAdapter<CartItem, BaseViewHolder> {

    /**
     * Set once in the constructor and called without a null check, so a non-null listener must be
     * supplied.
     */
    private CartClickListener cartClickListener;

    public CartAdapter(CartClickListener cartClickListener) {
        super(R.layout.item_cart, null);
        this.cartClickListener = cartClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CartItem item) {
        int position = helper.getAdapterPosition();
        ImageView iv_product = helper.getView(R.id.iv_product);
        ImageUtil.loadNetRound(mContext, iv_product, item.getLogo());
        helper.setText(R.id.tv_title, item.getProduct_name());
        helper.setText(R.id.tv_specification, "规格：" + item.getNorm());
        helper.setText(R.id.tv_price, "￥" + item.getShowPrice());
        ImageView iv_tag_characteristic = helper.getView(R.id.iv_tag_characteristic);
        iv_tag_characteristic.setVisibility(item.isSpecialGoods() ? View.VISIBLE : View.GONE);
        ImageView iv_selete = helper.getView(R.id.iv_selete);
        TextView tv_number = helper.getView(R.id.tv_number);
        tv_number.setText("" + item.getNum());
        tv_number.setOnClickListener(v -> {
            LinearLayout parent;
            BaseActivity baseActivity;
            // The popup needs a parent view. In MainActivity that is ll_main; any other host must
            // be a BaseActivity, and its parentView is used.
            if (mContext instanceof MainActivity) {
                parent = ((MainActivity) mContext).ll_main;
                baseActivity = (BaseActivity) mContext;
            } else {
                parent = ((BaseActivity) mContext).parentView;
                baseActivity = ((BaseActivity) mContext);
            }
            // The number typed into the popup is sent as the new quantity; the row itself changes
            // only after the request succeeds.
            PopUtil.showUpdateNumber(mContext, baseActivity.getWindow(), parent, "" + item.getNum(), number -> {
                modifyData(item, number);
            });
        });
        if (item.isCheck) {
            iv_selete.setImageResource(R.mipmap.goods_selete);
        } else {
            iv_selete.setImageResource(R.mipmap.goods_selete_no);
        }
        // Toggling a row recomputes select-all by scanning the items and stopping at the first
        // unchecked one. For example, with three items where only the second is unchecked, the
        // scan stops after two and reports false.
        iv_selete.setOnClickListener(view -> {
            item.isCheck = !item.isCheck;
            boolean all = true;
            for (CartItem cartItem : mData) {
                if (!cartItem.isCheck) {
                    all = false;
                    break;
                }
            }
            cartClickListener.onChildSelete(all);
            notifyDataSetChanged();
        });
        View iv_reduce = helper.getView(R.id.iv_reduce);
        iv_reduce.setOnClickListener(v -> {
            // Minus stops at 1, so this button never takes a quantity below one; removing the line
            // is left to the delete button.
            if (item.getNum() > 1) {
                modifyData(item, item.getNum() - 1);
            }
        });
        View iv_add = helper.getView(R.id.iv_add);
        iv_add.setOnClickListener(v -> {
            // Plus sends the current count plus one, with no local upper bound.
            modifyData(item, item.getNum() + 1);
        });
        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            delete(item, position);
        });
        helper.getView(R.id.ll_root).setOnClickListener(v -> {
            GoodsDetailActivity.launch((Activity) mContext, item.getProduct_id());
        });
    }

    /**
     * Sends the new quantity together with the user id, the cart id and the application's current
     * coordinates. The sign is computed over the TreeMap only after every other field is in, so
     * SignUtil sees them in key-sorted order; a field put after the sign line would not be covered
     * by it. The local count changes only in onSuccess, so a failed request leaves the row showing
     * the old quantity.
     */
    private void modifyData(CartItem item, int number) {
        TreeMap<String, String> parms = new TreeMap<>();
        parms.put("user_id", GlobalParam.getUserId());
        parms.put("cart_id", item.getCart_id() + "");
        parms.put("lng", BaseApplication.lng + "");
        parms.put("lat", BaseApplication.lat + "");
        parms.put("num", number + "");
        parms.put("sign", SignUtil.getMd5(parms));
        new RxHttp<BaseResult>().send(ApiManager.getService().modifyCart(parms),
                new Response<BaseResult>(mContext, true) {
                    @Override
                    public void onSuccess(BaseResult data) {
                        // The new count is stored and the list redrawn before select-all is
                        // re-reported to the listener.
                        item.setNum(number);
                        notifyDataSetChanged();
                        boolean checkAll = true;
                        for (CartItem it : mData) {
                            if (!it.isCheck) {
                                checkAll = false;
                                break;
                            }
                        }
                        cartClickListener.onChildSelete(checkAll);
                    }
                });
    }

    /**
     * Deletes one cart line by its cart id with a signed request. The list is updated only when
     * the server reports success.
     */
    private void delete(CartItem item, int position) {
        TreeMap<String, String> parms = new TreeMap<>();
        parms.put("user_id", GlobalParam.getUserId());
        parms.put("cart_id", item.getCart_id() + "");
        parms.put("sign", SignUtil.getMd5(parms));
        new RxHttp<BaseResult>().send(ApiManager.getService().deleteCart(parms),
                new Response<BaseResult>(mContext, true) {
                    @Override
                    public void onSuccess(BaseResult data) {
                        // The row is looked up again: other deletes may have moved it since it was bound.
                        int index = mData.indexOf(item);
                        // A negative index means the item is no longer in the list, so nothing is
                        // removed.
                        if (index >= 0) {
                            remove(index);
                        }
                        // Other screens learn about the delete through this EventBus event; the
                        // listener below is told only whether the cart is now empty.
                        EventBus.getDefault().post(new DeleteCartSuccess());
                        if (mData.size()==0){
                            cartClickListener.onHavaData(false);
                        }else {
                            cartClickListener.onHavaData(true);
                        }
                    }
                });
    }
}
