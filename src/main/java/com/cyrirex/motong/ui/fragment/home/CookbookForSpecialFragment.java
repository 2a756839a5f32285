/*
 * Loads one page of recipes for a category child id and shows them in a divided list. newInstance
 * stores the id in the arguments bundle, and initView reads it back before building the list.
 * loadData sends the id with the user id, page and count as sorted, signed parameters. On success
 * the rows go to setData, and a CookBookForSpeciActivity host gets its back title from the
 * response's type name.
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
 * 种类菜谱列表
 */

public class CookbookForSpecialFragment extends BaseListFragment<CookBookItem> {
    private String type_child_id;
    /**
     * The only creation path that sets the arguments initView reads.
     */
    public static CookbookForSpecialFragment newInstance(String type_child_id) {
        CookbookForSpecialFragment fragment = new CookbookForSpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type_child_id", type_child_id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // getArguments() is null if the fragment was made without newInstance, and this line would
        // then throw.
        type_child_id = getArguments().getString("type_child_id");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new LineItemDecoration(2, R.color.gray_bg));
        mAdapter = new CookbookAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无菜谱");
    }

    @Override
    public void loadData() {
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("user_id", GlobalParam.getUserId());
        params.put("page", page + "");
        params.put("count", PageSize + "");
        // Concatenation turns a null id into the text "null" rather than throwing.
        params.put("type_child_id", type_child_id + "");
        // Added after the other keys so the signature covers them but not itself.
        params.put("sign", SignUtil.getMd5(params));

        RxHttp<CookBookSpecialResult> rxHttp = new RxHttp();
        rxHttp.send(ApiManager.getService().getCookListForCategory(params), new Response<CookBookSpecialResult>(isLoad, mActivity) {
            @Override
            public void onSuccess(CookBookSpecialResult result) {
                // The rows go to the base class setData first; the host title is updated after
                // them.
                setData(result.data);
                if (mActivity instanceof CookBookForSpeciActivity){
                    ((CookBookForSpeciActivity)mActivity).setBackTitle(result.recipe_type_name);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are handed to the base class.
                onErrorResult(e);
            }
        });
    }
}
