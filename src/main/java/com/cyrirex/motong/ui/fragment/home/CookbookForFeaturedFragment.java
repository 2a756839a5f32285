/*
 * Loads one page of recipes tagged as featured from the server and shows them in a divided list.
 * initView binds a CookbookAdpter to a linear RecyclerView. loadData builds sorted, signed request
 * parameters and sends them through RxHttp. On success it passes the rows to setData and, when the
 * host is CookBookForSpeciActivity, sets that activity's back title from the response.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.CookbookAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.net.CookBookItem;
import com.cyrirex.motong.bean.net.CookBookSpecialResult;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.home.CookBookForSpeciActivity;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.LineItemDecoration;

import java.util.TreeMap;

/**
 * 特色分类
 */

public class CookbookForFeaturedFragment extends BaseListFragment<CookBookItem> {

    /**
     * Takes no arguments, unlike the category variant.
     */
    public static CookbookForFeaturedFragment newInstance() {
        return new CookbookForFeaturedFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new LineItemDecoration(2, R.color.gray_bg));
        mAdapter = new CookbookAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无菜谱");
    }

    @Override
    public void loadData() {
        // The progress view is shown only when isLoad is false.
        if (!isLoad) {
            showProress();
        }
        // A TreeMap iterates its keys in sorted order, so the parameters reach SignUtil.getMd5 in
        // a fixed order whatever the put order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("page", page + "");
        params.put("count", PageSize + "");
        params.put("tag", "2");//特色的tag == 2
        // The sign is computed over the other entries and inserted last, so it is not part of its
        // own input.
        params.put("sign", SignUtil.getMd5(params));

        RxHttp<CookBookSpecialResult> rxHttp = new RxHttp();
        rxHttp.send(ApiManager.getService().getCookListForFeature(params), new Response<CookBookSpecialResult>(isLoad, mActivity) {
            @Override
            public void onSuccess(CookBookSpecialResult result) {
                setData(result.data);
                // The title is pushed only into this one host type; other hosts keep theirs.
                if (mActivity instanceof CookBookForSpeciActivity){
                    ((CookBookForSpeciActivity)mActivity).setBackTitle(result.recipe_type_name);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are handed to the base class handler.
                onErrorResult(e);
            }
        });
    }
}
