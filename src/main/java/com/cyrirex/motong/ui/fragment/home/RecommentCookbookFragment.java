/*
 * Shows a paged, single-column list of cookbooks recommended for one product, fetched from
 * getCookListForGoodsRecomment. newInstance stores the product id in the arguments, and initView
 * reads it into product_id. loadData sends it with each page request, passes the returned data
 * list to setData and hands errors to onErrorResult.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.RecommentCookbookAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.CookBookItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.LineItemDecoration;

import java.util.TreeMap;

/*
   推荐菜谱
* */
public class RecommentCookbookFragment extends BaseListFragment<CookBookItem> {

    /**
     * Public field filled from the arguments in initView; it stays null if the Bundle lacks the
     * key.
     */
    public String product_id;

    public static RecommentCookbookFragment newInstance(String id){

        RecommentCookbookFragment fragment = new RecommentCookbookFragment();

        Bundle bundle = new Bundle();
        bundle.putString("product_id",id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Draws a 2-wide divider in gray_bg between rows.
        mRecyclerView.addItemDecoration(new LineItemDecoration(2,R.color.gray_bg));
        mAdapter = new RecommentCookbookAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);

        setEmptyView("暂无菜谱");
        // Read in initView, so it is set before any loadData call that sends it.
        product_id = getArguments().getString("product_id");
    }

    @Override
    public void loadData(){

        if (!isLoad) showProress();

        TreeMap<String,String> treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("page",""+page);
        treeMap.put("count",""+PageSize);
        // The string concatenation sends a null product_id as the text "null".
        treeMap.put("product_id",""+product_id);
        treeMap.put("sign", SignUtil.getMd5(treeMap));

        new RxHttp<>().send(ApiManager.getService().getCookListForGoodsRecomment(treeMap), new Response<BaseListResult<CookBookItem>>(isLoad,mActivity) {
            @Override
            public void onSuccess(BaseListResult<CookBookItem> baseListResult) {

                setData(baseListResult.data);
            }

            @Override
            public void onError(Throwable e) {

                onErrorResult(e);
            }
        });
    }
}
