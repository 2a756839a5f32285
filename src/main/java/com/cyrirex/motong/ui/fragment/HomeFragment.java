/*
 * Builds the home screen as a list fragment: the rows come from the base list class, and a header
 * above them holds a banner, a scrolling notice, image tiles, a pre-sale block and a four-column
 * type grid. initView inflates that header and wires its clicks. loadData requests the home data
 * with the user id and a signed value. On success, setHomeData fills the header and then hands the
 * full type list to setData for the rows. onResume and onStop start and stop the banner's
 * autoplay, and onClick sends each tapped view to its screen, asking for login before the notice
 * detail opens.
 */
package com.cyrirex.motong.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.HomeAdapter;
import com.cyrirex.motong.adapter.recycleview.HomeTypeAdpter;
import com.cyrirex.motong.base.BaseListFragment;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.CategorySecondItem;
import com.cyrirex.motong.bean.net.HomeData;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.SearchActivity;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.cart.CartActivity;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.ui.activity.home.CookBookActivity;
import com.cyrirex.motong.ui.activity.home.DailySpecialsActivity;
import com.cyrirex.motong.ui.activity.home.GroupUpActivity;
import com.cyrirex.motong.ui.activity.home.MotongCharacteristicActivity;
import com.cyrirex.motong.ui.activity.home.PreSaleAreaActivity;
import com.cyrirex.motong.ui.activity.home.SpecialTopicActivity;
import com.cyrirex.motong.ui.activity.home.SpecialTopicDetailActivity;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.banner.BannerUtil;
import com.cyrirex.motong.weight.MarqueeTextView;
import com.stx.xhb.xbanner.XBanner;

import java.util.HashMap;

/**
 * HomeAdapter shows the CategorySecondItem rows. The header views below are plain fields looked up
 * in initView, while the top-bar views are filled by ButterKnife binding.
 */
public class HomeFragment extends BaseListFragment<CategorySecondItem> implements View.OnClickListener {
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_cart)
    RelativeLayout rlCart;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_cart_number)
    TextView tv_cart_number;
    /**
     * After setHomeData this view holds the current special's id as its tag. The tag stays null
     * until the first successful load.
     */
    private MarqueeTextView tvNotice;
    private ImageView ll_daily_specials;
    private ImageView rl_motong_livevideo;
    private ImageView ll_motong_characteristic;
    private ImageView ll_recomment_cookbook;
    private ImageView rl_today_topic;
    private ImageView rl_group;
    /**
     * Grid inside the header, fed from homeData.typeList by homeTypeAdpter.
     */
    private RecyclerView recycle_type;
    private HomeTypeAdpter homeTypeAdpter;
    private XBanner xbanner;
    private LinearLayout ll_presale_goods, ll_booking;
    private ImageView iv_presale_image;
    /**
     * tv_presale_name also carries the pre-sale product id as its tag, and that tag is read when
     * the pre-sale goods row is tapped.
     */
    private TextView tv_presale_name, tv_presale_time, tv_presale_price;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Load-more is turned off, because the rows are set all at once by setHomeData rather than
        // page by page.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new HomeAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEnableLoadMore(false);

        // The header is inflated with no parent and is attached later through addHeaderView, after
        // every click listener has been set on it.
        View headView = View.inflate(mActivity, R.layout.header_home, null);
        tvNotice = headView.findViewById(R.id.tv_notice);
        recycle_type = headView.findViewById(R.id.recycle_type);
        xbanner = headView.findViewById(R.id.xbanner);

        iv_presale_image = headView.findViewById(R.id.iv_presale_image);
        tv_presale_name = headView.findViewById(R.id.iv_presale_name);
        tv_presale_time = headView.findViewById(R.id.iv_presale_time);
        tv_presale_price = headView.findViewById(R.id.iv_presale_price);
        ll_booking = headView.findViewById(R.id.ll_booking);

        ll_presale_goods = headView.findViewById(R.id.ll_presale_goods);
        ImageView iv_tips_more = headView.findViewById(R.id.iv_tips_more);
        ImageView iv_presale_more = headView.findViewById(R.id.iv_presale_more);

        ll_daily_specials = headView.findViewById(R.id.ll_daily_specials);

        rl_motong_livevideo = headView.findViewById(R.id.rl_motong_livevideo);

        ll_motong_characteristic = headView.findViewById(R.id.ll_motong_characteristic);
        // rl_group is looked up by the id iv_cookbook, so its taps reach the iv_cookbook case in
        // onClick, which opens GroupUpActivity.
        rl_group = headView.findViewById(R.id.iv_cookbook);
        ll_recomment_cookbook = headView.findViewById(R.id.ll_recomment_cookbook);
        rl_today_topic = headView.findViewById(R.id.rl_today_topic);

        ll_daily_specials.setOnClickListener(this);
        tvNotice.setOnClickListener(this);
        ll_motong_characteristic.setOnClickListener(this);
        iv_tips_more.setOnClickListener(this);
        ll_recomment_cookbook.setOnClickListener(this);
        rl_motong_livevideo.setOnClickListener(this);
        rl_today_topic.setOnClickListener(this);
        rl_group.setOnClickListener(this);
        iv_presale_more.setOnClickListener(this);
        ll_presale_goods.setOnClickListener(this);

        mAdapter.addHeaderView(headView);
        // Four type entries per row; a typeList of 6 fills one full row and two cells of a second.
        recycle_type.setLayoutManager(new GridLayoutManager(mActivity, 4));
        homeTypeAdpter = new HomeTypeAdpter();
        recycle_type.setAdapter(homeTypeAdpter);
    }

    private void setHomeData(HomeData homeData) {
        // The cart badge shows only a positive count. For example, carNum 3 sets the text "3",
        // while 0 hides the badge.
        if (homeData.carNum > 0) {
            tv_cart_number.setVisibility(View.VISIBLE);
            tv_cart_number.setText(homeData.carNum + "");
        } else {
            tv_cart_number.setVisibility(View.GONE);
        }
        BannerUtil.setData(mActivity, xbanner, homeData.bannerList);
        homeTypeAdpter.setNewData(homeData.typeList);
        tvNotice.setText(homeData.special.title);
        // Storing special_id as the tag links the notice text to the detail screen that onClick
        // opens.
        tvNotice.setTag(homeData.special.special_id);
        ImageUtil.loadNet(mActivity, ll_daily_specials, homeData.daily_specials_pic);
        ImageUtil.loadNet(mActivity, rl_motong_livevideo, homeData.group_pic);
        ImageUtil.loadNet(mActivity, ll_motong_characteristic, homeData.mt_features_pic);
        ImageUtil.loadNet(mActivity, rl_group, homeData.bulk_pic);
        ImageUtil.loadNet(mActivity, ll_recomment_cookbook, homeData.recommend_recipe_pic);
        ImageUtil.loadNet(mActivity, rl_today_topic, homeData.today_special_pic);

        // The pre-sale block appears only when booking is open. Its price gets a yuan sign in
        // front, its ship time gets a label in front, and the product id goes into the name view's
        // tag.
        if (homeData.isOpenBooking()) {
            ll_booking.setVisibility(View.VISIBLE);
            ImageUtil.loadNet(mActivity, iv_presale_image, homeData.bookProduct.logo);
            tv_presale_name.setText(homeData.bookProduct.product_name);
            tv_presale_name.setTag(homeData.bookProduct.product_id);
            tv_presale_price.setText("￥" + homeData.bookProduct.getPrice());
            tv_presale_time.setText("预计发货时间：" + homeData.bookProduct.expect_time);
        } else {
            ll_booking.setVisibility(View.GONE);
        }
        // The rows are replaced last, with typeAllList, through the base list class.
        setData(homeData.typeAllList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner scrolls on its own only between onResume and onStop.
        xbanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }

    @Override
    public void loadData() {
        // isLoad stays false until the first success. Until then, the progress view is shown and
        // the request uses DIALOG_AND_TIP mode; later loads use DIALOG_AND_CALLBACK.
        if (!isLoad) {
            showProress();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // The sign value is SignUtil.getMd5 of the same user id that is sent beside it.
        map.put("sign", SignUtil.getMd5(GlobalParam.getUserId()));
        new RxHttp<>().send(ApiManager.getService().getHomeData(map),
                new Response<BaseResult<HomeData>>(mActivity, isLoad ? Response.DIALOG_AND_CALLBACK : Response.DIALOG_AND_TIP) {
                    @Override
                    public void onSuccess(BaseResult<HomeData> result) {
                        showContent();
                        // isLoad is set before the data is applied, so every later refresh skips
                        // the progress view.
                        isLoad = true;
                        setHomeData(result.data);
                    }

                    @Override
                    public void onErrorShow(String msg) {
                        showError(msg);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Clears the pull-to-refresh spinner once the request completes.
                        swipeLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the daily specials tile and the live video tile open DailySpecialsActivity;
            // only the int argument, 1 or 2, tells them apart.
            case R.id.ll_daily_specials://每日特价
                DailySpecialsActivity.launch(mActivity, 1);
                break;
            case R.id.rl_motong_livevideo:
                DailySpecialsActivity.launch(mActivity, 2);
                break;
            case R.id.ll_motong_characteristic://摸瞳特色
                MotongCharacteristicActivity.launch(mActivity);
                break;
            case R.id.ll_recomment_cookbook://推荐菜谱
                CookBookActivity.launch(mActivity);
                break;
            case R.id.rl_today_topic://今日专题
                SpecialTopicActivity.launch(mActivity);
                break;
            case R.id.iv_cookbook:
                GroupUpActivity.launch(mActivity);
                break;
            case R.id.iv_tips_more://查看默认专题详情
            case R.id.tv_notice:
                // The tips-more icon and the notice share one path. A user who is not logged in
                // gets LoginActivity and returns here without the detail opening.
                if (!GlobalParam.isLogin()) {
                    LoginActivity.launch(mActivity, true);
                    return;
                }
                // A null tag means no home data has loaded yet, so the tap does nothing.
                if (tvNotice.getTag() != null) {
                    SpecialTopicDetailActivity.launch(mActivity, (int) tvNotice.getTag());
                }
                break;
            case R.id.iv_presale_more:
                PreSaleAreaActivity.launch(mActivity);
                break;
            case R.id.ll_presale_goods:
                // Casts the tag that setHomeData stores on tv_presale_name; it is set only when
                // booking is open.
                GoodsDetailActivity.launch(mActivity, (int) tv_presale_name.getTag(), GoodsDetailActivity.PRE_SALE);
                break;
            case R.id.ll_search:
                SearchActivity.launch(mActivity, SearchActivity.GOODS);
                break;
            case R.id.rl_cart://购物车
                CartActivity.launch(mActivity);
                break;
            case R.id.iv_back:
                mActivity.finish();
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The ButterKnife-bound top-bar views are wired here, after the base listeners, instead of
        // in initView with the header views.
        llAddress.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        rlCart.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    public int setLayout() {
        // Layout that the base class inflates; it holds the list, the swipe layout and the top
        // bar.
        return R.layout.fragment_home;
    }

}
