/*
 * Lists special topics in a single column from getSpecialList, filtered by a tag string that
 * starts as "1". setTag swaps the tag and refreshes. onEvent also refreshes on sign-up, comment,
 * like or collect events, so the list is reloaded after any of those actions.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.adapter.recycleview.SpecialTopicAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.eventbus.CollectSuccess;
import com.cyrirex.motong.bean.eventbus.CommentSuccess;
import com.cyrirex.motong.bean.eventbus.LikeSuccess;
import com.cyrirex.motong.bean.eventbus.SignUpSuccess;
import com.cyrirex.motong.bean.net.SpecialTopicItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/*
   专题
* */
public class SpecialTopicFragment extends BaseListFragment<SpecialTopicItem> {
    /**
     * Sent as the tag parameter with each page request; setTag replaces it.
     */
    String tag="1";
    @Override
    public void initView(Bundle savedInstanceState) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mAdapter = new SpecialTopicAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);

        setEmptyView("暂无专题");
    }

    public void setTag(String tag){
        this.tag = tag;
        // Refreshes at once so the list reloads with the new tag.
        onRefresh();
    }

    @Override
    public void loadData() {
        if (!isLoad) showProress();

        TreeMap<String,String> treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("page",""+page);
        treeMap.put("count",""+PageSize);
        // The string concatenation sends a null tag as the text "null".
        treeMap.put("tag",""+tag);
        treeMap.put("sign", SignUtil.getMd5(treeMap));

        new RxHttp<>().send(ApiManager.getService().getSpecialList(treeMap), new Response<BaseListResult<SpecialTopicItem>>(isLoad,mActivity) {
            @Override
            public void onSuccess(BaseListResult<SpecialTopicItem> baseListResult) {

                setData(baseListResult.data);
            }

            @Override
            public void onError(Throwable e) {

                onErrorResult(e);
            }
        });
    }

    @Override
    public void onEvent(Object obj) {
        // super runs first, so the base event handling still takes place for every event.
        super.onEvent(obj);

        // Any other event type leaves the list as it is.
        if (obj instanceof SignUpSuccess || obj instanceof CommentSuccess || obj instanceof LikeSuccess || obj instanceof CollectSuccess){

            onRefresh();
        }
    }


}
