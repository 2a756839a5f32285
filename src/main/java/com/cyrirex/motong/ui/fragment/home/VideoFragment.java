/*
 * Shows a paged video list under a tab bar of video categories, both taken from getVideoList
 * responses. The first response that carries category data fills categorySecondItemList and the
 * tab bar. Tapping a tab sets type_id from that list and refreshes. setLayout supplies
 * fragment_video, which must hold the tabLayout view bound by BindView.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.VideoAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.net.CategorySecondItem;
import com.cyrirex.motong.bean.net.VideoItem;
import com.cyrirex.motong.bean.net.VideoList;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.MyTabLayout;

import java.util.List;
import java.util.TreeMap;

/*
*   视频
* */
public class VideoFragment extends BaseListFragment<VideoItem> {


    @BindView(R.id.tabLayout)
    MyTabLayout tabLayout;

    /**
     * Empty until a tab is clicked; sent as type_id on every request, including the first.
     */
    private String type_id ="";

    /**
     * Null until the first response with category data; after that it is kept, so later pages and
     * refreshes do not rebuild the tabs.
     */
    private List<CategorySecondItem> categorySecondItemList;

    @Override
    public void initView(Bundle savedInstanceState) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new VideoAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);

        setEmptyView("暂无视频");
    }

    @Override
    public void loadData() {
        super.loadData();

        TreeMap<String,String> treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("page",""+page);
        treeMap.put("count",""+PageSize);
        treeMap.put("type_id",type_id);
        treeMap.put("sign", SignUtil.getMd5(treeMap));

        new RxHttp<>().send(ApiManager.getService().getVideoList(treeMap), new Response<VideoList>(isLoad,mActivity) {
            @Override
            public void onNext(VideoList result) {
                super.onNext(result);

                showContent();

                // result.data holds the categories and result.data1 the videos; the null checks
                // ensure the tabs are filled at most once.
                if (categorySecondItemList == null && result.data!= null){

                    categorySecondItemList = result.data;
                    tabLayout.setData(result.data,0);
                }
            }

            @Override
            public void onSuccess(VideoList baseListResult) {

                setData(baseListResult.data1);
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

        tabLayout.setOnTabPositionClickLister(position -> {

            // The position indexes categorySecondItemList, so the tabs must come from that same
            // list; e.g. position 1 takes the second category's type_id as text.
            type_id = categorySecondItemList.get(position).getType_id()+"";
            //加载数据
            onRefresh();
        });

    }

    @Override
    public int setLayout() {
        // The layout must contain R.id.tabLayout for the BindView field to be bound.
        return R.layout.fragment_video;
    }
}
