/*
 * Shows the invited users below a header with the invite totals. The header has two shortcuts: one
 * opens the user's code screen and one opens the income detail. Each page request is signed over
 * user_id, page and count. Every successful reply rewrites the three header totals before handing
 * its rows to the base list.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.InvitedGiftAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.bean.net.InviteGiftResult;
import com.cyrirex.motong.bean.net.InvitedItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.mine.IncomeDetailActivity;
import com.cyrirex.motong.ui.activity.mine.MineCodeActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

/**
 * 邀请有礼: the invite totals, my QR code (to share the invite) and the income detail, then the
 * people the user invited.
 */
public class InvitedGiftFragment extends BaseListFragment<InvitedItem> {
    private TextView tvPeople, tvSumScore, tvInScore;

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new InvitedGiftAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The header is inflated once and added to the adapter, so it stays above the rows across
        // refreshes and further pages.
        View header = View.inflate(mActivity, R.layout.header_invited_gift, null);
        tvPeople = header.findViewById(R.id.tv_people);
        tvSumScore = header.findViewById(R.id.tv_sum_score);
        tvInScore = header.findViewById(R.id.tv_in_score);
        // Both shortcuts are wired once here and only launch activities; they do not depend on
        // loaded data.
        header.findViewById(R.id.tv_my_code).setOnClickListener(v -> MineCodeActivity.launch(mActivity));
        header.findViewById(R.id.tv_income_detail).setOnClickListener(v -> IncomeDetailActivity.launch(mActivity));
        mAdapter.addHeaderView(header);
    }

    @Override
    public void loadData() {
        super.loadData();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("page", "" + page);
        map.put("count", "" + PageSize);
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<InviteGiftResult>().send(ApiManager.getService().app_score_getInList(map), new Response<InviteGiftResult>(isLoad, mActivity) {
            @Override
            public void onSuccess(InviteGiftResult result) {
                // The totals are rewritten on every successful page, including later pages, so
                // they show the latest reply's values.
                tvPeople.setText("已邀请" + result.people + "人");
                tvSumScore.setText("累计获得" + result.sumScore + "积分");
                tvInScore.setText("今日获得" + result.inScore + "积分");
                // Rows are appended or replaced by the base list; the header views are filled
                // separately above.
                setData(result.data);
            }

            @Override
            public void onError(Throwable e) {
                onErrorResult(e);
            }
        });
    }
}
