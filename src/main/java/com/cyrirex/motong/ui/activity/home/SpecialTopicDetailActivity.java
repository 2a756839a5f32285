/*
 * Shows one special topic, looked up by id, in a header view above the paged comment list from
 * BaseListActivity. loadData asks app_special/getInfo for the user, topic, page and count, and
 * setInfo fills the header and passes the comments to setData. The send button, the sign-up popup,
 * and the like and favourite buttons each hand their work to a helper. signUp posts SignUpSuccess
 * when it succeeds, and onEvent answers that event, and the matching comment, favourite and like
 * events, with onRefresh. info holds the last answer and decides whether a like or favourite tap
 * adds or removes.
 */
package com.cyrirex.motong.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.CommentSpecialTopicAdapter;
import com.cyrirex.motong.adapter.recycleview.SignUpSpecialTopicAdapter;
import com.cyrirex.motong.base.BaseListActivity;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.CollectSuccess;
import com.cyrirex.motong.bean.eventbus.CommentSuccess;
import com.cyrirex.motong.bean.eventbus.LikeSuccess;
import com.cyrirex.motong.bean.eventbus.SignUpSuccess;
import com.cyrirex.motong.bean.net.SpecialTopicInfo;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.toast.PopUtil;
import com.cyrirex.motong.ui.activity.goods.GoodsDetailActivity;
import com.cyrirex.motong.util.KeyBoardUtil;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.netrequest.CollectUtil;
import com.cyrirex.motong.util.netrequest.CommentUtil;
import com.cyrirex.motong.util.netrequest.LikeUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 专题详情 (app_special/getInfo): picture, title, contents, the recommended goods, who signed up,
 * likes, favourites and the comments (paged). An active topic (special_type 2) takes sign-ups
 * (name and phone, app_apply/apply) until the server says it is applied or closed. Comments and
 * likes use type 1 (topic), favourites collections_type 3.
 */
public class SpecialTopicDetailActivity extends BaseListActivity {
    /**
     * Comes from the special_id extra, or 0 if the extra is missing, and is sent with every
     * request on this screen.
     */
    private int id;
    /**
     * Stays null until the first answer arrives; until then like and favourite taps do nothing.
     */
    private SpecialTopicInfo info;
    private View header;
    private ImageView ivImage, ivGoods, ivZan, ivCollect;
    private TextView tvTitle, tvTime, tvGoodsName, tvGoodsPrice, tvSignNumber, tvCommentNumber, tvZan, tvCollect, tvSignUp;
    private LinearLayout llDetails;
    private View llGoods;
    private EditText etContent;
    private SignUpSpecialTopicAdapter signUpAdapter;

    public static void launch(Activity activity, int specialId) {
        Intent intent = new Intent(activity, SpecialTopicDetailActivity.class);
        intent.putExtra("special_id", specialId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // the comment list over the input bar with its sign-up button, as the post detail has it
        return R.layout.activity_community_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setBackTitle("专题详情");
        id = getIntent().getIntExtra("special_id", 0);
        etContent = findViewById(R.id.et_content);
        tvSignUp = findViewById(R.id.tv_instance_sign_up);
        // The header is inflated with no parent and added to the adapter as a header view, so it
        // scrolls together with the comments.
        header = View.inflate(mContext, R.layout.header_special_topic_detail, null);
        ivImage = header.findViewById(R.id.iv_image);
        tvTitle = header.findViewById(R.id.tv_title);
        tvTime = header.findViewById(R.id.tv_time);
        llDetails = header.findViewById(R.id.ll_details);
        llGoods = header.findViewById(R.id.ll_goods);
        ivGoods = header.findViewById(R.id.iv_goods);
        tvGoodsName = header.findViewById(R.id.tv_goods_name);
        tvGoodsPrice = header.findViewById(R.id.tv_goods_price);
        tvSignNumber = header.findViewById(R.id.tv_sign_number);
        tvCommentNumber = header.findViewById(R.id.tv_comment_number);
        ivZan = header.findViewById(R.id.iv_zan);
        tvZan = header.findViewById(R.id.tv_zan);
        ivCollect = header.findViewById(R.id.iv_collect);
        tvCollect = header.findViewById(R.id.tv_collect);
        RecyclerView rvSignUp = header.findViewById(R.id.rv_sign_up);
        rvSignUp.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        signUpAdapter = new SignUpSpecialTopicAdapter();
        rvSignUp.setAdapter(signUpAdapter);
        // rvComment and mAdapter belong to BaseListActivity; the adapter is bound to the list
        // before the header is added.
        rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommentSpecialTopicAdapter();
        mAdapter.bindToRecyclerView(rvComment);
        mAdapter.addHeaderView(header);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                tsg("请输入内容");
                return;
            }
            // The input is cleared as soon as the comment is sent, before the result of the
            // request is known.
            etContent.setText("");
            // Type 1 marks a comment on a topic; onEvent refreshes only for CommentSuccess of that
            // type.
            CommentUtil.insertComment(mContext, 1, id + "", content);
        });
        // The popup passes the name and phone that were entered to signUp.
        tvSignUp.setOnClickListener(v -> PopUtil.showSignUpTwo(mContext, getWindow(), parentView, this::signUp));
        header.findViewById(R.id.ll_zan).setOnClickListener(v -> {
            // Sends 2 when the topic is already liked and 1 when it is not. The "1" is the topic
            // type, which onEvent also checks on LikeSuccess.
            if (info != null) LikeUtil.clickLick(mContext, info.isGoods() ? 2 : 1, "1", id + "");
        });
        header.findViewById(R.id.ll_collect).setOnClickListener(v -> {
            // Sends "2" when the topic is already a favourite and "1" when it is not; "3" is the
            // collections type for a topic.
            if (info != null) CollectUtil.collect(mContext, info.isCollect() ? "2" : "1", "3", id + "", null);
        });
        llGoods.setOnClickListener(v -> GoodsDetailActivity.launch(mActivity, info.productView.product_id));
    }

    @Override
    public void loadData() {
        super.loadData();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("special_id", id + "");
        // page and PageSize come from BaseListActivity, so refresh and load-more reuse this
        // request with a different page.
        map.put("page", page + "");
        map.put("count", PageSize + "");
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<>().send(ApiManager.getService().getSpecialTopicDetail(map),
                new Response<BaseResult<SpecialTopicInfo>>(isLoad, mContext) {
                    @Override
                    public void onSuccess(BaseResult<SpecialTopicInfo> result) {
                        setInfo(result.data);
                    }

                    @Override
                    public void onErrorShow(String msg) {
                        // Error messages and failures go to BaseListActivity's showError and
                        // onErrorResult.
                        showError(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onErrorResult(e);
                    }
                });
    }

    private void setInfo(SpecialTopicInfo data) {
        info = data;
        // Every answer, for any page, rewrites the whole header and not only the comments.
        ImageUtil.loadNet(mActivity, ivImage, data.pic);
        tvTitle.setText(data.title);
        // One visibility value is shared by the deadline, the sign-up button and the sign-up
        // count, so all three appear only for an active topic.
        int active = data.isActive() ? View.VISIBLE : View.GONE;
        tvTime.setVisibility(active);
        tvTime.setText("报名截止时间：" + data.stoptime);
        tvSignUp.setVisibility(active);
        // Once the user has signed up, the button can no longer be tapped and turns gray with the
        // text 已报名.
        tvSignUp.setClickable(!data.apply);
        tvSignUp.setText(data.apply ? "已报名" : "立即报名");
        tvSignUp.setBackgroundResource(data.apply ? R.drawable.shape_graybg50 : R.drawable.shape_basecolor50);
        tvSignNumber.setVisibility(active);
        tvSignNumber.setText(data.tip + "人已报名");
        signUpAdapter.setNewData(data.userViewList);
        // The details are cleared first because setInfo runs on every answer. Example: two detail
        // entries give four children, in the order text, image, text, image.
        llDetails.removeAllViews();
        if (data.specialDetailsList != null) {
            for (SpecialTopicInfo.SpecialDetailsListBean detail : data.specialDetailsList) {
                TextView text = new TextView(mContext);
                text.setText(detail.special_desc);
                llDetails.addView(text);
                ImageView image = new ImageView(mContext);
                ImageUtil.loadNet(mActivity, image, detail.pic);
                llDetails.addView(image);
            }
        }
        // The goods row shows only when the topic has a recommended product.
        llGoods.setVisibility(data.productView != null ? View.VISIBLE : View.GONE);
        if (data.productView != null) {
            ImageUtil.loadNet(mActivity, ivGoods, data.productView.logo);
            tvGoodsName.setText(data.productView.product_name);
            tvGoodsPrice.setText("￥" + data.productView.getPrice());
        }
        ivZan.setImageResource(data.isGoods() ? R.mipmap.zan_selete : R.mipmap.zan);
        tvZan.setText(data.goods + "");
        ivCollect.setImageResource(data.isCollect() ? R.mipmap.icon_collect_selete : R.mipmap.icon_collect);
        tvCollect.setText(data.collections + "");
        tvCommentNumber.setText(data.comments + "条评论");
        // The comments in this answer go to BaseListActivity.setData.
        setData(data.commentsList);
    }

    /**
     * Posts the name and phone with the user and topic id, signed. On success it shows the
     * server's message and posts SignUpSuccess, which onEvent turns into a refresh, so the header
     * shows the server's new apply state.
     */
    private void signUp(String name, String phone) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("special_id", id + "");
        map.put("name", name);
        map.put("phone", phone);
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<>().send(ApiManager.getService().getSignUp(map), new Response<BaseResult>(mContext) {
            @Override
            public void onSuccess(BaseResult result) {
                tsg(result.msg);
                EventBus.getDefault().post(new SignUpSuccess());
            }
        });
    }

    /**
     * A sign-up, a favourite, or a comment or like on a topic reloads the first page.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Only comments of type 1 count here; the keyboard opened for typing is hidden before the
        // reload.
        if (event instanceof CommentSuccess && ((CommentSuccess) event).type == 1) {
            KeyBoardUtil.hideInput(mActivity);
            onRefresh();
        } else if (event instanceof SignUpSuccess || event instanceof CollectSuccess
                || event instanceof LikeSuccess && "1".equals(((LikeSuccess) event).type)) {
            // Any SignUpSuccess or CollectSuccess reaches this line, but a LikeSuccess only with
            // type "1", because && binds tighter than ||.
            onRefresh();
        }
    }
}
