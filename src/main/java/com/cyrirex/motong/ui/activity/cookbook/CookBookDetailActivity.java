/*
 * Shows one recipe fetched by recipe_id: a picture banner, name, description, tips, ingredient and
 * step lists, and a horizontal list of linked products. loadData's response hands the result to
 * setDate, which stores it in data. The favourite toggle in the title bar and the add-all-products
 * button both return early until data is set. Collecting and adding to the cart each send a signed
 * TreeMap request. Adding to the cart also posts AddCartSuccess on EventBus.
 */
package com.cyrirex.motong.ui.activity.cookbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.listview.CookStepAdapter;
import com.cyrirex.motong.adapter.listview.IngredientAdapter;
import com.cyrirex.motong.adapter.recycleview.AddCookAdapter;
import com.cyrirex.motong.base.BaseActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.AddCartSuccess;
import com.cyrirex.motong.bean.net.CookBookDetail;
import com.cyrirex.motong.bean.net.GoodsDetialBanner;
import com.cyrirex.motong.bean.net.GoodsItem;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.BigImageActivity;
import com.cyrirex.motong.util.SignUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class CookBookDetailActivity extends BaseActivity {

    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.tv_cook_name)
    TextView tvCookName;
    @BindView(R.id.tv_cook_content)
    TextView tvCookContent;
    @BindView(R.id.lv_ingredients)
    ListView lvIngredients;
    @BindView(R.id.lv_step)
    ListView lvStep;
    @BindView(R.id.tv_cook_tip)
    TextView tvCookTip;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_add)
    TextView tv_add;
    private AddCookAdapter goodsAdapter;
    /**
     * Read from the launch intent in initView and sent by both loadData and collect. It is 0 if
     * the extra is missing.
     */
    private int recipe_id;

    public static void launch(Activity activity, int recipe_id) {
        Intent intent = new Intent(activity, CookBookDetailActivity.class);
        intent.putExtra("recipe_id", recipe_id);
        activity.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("");
        setRightText("收藏");
        recipe_id = getIntent().getIntExtra("recipe_id", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvGoods.setLayoutManager(layoutManager);
        goodsAdapter = new AddCookAdapter();
        rvGoods.setAdapter(goodsAdapter);
    }

    @Override
    public void initListener() {
        // tv_right is the inherited title-bar view. Taps before the detail has loaded are ignored.
        // The tag is "2" when the recipe is already collected and "1" otherwise, and the collect
        // response reads it back to set the new state.
        tv_right.setOnClickListener(v -> {
            if (data == null)
                return;
            collect(data.getIs_collections() ? "2" : "1");
        });
    }

    /**
     * Null until a load succeeds. Its favourite flag is then changed in place by collect's
     * response.
     */
    CookBookDetail data;

    @Override
    public void loadData() {
        super.loadData();
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("recipe_id", recipe_id + "");
        treeMap.put("sign", SignUtil.getMd5(treeMap));
        Response<BaseResult<CookBookDetail>> response = new Response<BaseResult<CookBookDetail>>(isLoad, mActivity) {

            @Override
            public void onNext(BaseResult<CookBookDetail> o) {
                // Only code 0 counts as success. Any other code shows the server's msg as an error
                // state, and data stays as it was.
                if (o.code == 0) {
                    showContent();
                    setDate(o.data);
                } else {
                    showError(o.msg);
                }
            }

            @Override
            public void onErrorShow(String errMsg) {
                showError(errMsg);
            }
        };
        RxHttp<BaseResult<CookBookDetail>> rxHttp = new RxHttp<>();
        rxHttp.send(ApiManager.getService().getCookBookDetail(treeMap), response);
    }

    private void setDate(CookBookDetail data) {
        this.data = data;
        setBackTitle(data.getRecipe_name());
        tv_right.setText(data.getIs_collections() ? "已收藏" : "收藏");
        List<GoodsDetialBanner> images = new ArrayList<>();
        // recipe_pics is a ";"-separated list. For example, "a.jpg;b.jpg;" splits into two urls,
        // because split drops trailing empty strings, which gives two banner items and a
        // two-element array for the full-screen view.
        String[] image = data.getRecipe_pics().split(";");
        for (String url : image) {
            images.add(new GoodsDetialBanner(url, false));
        }
        initBanner(images, image);
        tvCookName.setText(data.getRecipe_name());
        tvCookContent.setText(data.getRecipe_desc());
        tvCookTip.setText(data.getTips());
        lvIngredients.setAdapter(new IngredientAdapter(data.getFoodList(), mContext));
        lvStep.setAdapter(new CookStepAdapter(data.getCookStepsList(), mContext));
        goodsAdapter.setNewData(data.getProductViewList());
        if (data.getProductViewList() != null && data.getProductViewList().size() > 0) {
            tv_add.setVisibility(View.VISIBLE);
        } else {
            tv_add.setVisibility(View.GONE);
        }

    }

    /**
     * images feeds the banner, and pic holds the same urls in the same order. So the position of a
     * clicked banner item indexes the matching picture when BigImageActivity opens.
     */
    private void initBanner(List<GoodsDetialBanner> images, String[] pic) {
        xbanner.setBannerData(R.layout.item_viewpager_banner_image, images);
        xbanner.setAutoPlayAble(true);
        xbanner.loadImage((banner, model, view, position) -> {
            ImageView imageView = view.findViewById(R.id.image);
            ImageUtil.loadNet(mActivity, imageView, ((GoodsDetialBanner) model).getXBannerUrl());
        });
        xbanner.setOnItemClickListener((banner, model, view, position) ->
                BigImageActivity.launch(mActivity, pic, position, BigImageActivity.NET));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cookbook_detail;
    }

    /**
     * Adds every linked product to the cart in one request, along with the location stored on
     * BaseApplication. The products field is a comma-joined id list: ids 5, 8 and 9 give "5,8,9",
     * and only the last id is written without a trailing comma.
     */
    @OnClick(R.id.tv_add)
    public void onClick() {
        if (data == null)
            return;
        List<GoodsItem> productViewList = data.getProductViewList();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < productViewList.size(); i++) {
            GoodsItem item = productViewList.get(i);
            if (i == productViewList.size() - 1) {
                buffer.append(item.product_id);
            } else
                buffer.append(item.product_id + ",");
        }
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("products", buffer.toString() + "");
        treeMap.put("lat", BaseApplication.lat + "");
        treeMap.put("lng", BaseApplication.lng + "");
        treeMap.put("sign", SignUtil.getMd5(treeMap));
        Response<BaseResult> response = new Response<BaseResult>(mActivity) {
            @Override
            public void onSuccess(BaseResult o) {
                EventBus.getDefault().post(new AddCartSuccess());
                tsg(o.msg);
            }
        };
        RxHttp<BaseResult> rxHttp = new RxHttp<>();
        rxHttp.send(ApiManager.getService().getBugAll(treeMap), response);
    }

    /**
     * Sends collections_type "2" with this recipe's id. A tag of "1" collects it and any other tag
     * removes it. On success, the local flag and the label are set from tag and the detail is not
     * reloaded.
     */
    private void collect(String tag) {
        TreeMap treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("collections_type", "2");
        treeMap.put("collections_type_id", recipe_id + "");
        treeMap.put("tag", tag + "");
        treeMap.put("sign", SignUtil.getMd5(treeMap));
        Response<BaseResult> response = new Response<BaseResult>(mContext) {
            @Override
            public void onSuccess(BaseResult o) {
                boolean is_collect = tag.equals("1");
                data.setIs_collections(is_collect);
                tv_right.setText(is_collect ? "已收藏" : "收藏");
            }
        };
        RxHttp<BaseResult> rxHttp = new RxHttp<>();
        rxHttp.send(ApiManager.getService().collectGoods(treeMap), response);
    }
}
