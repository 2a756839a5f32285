/*
 * Binds the current user's community posts into list rows that can be opened or deleted. convert
 * fills the text counts, chooses either a video cover or the first picture, and sets up two click
 * handlers. The delete handler calls delete, which sends a signed request. On success, delete
 * broadcasts PublishCommunitySuccess and removes the row from the adapter's data.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.eventbus.PublishCommunitySuccess;
import com.cyrirex.motong.bean.net.CommunityItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.ui.activity.community.CommunityDetailActivity;
import com.cyrirex.motong.util.SignUtil;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MineCommunityAdpter extends BaseQuickAdapter<CommunityItem, BaseViewHolder> {

    public MineCommunityAdpter() {
        super(R.layout.item_mine_community_image, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityItem item) {
        // The position is captured at bind time, and the delete callback removes whatever row sits
        // at this index when the response arrives.
        final int position = helper.getLayoutPosition();
        ImageView imageView = helper.getView(R.id.iv_image);
        ImageView ivPlay = helper.getView(R.id.iv_play);

        helper.setText(R.id.tv_content, item.content);
        helper.setText(R.id.tv_zan, item.goods);
        helper.setText(R.id.tv_collect, item.collections);
        helper.setText(R.id.tv_evaluation, item.comments);
        // Type 1 posts use the image view as a video cover, with the play icon over it and logo as
        // the cover image. When video is empty, both views are hidden.
        if (item.community_type == 1) {
            if (!TextUtils.isEmpty(item.video)) {
                imageView.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.VISIBLE);
                ImageUtil.loadNet(mContext, imageView, item.logo);
            } else {
                imageView.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
            }
        } else {
            // Other posts keep pics as a semicolon-separated list, and only the first entry is
            // loaded, rounded. For example, "a.jpg;b.jpg" loads a.jpg, and an empty string hides
            // the image.
            if (!TextUtils.isEmpty(item.pics)) {
                imageView.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.GONE);
                ImageUtil.loadNetRound(mContext, imageView, item.pics.split(";")[0]);
            } else {
                imageView.setVisibility(View.GONE);
                ivPlay.setVisibility(View.GONE);
            }
        }

        helper.getView(R.id.tv_delete).setOnClickListener(v -> {
            delete(item.community_id + "", position);
        });
        helper.getView(R.id.ll_root).setOnClickListener(v -> {
            CommunityDetailActivity.launch((Activity) mContext, item.community_id);
        });
    }


    private void delete(String community_id, int position) {
        // TreeMap keeps its keys sorted, so the signature is computed over user_id and
        // community_id in a fixed order. sign is added after hashing, so it is not part of its own
        // input.
        final TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("community_id", community_id);
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult>().send(ApiManager.getService().deleteCommunity(map),
                new Response<BaseResult>(mContext) {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Other listeners get the event first, and then the row is removed locally
                        // without reloading the list.
                        EventBus.getDefault().post(new PublishCommunitySuccess());
                        remove(position);
                    }
                });
    }
}
