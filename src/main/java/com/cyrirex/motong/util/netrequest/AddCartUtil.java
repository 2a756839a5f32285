/*
 * Adds products to the cart through signed requests, either directly or through a spec-picking
 * dialog. Every entry point first checks login. When the user is logged out it opens LoginActivity
 * instead, so the context must then be an Activity. Products whose is_default is 1 go straight to
 * the seven-argument addCart with their preset AddCartSku. Others go through getGoodsSpecial,
 * which fetches the product's specs, then showDetail, whose dialog callback ends in that same
 * addCart. A successful add posts AddCartSuccess on EventBus, and getBuyAgain posts it too before
 * opening the cart.
 */
package com.cyrirex.motong.util.netrequest;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.AddCartSuccess;
import com.cyrirex.motong.bean.net.AddCartSku;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.bean.net.GoodsSpecial;
import com.cyrirex.motong.bean.net.OrderSettleResult;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.DialogUtil;
import com.cyrirex.motong.toast.ToastCommom;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.cart.CartActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车加入
 */
public class AddCartUtil {

    /**
     * The parameters go into a TreeMap so they iterate in key order; sign is computed over all
     * other entries before it is put in, so it never covers itself.
     */
    public static void addCart(Context context, String product_id, String sku_id, String other_id, String num,String lat,String lng) {
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch((Activity) context, true);
            return;
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("product_id", "" + product_id);
        // sku_id and other_id are sent only when non-null and non-empty; product_id, num, lat and
        // lng are always sent, turned into strings by concatenation.
        if (!TextUtils.isEmpty(sku_id))map.put("sku_id", sku_id);
        if (!TextUtils.isEmpty(other_id)) map.put("other_id", other_id);
        map.put("num", "" + num);
        map.put("lat", ""+lat);
        map.put("lng", ""+lng);
        map.put("sign", SignUtil.getMd5(map));

        // Only the success path is handled here: a toast, then AddCartSuccess so subscribers can
        // refresh.
        new RxHttp<BaseResult>().send(ApiManager.getService().addCart(map), new Response<BaseResult>(context) {
            @Override
            public void onSuccess(BaseResult result) {
                ToastCommom.createToastConfig().ToastShow(context, "加入成功");
                EventBus.getDefault().post(new AddCartSuccess());
            }
        });
    }

    /**
     * The path depends on goodsItem.is_default: 1 uses the item's preset skuTitle with the shared
     * BaseApplication coordinates, and any other value loads the specs so the user can choose.
     */
    public static void addCart(Context context, GoodsItem goodsItem) {
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch((Activity) context, true);
            return;
        }
        if (goodsItem.is_default == 1) {
            AddCartSku skuTitle = goodsItem.skuTitle;
            addCart(context, skuTitle.product_id + "", skuTitle.sku_id + "", skuTitle.other_id + "", skuTitle.num + "", BaseApplication.lat+"",BaseApplication.lng+"");
        } else {
            getGoodsSpecial(context, goodsItem);
        }
    }

    /**
     * Same choice as the GoodsItem overload, but the caller passes is_default and the AddCartSku
     * directly; the non-default path looks up specs by skuTitle.product_id.
     */
    public static void addCart(Context context, int is_default, AddCartSku skuTitle) {
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch((Activity) context, true);
            return;
        }
        if (is_default == 1) {
            addCart(context, skuTitle.product_id + "", skuTitle.sku_id + "", skuTitle.other_id + "", skuTitle.num + "", BaseApplication.lat+"",BaseApplication.lng+"");
        } else {
            getGoodsSpecial(context, skuTitle.product_id);
        }
    }

    /**
     * Unlike the overload above, the non-default path looks up specs by the separate product_id
     * argument, while the default path still takes product_id from skuTitle.
     */
    public static void addCart(Context context, int is_default, int product_id, AddCartSku skuTitle) {
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch((Activity) context, true);
            return;
        }
        if (is_default == 1) {
            addCart(context, skuTitle.product_id + "", skuTitle.sku_id + "", skuTitle.other_id + "", skuTitle.num + "", BaseApplication.lat+"",BaseApplication.lng+"");
        } else {
            getGoodsSpecial(context, product_id);
        }
    }

    /**
     * Sends a signed specs request for the item's product_id and the current coordinates, then
     * hands the returned GoodsSpecial to showDetail.
     */
    public static void getGoodsSpecial(Context context, GoodsItem goodsitem) {
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch((Activity) context, true);
            return;
        }
        //获取商品详情
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("product_id", goodsitem.product_id + "");
        map.put("lat", BaseApplication.lat+"");
        map.put("lng", BaseApplication.lng+"");
        map.put("sign", SignUtil.getMd5(map));

        new RxHttp<BaseResult<GoodsSpecial>>().send(ApiManager.getService().getGoodsSpecial(map), new Response<BaseResult<GoodsSpecial>>(context) {
            @Override
            public void onSuccess(BaseResult<GoodsSpecial> result) {
                // The product id is passed on and later becomes product_id in the add-cart
                // request.
                showDetail(context, result.data, goodsitem.product_id + "");
            }
        });

    }

    /**
     * Same request as the GoodsItem overload, keyed by a plain product id, which is also the id
     * later used in the add-cart request.
     */
    public static void getGoodsSpecial(Context context, int product_id) {
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch((Activity) context, true);
            return;
        }
        //获取商品详情
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("product_id", product_id + "");
        map.put("lat", BaseApplication.lat+"");
        map.put("lng", BaseApplication.lng+"");
        map.put("sign", SignUtil.getMd5(map));

        new RxHttp<BaseResult<GoodsSpecial>>().send(ApiManager.getService().getGoodsSpecial(map), new Response<BaseResult<GoodsSpecial>>(context) {
            @Override
            public void onSuccess(BaseResult<GoodsSpecial> result) {
                showDetail(context, result.data, product_id + "");
            }
        });
    }

    /**
     * Rechecks login, because this method can also be called directly, then opens the goods detail
     * dialog with the fetched specs.
     */
    public static void showDetail(Context context, GoodsSpecial spe, String product_id) {
        //数据返回，
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch((Activity) context, true);
            return;
        }
        DialogUtil.showGoodsDetail(context, spe, 0, (sku, twoSku, num) -> {
            //加入购物车
            addCart(context, product_id, sku, twoSku, num ,BaseApplication.lat+"", BaseApplication.lng+"");
        });
    }

    /**
     * 再次购买
     */
    public static void getBuyAgain(Context context, String order_id) {
        if (!GlobalParam.isLogin()) {
            LoginActivity.launch((Activity) context, true);
            return;
        }
        //再次购买
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("order_id", order_id);
        map.put("lat", BaseApplication.lat+"");
        map.put("lng", BaseApplication.lng+"");
        map.put("sign", SignUtil.getMd5(map));

        // The OrderSettleResult body is not read; success only posts AddCartSuccess and opens
        // CartActivity, which also needs an Activity context.
        new RxHttp<BaseResult<OrderSettleResult>>().send(ApiManager.getService().getBuyAgain(map), new Response<BaseResult<OrderSettleResult>>(context) {
            @Override
            public void onSuccess(BaseResult<OrderSettleResult> result) {
                EventBus.getDefault().post(new AddCartSuccess());
                CartActivity.launch((Activity) context);
            }
        });
    }
}
