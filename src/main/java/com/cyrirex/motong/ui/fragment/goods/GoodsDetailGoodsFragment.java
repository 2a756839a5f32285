/*
 * Shows the product tab of a goods detail screen: a banner with an optional video plus pictures,
 * prices, shipping, shelf life, a review preview and a recommended-cookbook row. initView reads id
 * and tag from the arguments and sets row visibility by tag, loadData builds the horizontal review
 * list, and setData fills everything from a GoodsDetail. setData must run after loadData, or
 * commentAdapter is still null. Banner page changes and the review link call back into the hosting
 * GoodsDetailActivity.
 */
package com.cyrirex.motong.ui.fragment.goods;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.GoodsCommentAdapter;
import com.cyrirex.motong.adapter.viewpager.DetailBannerAdapter;
import com.cyrirex.motong.base.BaseFragment;
import com.cyrirex.motong.bean.net.GoodsDetail;
import com.cyrirex.motong.bean.net.GoodsDetialBanner;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.ui.activity.home.RecommentCookBookActivity;
import com.cyrirex.motong.weight.BottomDownScorllerView;
import com.cyrirex.motong.weight.MyIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 商品详情-商品
 */

public class GoodsDetailGoodsFragment extends BaseFragment implements ViewPager.OnPageChangeListener {


    @BindView(R.id.xbanner)
    ViewPager xbanner;
    @BindView(R.id.indicator)
    MyIndicator indicator;
    @BindView(R.id.rl_comment)
    RecyclerView rlComment;
    @BindView(R.id.sv_root)
    BottomDownScorllerView svRoot;
    @BindView(R.id.tv_advance_price)
    TextView tvAdvancePrice;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.ll_recommet_cookbook_space)
    View llRecommetCookbookSpace;
    @BindView(R.id.ll_recommet_cookbook)
    LinearLayout llRecommetCookbook;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_score)
    TextView tvGoodsScore;
    @BindView(R.id.tv_mail_and_dalenumber)
    TextView tvMailAndDalenumber;
    @BindView(R.id.tv_recommet_cookbook)
    TextView tvRecommetCookbook;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_shelf_life)
    TextView tv_shelf_life;


    private GoodsCommentAdapter commentAdapter;
    /**
     * Product id from the arguments, passed on when opening the recommended cookbook screen.
     */
    private int id;
    /**
     * Display mode compared against GoodsDetailActivity.NORMAL, GROUP and PRE_SALE; it decides
     * whether the intro and cookbook rows appear.
     */
    private int tag = 0;

    public GoodsDetailGoodsFragment() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // ORs in the strike-through flag, so the old price is crossed out while the paint keeps
        // its other flags.
        tvAdvancePrice.getPaint().setFlags(tvAdvancePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        id = getArguments().getInt("id");
        tag = getArguments().getInt("tag");
        // For PRE_SALE neither branch runs, so tv_intro keeps its layout visibility, and setData
        // later puts the expected shipping time in it.
        if (tag == GoodsDetailActivity.NORMAL) {//不显示简介
            tv_intro.setVisibility(View.GONE);
        } else if (tag == GoodsDetailActivity.GROUP) {//团购不显示推荐菜谱
            llRecommetCookbook.setVisibility(View.GONE);
            llRecommetCookbookSpace.setVisibility(View.GONE);
            tv_intro.setVisibility(View.VISIBLE);//团购  显示简介
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_goodsdetail_goods;
    }

    @Override
    public void loadData() {
        // The adapter is created here rather than in initView, and setData writes into it, so
        // calling setData before loadData would hit a null adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlComment.setLayoutManager(layoutManager);
        commentAdapter = new GoodsCommentAdapter();
        rlComment.setAdapter(commentAdapter);
    }


    @Override
    public void initListener() {
        super.initListener();
        // The fragment is its own page listener; only onPageSelected does any work.
        xbanner.addOnPageChangeListener(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every page change calls release() on the host's video view manager; the instanceof check
        // skips this in any other host.
        if (mActivity instanceof GoodsDetailActivity){//释放其它的视频
            ((GoodsDetailActivity) mActivity).getmVideoViewManager().release();

        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @OnClick({R.id.ll_recommet_cookbook, R.id.ll_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_recommet_cookbook:                  //推荐菜谱
                RecommentCookBookActivity.launch(mActivity,id);
                break;
            // This branch casts the host straight to GoodsDetailActivity and calls setCurrent(3)
            // on it.
            case R.id.ll_comment:                            //更多评价
                ((GoodsDetailActivity)mActivity).setCurrent(3);
                break;
        }
    }

    public void setData(GoodsDetail goodsDetail) {
        // The banner order is the video first, when there is one, then one entry per picture; the
        // indicator gets the same count.
        List<GoodsDetialBanner> datas = new ArrayList<>();
        //视频区间
        if (!TextUtils.isEmpty(goodsDetail.getVideo())) {
            // The video entry also carries goodsDetail.pic and the flag true, while picture
            // entries carry false.
            datas.add(new GoodsDetialBanner(goodsDetail.getVideo(),goodsDetail.pic,true));
        }
        //图片区间
        String pic = goodsDetail.getPics();
        // Splitting "a.jpg;b.jpg;" drops the trailing empty part and gives two pictures, so with a
        // video the banner has 3 pages; an empty string gives one empty url, and a null pics value
        // throws here.
        String[] imgs = pic.split(";");
        for (String url : imgs) {
            datas.add(new GoodsDetialBanner(url,false));
        }
        tvGoodsName.setText(goodsDetail.getProduct_name());
        tvGoodsScore.setText("￥" + goodsDetail.getPrice());
        xbanner.setAdapter(new DetailBannerAdapter(datas, mActivity,true));
        indicator.bindViewPager(xbanner, datas.size());
        tvAdvancePrice.setText("￥" + goodsDetail.getOldPrice());
        tvMailAndDalenumber.setText("快递：" + goodsDetail.getPost() + "  月销：" + goodsDetail.getSalt() + "件");
        //保质期
        if (goodsDetail.past_time > 0){
            tv_shelf_life.setVisibility(View.VISIBLE);
            tv_shelf_life.setText("保质期：" + goodsDetail.past_time +"天");
        }else {
            tv_shelf_life.setVisibility(View.GONE);
        }


        // Repeats the GROUP visibility from initView and fills the intro with the group size and
        // the number already joined; NORMAL leaves the intro untouched.
        if (tag==GoodsDetailActivity.GROUP){//团购
            llRecommetCookbook.setVisibility(View.GONE);
            llRecommetCookbookSpace.setVisibility(View.GONE);
            tv_intro.setVisibility(View.VISIBLE);
            tv_intro.setText( goodsDetail.getBulkTotal() +"人团  "+ goodsDetail.getTakeBulkNum() + "人已参团");
        }else if (tag==GoodsDetailActivity.PRE_SALE){
            tv_intro.setText("预计发货时间:" + goodsDetail.getExpect_time());
        }

        //商品菜谱
        tvRecommetCookbook.setText("推荐菜谱(" + goodsDetail.getRecipesTotal() + ")");
        //评论数量
        tvComment.setText("商品评价(" + goodsDetail.getEvaluationTotal() + ")");
        //商品评论
        commentAdapter.setNewData(goodsDetail.getEvaluationViewList());


    }



}
