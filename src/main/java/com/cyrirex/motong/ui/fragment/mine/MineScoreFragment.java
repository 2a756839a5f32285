/*
 * Lists the user's point records under a header that shows the current score and a link to the
 * points rules. loadData sends a signed, paged request and fills both the list and the header
 * score from one response. Tapping the rules link fetches a text by type and opens it in
 * WebViewActivity. The exchange button opens ScoreExchangeActivity, and an ExchangeSuccess event
 * reloads the list so the new score shows.
 */
package com.cyrirex.motong.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.MineScoreAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.ExchangeSuccess;
import com.cyrirex.motong.bean.net.MineScoreResult;
import com.cyrirex.motong.bean.net.MotongText;
import com.cyrirex.motong.bean.net.PointsDetailsItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.WebViewActivity;
import com.cyrirex.motong.ui.activity.mine.ScoreExchangeActivity;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.LineItemDecoration;

import java.util.TreeMap;

public class MineScoreFragment extends BaseListFragment<PointsDetailsItem> {
    /**
     * Score label inside the header view; it is assigned in initView, so loadData's success
     * callback relies on initView having run.
     */
    private TextView tv_ming_score;

    @Override
    public int setLayout() {
        return R.layout.fragment_score;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new LineItemDecoration(2, R.color.line));
        mAdapter = new MineScoreAdpter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        // The header is inflated without a parent and added through the adapter, so it scrolls
        // with the records.
        View headView = View.inflate(mActivity, R.layout.header_score, null);
        tv_ming_score = headView.findViewById(R.id.tv_ming_score);
        headView.findViewById(R.id.tv_integral_rule).setOnClickListener(v -> getText());
        mAdapter.addHeaderView(headView);


    }

    /**
     * Requests text_type 5 and opens its content as a graphic page under the rules title; the map
     * holds only the type before signing, so the signature covers that one entry.
     */
    private void getText() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("text_type", "5");
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult<MotongText>>()
                .send(ApiManager.getService().app_text_getInfo(map), new Response<BaseResult<MotongText>>(mActivity) {
                    @Override
                    public void onSuccess(BaseResult<MotongText> result) {
                        WebViewActivity.launch(mActivity, WebViewActivity.GRAPHIC, "积分规则", result.data.getContent());
                    }
                });
    }

    @Override
    public void loadData() {
        if (!isLoad) {
            showProress();
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("page", "" + page);
        map.put("count", "" + PageSize);
        // sign is computed before it is put, over user_id, page and count in sorted key order.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<MineScoreResult>().send(ApiManager.getService().app_score_getList(map), new Response<MineScoreResult>(isLoad, mActivity) {
            @Override
            public void onSuccess(MineScoreResult result) {
                setData(result.data);
                // Concatenating with an empty string makes the score a String, so setText shows it
                // as text whatever type getNowscore returns.
                tv_ming_score.setText(result.getNowscore() + "");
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
        // Switched off after super.initListener has run, so the list stays a single page with no
        // load-more.
        mAdapter.setEnableLoadMore(false);
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof ExchangeSuccess) {
            onRefresh();
        }
    }

    /**
     * Bound by ButterKnife in the generated binding; each tap opens the exchange screen.
     */
    @OnClick({R.id.tv_exchange})
    public void onClick() {
        ScoreExchangeActivity.launch(mActivity);
    }
}
