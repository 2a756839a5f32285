/*
 * Shows one product in four vertically paged tabs (goods, details, traceability, reviews) and
 * drives the bottom-bar actions: buy, add to cart, collect, call support and share. The int launch
 * tag (NORMAL to CHARACTERISTIC) is read once in initView. It decides which buttons show, which
 * tag code goes to the server and which order type is built. loadData fetches the detail into
 * data, which stays null until that request succeeds, and hands parts of it to the four fragments.
 * Buying and adding to cart share one path: onClick sets isclickLeft and isGetSpecial,
 * getGoodsSpecial makes sure a location exists and fetches the SKU options, and showDetail's
 * callback then opens order settlement or calls addCart. Each request is a TreeMap of parameters
 * signed by SignUtil.getMd5 over the entries put before the sign.
 */
package com.cyrirex.motong.ui.activity.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.android.material.tabs.TabLayout;
import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.viewpager.GoodsDetailPagerAdapter;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.base.CheckPermissionActivity;
import com.cyrirex.motong.bean.eventbus.AddCartSuccess;
import com.cyrirex.motong.bean.net.GoodsDetail;
import com.cyrirex.motong.bean.net.GoodsSpecial;
import com.cyrirex.motong.bean.passvalue.CommitOrderValue;
import com.cyrirex.motong.global.BaseApplication;
import com.cyrirex.motong.global.Constant;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.CenterDialogUtil;
import com.cyrirex.motong.toast.DialogUtil;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.cart.CartActivity;
import com.cyrirex.motong.ui.activity.order.OrderSettlementActivity;
import com.cyrirex.motong.ui.fragment.goods.CommentFragment;
import com.cyrirex.motong.ui.fragment.goods.GoodsDetailGoodsFragment;
import com.cyrirex.motong.ui.fragment.goods.GoodsDetailGraphicFragment;
import com.cyrirex.motong.ui.fragment.goods.GoodsDetailTraceabilityFragment;
import com.cyrirex.motong.util.LoadingUtils;
import com.cyrirex.motong.util.LocationUtil;
import com.cyrirex.motong.util.LogUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.VerticalViewPager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailActivity extends CheckPermissionActivity {
    /**
     * Launch tags passed in the intent extra "tag". loadData maps them to server tag codes and
     * showDetail maps them to order types.
     */
    public static final int NORMAL = 0;//普通
    public static final int PRE_SALE = 1;//预售
    public static final int GROUP = 2;//团购
    public static final int SPECIAL_COMBINATION = 3;//特价组合
    public static final int CHARACTERISTIC = 4;//特色商品

    /**
     * Product id from the intent extra "id", 0 if absent. It is sent as product_id and
     * collections_type_id and handed to the goods and comment fragments.
     */
    private int id;
    @BindView(R.id.ll_btn_group_up)
    LinearLayout ll_btn_group_up;
    @BindView(R.id.tv_pre_buy)
    TextView tv_pre_buy;
    @BindView(R.id.viewpager)
    VerticalViewPager viewpager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @BindView(R.id.tv_bottom_right)
    TextView tvBottomRight;
    CommentFragment commentFragment;
    GoodsDetailGoodsFragment goodsDetailGoodsFragment;
    GoodsDetailGraphicFragment goodsDetailGraphicFragment;
    GoodsDetailTraceabilityFragment goodsDetailTraceabilityFragment;
    /**
     * Null until loadData succeeds. The collect, service and share clicks return early while it is
     * null, and the share helpers read it only after that check.
     */
    GoodsDetail data;

    private List<String> list_Title;
    private List<Fragment> fragmentList;
    private VideoViewManager mVideoViewManager;

    /**
     * Launch tag. It defaults to 0, which is NORMAL.
     */
    private int tag = 0;
    /**
     * True when the add-to-cart (left) button started the SKU flow. showDetail reads it only after
     * the asynchronous fetch, so it reflects the button pressed last.
     */
    private boolean isclickLeft;
    /**
     * Set true by either purchase button before getGoodsSpecial. The location callback only
     * continues while it is true, and nothing shown here resets it.
     */
    private boolean isGetSpecial;

    /**
     * Lets other code jump to a page. Position 0 to 3 follows the order of fragmentList.
     */
    public void setCurrent(int position){
        viewpager.setCurrentItem(position);
    }

    /**
     * The tag is stored as the String "0", while initView reads it with getIntExtra. Android
     * returns the default 0 for a value of another type, so this launch ends up as NORMAL.
     */
    public static void launch(Activity activity,int id){
        Intent intent = new Intent(activity,GoodsDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("tag","0");
        activity.startActivity(intent);
    }

    public static void launch(Activity activity,int id, int tag){
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("tag",tag);
        activity.startActivity(intent);
    }

    /**
     * The only overload that supplies bulk_id, which showDetail reads back for a join-group order.
     */
    public static void launch(String bulk_id, Activity activity, int id) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("tag",GROUP);
        intent.putExtra("bulk_id",bulk_id);
        activity.startActivity(intent);
    }

    @Override
    protected int getToolbarLayout() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LogUtil.e("initView");
        mVideoViewManager = VideoViewManager.instance();
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Both extras default to 0 when absent, giving product 0 and tag NORMAL.
        id = getIntent().getIntExtra("id",0);
        tag = getIntent().getIntExtra("tag",0);

        // GROUP hides collect and share and relabels the two buttons as buy-alone and join-group.
        // PRE_SALE swaps the two-button bar for the single pre-buy button. Every other tag keeps
        // the two-button bar.
        if (tag == GROUP) {
            ll_btn_group_up.setVisibility(View.VISIBLE);
            tv_pre_buy.setVisibility(View.GONE);

            tvCollect.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);

            tvBottomLeft.setText("单独购");
            tvBottomRight.setText("立即参团");
        } else if (tag == PRE_SALE) {
            ll_btn_group_up.setVisibility(View.GONE);
            tv_pre_buy.setVisibility(View.VISIBLE);
        } else {
            ll_btn_group_up.setVisibility(View.VISIBLE);
            tv_pre_buy.setVisibility(View.GONE);
        }

        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        // Only the goods fragment receives id and tag through its arguments. The comment fragment
        // gets id as a string through newInstance, and the other two receive content only through
        // setData after loading.
        goodsDetailGoodsFragment = new GoodsDetailGoodsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("tag", tag);
        goodsDetailGoodsFragment.setArguments(bundle);
        fragmentList.add(goodsDetailGoodsFragment);

        goodsDetailGraphicFragment = new GoodsDetailGraphicFragment();
        fragmentList.add(goodsDetailGraphicFragment);

        goodsDetailTraceabilityFragment = new GoodsDetailTraceabilityFragment();
        fragmentList.add(goodsDetailTraceabilityFragment);

        commentFragment = CommentFragment.newInstance(id + "");
        fragmentList.add(commentFragment);

        // Titles must stay in the same order as fragmentList, because the adapter pairs them by
        // index and tab i stands for page i.
        list_Title.add("商品");
        list_Title.add("详情");
        list_Title.add("溯源");
        list_Title.add("评价");

        // Tab i is created for page i. The two listeners in initListener rely on this match when
        // they call getTabAt(position) and setCurrentItem(position).
        for (int i = 0; i < list_Title.size(); i++) {
            tablayout.addTab(tablayout.newTab());//添加tab选项
            tablayout.getTabAt(i).setText(list_Title.get(i));
        }

        GoodsDetailPagerAdapter goodsDetailPagerAdapter = new GoodsDetailPagerAdapter(getSupportFragmentManager(), mActivity, fragmentList, list_Title);
        viewpager.setAdapter(goodsDetailPagerAdapter);
        // A limit of 4 covers the other three pages, so every fragment stays attached and can take
        // the setData calls made in loadData.
        viewpager.setOffscreenPageLimit(4);
    }

    @Override
    public void loadData() {
        LogUtil.e("loadData");
        // A TreeMap keeps the keys sorted, so the signature is computed over a fixed order. The
        // sign is put last so it is not part of its own input.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("product_id", id + "");
        // NORMAL, CHARACTERISTIC and PRE_SALE send "0", SPECIAL_COMBINATION sends "1" and GROUP
        // sends "2". A tag outside these values sends no tag at all.
        if (tag == NORMAL || tag == CHARACTERISTIC || tag == PRE_SALE) {
            map.put("tag", "0");
        } else if (tag == SPECIAL_COMBINATION) {
            map.put("tag", "1");
        } else if (tag == GROUP) {
            map.put("tag", "2");
        }
        map.put("sign", SignUtil.getMd5(map));

        RxHttp<BaseResult<GoodsDetail>> rxHttp = new RxHttp<>();
        // Sent once the pager is laid out, so its pages have their views when the answer comes.
        viewpager.post(() -> rxHttp.send(ApiManager.getService().goodsinfo(map), new Response<BaseResult<GoodsDetail>>(isLoad, mActivity) {
            @Override
            public void onSuccess(BaseResult<GoodsDetail> o) {
                // Stores the detail first, so the click handlers see it, then passes content to
                // the details tab, roots_url to the traceability tab and the whole object to the
                // goods and comment tabs. Finally it shows the server's collected state on the
                // collect button.
                showContent();
                data = o.data;
                if (goodsDetailGoodsFragment != null) {
                    goodsDetailGoodsFragment.setData(data);
                }
                if (goodsDetailGraphicFragment != null) {
                    goodsDetailGraphicFragment.setData(data.getContent());
                }
                if (goodsDetailTraceabilityFragment != null) {
                    goodsDetailTraceabilityFragment.setData(data.getRoots_url());
                }
                if (commentFragment != null) {
                    commentFragment.setData(data);
                }
                setCollect(data.isIs_collections());
            }

            @Override
            public void onErrorShow(String error) {
                showError(error);
            }
        }));
    }

    @Override
    public void initListener() {
        // The pager and the tabs keep each other in step. A page change selects its tab, and a tab
        // selection moves the pager. Selecting a tab that is already selected goes to the empty
        // onTabReselected, so the two listeners do not loop.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void permissionGranted() {
    }

    @OnClick({R.id.iv_right_icon, R.id.tv_share, R.id.tv_collect, R.id.tv_bottom_right, R.id.tv_bottom_left,
            R.id.tv_pre_buy, R.id.tv_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right_icon:
                CartActivity.launch(mActivity);
                break;
            // Pre-buy and buy-now share one path. Setting isclickLeft to false means showDetail
            // will go to order settlement.
            case R.id.tv_pre_buy:
            case R.id.tv_bottom_right://立即购买
                if (!GlobalParam.isLogin()) {
                    LoginActivity.launch(mActivity,true);
                    return;
                }
                isGetSpecial = true;
                isclickLeft = false;
                getGoodsSpecial();
                break;
            // Sets isclickLeft, which makes showDetail add to the cart for non-group goods. In
            // GROUP mode this button is labelled buy-alone and leads to settlement instead.
            case R.id.tv_bottom_left://加入购物车
                if (!GlobalParam.isLogin()) {
                    LoginActivity.launch(mActivity,true);
                    return;
                }
                isGetSpecial = true;
                isclickLeft = true;
                getGoodsSpecial();
                break;
            case R.id.tv_collect:
                // Nothing to collect until the detail has loaded.
                if (data == null) {
                    return;
                }
                if (!GlobalParam.isLogin()) {
                    LoginActivity.launch(mActivity,true);
                    return;
                }
                // Collecting needs both login checks to pass. The second one opens login without
                // the extra flag.
                if (!GlobalParam.getUserLogin()) {
                    LoginActivity.launch(mActivity);
                    return;
                }
                // Sends "2" when the item is already collected and "1" otherwise. collect treats
                // "1" as collected once the server answers.
                collect(data.isIs_collections() ? "2" : "1");
                break;
            case R.id.tv_service:
                if(data == null){
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is involved. The user confirms in a dialog first.
                CenterDialogUtil.showTwo(mContext, "提示", "确定拨打电话" + data.service_tel + "？", "取消", "拨打", () -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + data.service_tel));
                    mContext.startActivity(intent);
                });
                break;
            case R.id.tv_share:
                // Nothing to share until the detail has loaded.
                if (data == null) {
                    return;
                }
                if (!GlobalParam.isLogin()) {
                    LoginActivity.launch(mActivity,true);
                    return;
                }
                DialogUtil.showShareDialog(mContext, index -> {
                    // Choices 1, 2 and 4 pass a thumbnail URL through shareTextAndImage. Choice 3
                    // needs a decoded bitmap and goes through getBit and shareQQ, and any other
                    // index does nothing.
                    if (index == 1) {
                        shareTextAndImage(SHARE_MEDIA.WEIXIN);
                    } else if (index == 2) {
                        shareTextAndImage(SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else if (index == 3) {
                        // the thumbnail bitmap is loaded synchronously, so keep it off the main thread
                        new Thread() {
                            @Override
                            public void run() {
                                shareQQ(getBit());
                            }
                        }.start();
                    } else if (index == 4) {
                        shareTextAndImage(SHARE_MEDIA.QZONE);
                    }
                });

                break;
        }
    }

    /**
     * The link is the share base plus the current user's my_code. The thumbnail is the first entry
     * of the ';'-separated pics string; for example, "a.jpg;b.jpg" gives "a.jpg". It needs data
     * and a logged-in user object.
     */
    public void shareTextAndImage(SHARE_MEDIA share_media) {
        String url = Constant.h5_share + GlobalParam.getUser().my_code;
        UMWeb web = new UMWeb(url);
        web.setTitle(data.getProduct_name());
        web.setThumb(new UMImage(this, "http://shop.example/images/" + data.getPics().split(";")[0]));
        web.setDescription(Constant.share_content);
        new ShareAction(mActivity).withMedia(web).setPlatform(share_media).setCallback(shareListener).share();
    }

    /**
     * Blocks until Glide decodes the first picture at 100 by 100. It returns null if loading fails
     * or the thread is interrupted, and shareQQ then gets that null bitmap.
     */
    final Bitmap getBit() {
        try {
            return Glide.with(mActivity).asBitmap().load("http://shop.example/images/" + data.getPics().split(";")[0]).submit(100, 100).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the same web card as shareTextAndImage but takes the thumbnail from a bitmap and uses
     * one fixed platform. It is called from the worker thread started in onClick.
     */
    public void shareQQ(Bitmap bitmap) {
        String url = Constant.h5_share + GlobalParam.getUser().my_code;
        UMWeb web = new UMWeb(url);
        web.setTitle(data.getProduct_name());
        web.setThumb(new UMImage(this, bitmap));
        web.setDescription(Constant.share_content);
        new ShareAction(mActivity).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
    }

    /**
     * Every callback is empty, so the share result, errors and cancels are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    private void showDetail(GoodsSpecial goodsSpecial) {
        // Dialog type 0 is used for the cart button and for any non-group goods. Type 2 is used
        // only for the GROUP join button. For example, tag GROUP with isclickLeft true gives 0.
        int type = isclickLeft || tag != GROUP ? 0 : 2;
        DialogUtil.showGoodsDetail(mContext, goodsSpecial, type, (sku_id, other_id, num) -> {
            // Goes to settlement unless this is the cart button on non-group goods. In GROUP mode
            // both buttons therefore end in settlement, told apart by order_type and bulk_id.
            if (!isclickLeft || tag == GROUP) {
                CommitOrderValue commitOrderValue = new CommitOrderValue();
                commitOrderValue.isCar = "1";
                commitOrderValue.carts = id + "";
                commitOrderValue.sku_id = sku_id;
                commitOrderValue.other_id = other_id;
                commitOrderValue.num = num;
                // latitude and longitude are set here because getGoodsSpecial ensured a location
                // before the fetch that opened this dialog.
                commitOrderValue.lat = latitude + "";
                commitOrderValue.lng = longitude + "";
                // NORMAL, PRE_SALE and SPECIAL_COMBINATION order as type "0" and CHARACTERISTIC as
                // "1". In GROUP mode buy-alone uses "1" with bulk_id "0", and joining uses "2"
                // with the bulk_id from the group launch overload.
                if (tag == NORMAL || tag == PRE_SALE || tag == SPECIAL_COMBINATION) {
                    commitOrderValue.order_type = "0";
                } else if (tag == CHARACTERISTIC) {
                    commitOrderValue.order_type = "1";
                } else if (tag == GROUP && isclickLeft) {
                    commitOrderValue.order_type = "1";
                    commitOrderValue.bulk_id = "0";
                } else if (tag == GROUP) {
                    commitOrderValue.order_type = "2";
                    commitOrderValue.bulk_id = getIntent().getStringExtra("bulk_id") + "";
                }
                OrderSettlementActivity.launch(mActivity, 0, commitOrderValue);
            } else {
                addCart(sku_id, other_id, num);
            }
        });
    }

    /**
     * sku_id and other_id are sent only when non-empty, while num and the location are always
     * sent. On success it changes no local state and only announces AddCartSuccess on the event
     * bus for other subscribers.
     */
    private void addCart(String sku_id, String other_id, String num) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("product_id", id + "");
        if (!TextUtils.isEmpty(sku_id)) {
            map.put("sku_id", sku_id + "");
        }
        if (!TextUtils.isEmpty(other_id)) {
            map.put("other_id", other_id + "");
        }
        map.put("num", num + "");
        map.put("lat", "" + latitude);
        map.put("lng", "" + longitude);
        map.put("sign", SignUtil.getMd5(map));

        RxHttp<BaseResult> rxHttp = new RxHttp<>();
        rxHttp.send(ApiManager.getService().addCart(map), new Response<BaseResult>(mContext) {
            @Override
            public void onSuccess(BaseResult o) {
                tsg("加入成功");
                EventBus.getDefault().post(new AddCartSuccess());
            }
        });
    }

    /**
     * Changes only the icon and text colour of the collect button. The collected flag itself lives
     * in data.
     */
    private void setCollect(boolean collect) {
        if (collect) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_selete);
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            tvCollect.setTextColor(getResources().getColor(R.color.baseColor));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_collect_default);
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            tvCollect.setTextColor(getResources().getColor(R.color.grayText));
        }
    }

    /**
     * The parameter tag hides the launch-tag field, so in this method tag is the "1"/"2"
     * add-or-remove code. data and the icon change only after the server confirms.
     */
    private void collect(String tag) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("collections_type", "1");
        map.put("collections_type_id", id + "");
        map.put("tag", tag + "");
        map.put("sign", SignUtil.getMd5(map));
        RxHttp<BaseResult> rxHttp = new RxHttp<>();
        rxHttp.send(ApiManager.getService().collectGoods(map), new Response<BaseResult>(mContext) {
            @Override
            public void onSuccess(BaseResult o) {
                data.setIs_collections(tag.equals("1"));
                setCollect(tag.equals("1"));
            }
        });
    }

    /**
     * Copied from BaseApplication when the activity is created. getGoodsSpecial treats a latitude
     * of 0 as "no location yet".
     */
    private double latitude = BaseApplication.lat;
    private double longitude = BaseApplication.lng;

    /**
     * With no location, it shows a loading dialog and starts positioning, where a lat of -1 means
     * failure. On success it stores the coordinates and continues. The SKU fetch sends "2" for
     * GROUP and "1" for every other tag, codes that differ from loadData's mapping.
     */
    private void getGoodsSpecial() {
        if (latitude == 0) {
            LoadingUtils.show(mContext, "定位中...");
            LocationUtil.getInstance().start(mContext, (aMapLocation, lat, lng) -> {
                if (lat != -1) {
                    latitude = lat;
                    longitude = lng;
                    if (isGetSpecial) {
                        getGoodsSpecial(lat, lng, tag == GROUP ? "2" : "1");
                    }
                } else {
                    if (isGetSpecial) {
                        LoadingUtils.dismiss();
                        tsg("定位失败");
                    }
                }
            });
        } else {
            getGoodsSpecial(latitude, longitude, tag == GROUP ? "2" : "1");
        }
    }

    /**
     * The tag parameter hides the field and carries the fetch code chosen by the caller, for
     * example "2" for GROUP.
     */
    private void getGoodsSpecial(double lat, double lng, String tag) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("product_id", id + "");
        map.put("lat", lat + "");
        map.put("lng", lng + "");
        map.put("tag", tag + "");
        map.put("sign", SignUtil.getMd5(map));

        RxHttp<BaseResult<GoodsSpecial>> rxHttp = new RxHttp<>();
        rxHttp.send(ApiManager.getService().getGoodsSpecial(map), new Response<BaseResult<GoodsSpecial>>(mContext) {
            @Override
            public void onSuccess(BaseResult<GoodsSpecial> o) {
                // The SKU options open the selection dialog, whose callback finishes the buy or
                // cart flow.
                showDetail(o.data);
            }
        });
    }

    /**
     * Returns the player manager obtained in initView, which is null before initView runs.
     */
    public VideoViewManager getmVideoViewManager() {
        return mVideoViewManager;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback when the activity leaves the foreground.
        mVideoViewManager.release();
    }

    @Override
    public void onBackPressed() {
        // The player manager gets the back press first. When it returns true, the press is
        // consumed and the activity stays open.
        if (mVideoViewManager.onBackPressed()) return;
        super.onBackPressed();
    }
}
