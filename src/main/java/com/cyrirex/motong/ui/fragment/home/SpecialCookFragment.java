/*
 * Shows a single-column list of special dishes or special single items for one food map entry,
 * chosen by the type argument COOK or SINGLE. newInstance stores food_map_id and type. initView
 * reads them back and uses type to set the adapter mode and the empty text. loadData sends both
 * values as food_map_id and features_type, and initListener turns off the adapter's load-more
 * after the base listener setup.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.SpecialCookAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.SpecialCookItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.LineItemDecoration;

import java.util.TreeMap;

/*
   菜谱
   单品
* */
public class SpecialCookFragment extends BaseListFragment<SpecialCookItem> {

    /**
     * Sent as food_map_id; 0 if the Bundle lacks the key.
     */
    private int food_map_id;
    private int type;
    /**
     * COOK and SINGLE are the expected values of type, which is sent as features_type, e.g. "1"
     * for COOK.
     */
    public static final int COOK = 1;
    public static final int SINGLE = 2;
    public static SpecialCookFragment newInstance(int cateId, int type){

        SpecialCookFragment specialCookFragment = new SpecialCookFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("food_map_id",cateId);
        bundle.putInt("type",type);
        specialCookFragment.setArguments(bundle);

        return specialCookFragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        food_map_id = getArguments().getInt("food_map_id");
        type = getArguments().getInt("type");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new LineItemDecoration(2,R.color.gray_bg));

        mAdapter = new SpecialCookAdpter(type);
        mAdapter.bindToRecyclerView(mRecyclerView);

        // Any type other than COOK, including an unknown value, gets the single-item empty text.
        if (type == COOK) {
            setEmptyView("暂无特色菜");
        }
        else {
            setEmptyView("暂无特色单品");
        }
    }

    @Override
    public void loadData() {
        super.loadData();

        TreeMap<String,String> treeMap = new TreeMap<>();
        treeMap.put("food_map_id",""+food_map_id);
        treeMap.put("features_type",""+type);
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("page",""+page);
        treeMap.put("count",""+PageSize);
        treeMap.put("sign", SignUtil.getMd5(treeMap));

        new RxHttp<>().send(ApiManager.getService().getSpecialCook(treeMap), new Response<BaseListResult<SpecialCookItem>>(isLoad,mActivity) {
            @Override
            public void onSuccess(BaseListResult<SpecialCookItem> baseListResult) {

                setData(baseListResult.data);
            }

            @Override
            public void onError(Throwable e) {

                onErrorResult(e);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        // Runs after super.initListener, so this call overrides any load-more setting made there.
        mAdapter.setEnableLoadMore(false);
    }
}
