/*
 * Shows a fixed single-column list of five empty-string rows without any network request, with the
 * adapter's load-more turned off after the base listener setup.
 */
package com.cyrirex.motong.ui.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.weight.LineItemDecoration;

import java.util.ArrayList;
import java.util.List;

/*
   特色菜
   单品
* */
public class SpecialSingleCookFragment extends BaseListFragment<String> {


    @Override
    public void initView(Bundle savedInstanceState) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new LineItemDecoration(2,R.color.gray_bg));

        mAdapter.bindToRecyclerView(mRecyclerView);

        setEmptyView("暂无特色单品");
    }

    @Override
    public void loadData() {
        // The refresh indicator is cleared at once, since nothing is fetched.
        swipeLayout.setRefreshing(false);
        List<String> data = new ArrayList<>();
        data.add(new String());
        data.add(new String());
        data.add(new String());
        data.add(new String());
        data.add(new String());
        // Each call passes the same five placeholder rows, whatever the page.
        setData(true,data);
    }

    @Override
    public void initListener() {
        super.initListener();

        mAdapter.setEnableLoadMore(false);
    }
}
