/*
 * Shows the paged review list for one product in a two-column staggered grid. newInstance stores
 * the product id in the arguments, and initView reads it back and sets up the grid and adapter.
 * loadData sends a signed request for the current page; the result goes to setData, and a failure
 * goes to onErrorResult. setData(GoodsDetail) is separate: it only fills the review-count header,
 * so the views must be bound before it runs.
 */
package com.cyrirex.motong.ui.fragment.goods;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.CommentAdapter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.bean.net.CommentItem;
import com.cyrirex.motong.bean.net.GoodsDetail;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

public class CommentFragment extends BaseListFragment<CommentItem> {

    private String goodsid;

    @BindView(R.id.tv_total)
    TextView tvTotal;

    public static CommentFragment newInstance(String goodsid) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString("goodsid", goodsid);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Throws NullPointerException when the fragment was built without newInstance, because
        // getArguments() then returns null.
        goodsid = getArguments().getString("goodsid");
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new CommentAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        setEmptyView("暂无评价");
    }


    @Override
    public void loadData() {
        super.loadData();
        // A TreeMap keeps its keys sorted, so SignUtil.getMd5 always sees the parameters in the
        // same key order.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("product_id", goodsid);
        treeMap.put("page", page + "");
        treeMap.put("count", PageSize + "");
        // The sign is computed before it is put into the map, so it covers only product_id, page
        // and count; moving this line above them would change the signature.
        treeMap.put("sign", SignUtil.getMd5(treeMap));
        new RxHttp<BaseListResult<CommentItem>>().send(ApiManager.getService()
        .getGoodsCommentList(treeMap),
                new Response<BaseListResult<CommentItem>>(isLoad,mActivity) {
                    @Override
                    public void onSuccess(BaseListResult<CommentItem> bean) {
                        // Only the result's data field is passed on here.
                        setData(bean.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onErrorResult(e);
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * Fills the header with the review total, for example a total of 12 shows 商品评价(12); tvTotal
     * must already be bound or this throws.
     */
    public void setData(GoodsDetail bean) {
        tvTotal.setText("商品评价("+bean.getEvaluationTotal()+")");
    }
}
