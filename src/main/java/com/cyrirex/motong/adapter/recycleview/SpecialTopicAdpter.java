/*
 * Binds one SpecialTopicItem into each item_special_topic row. It loads the rounded logo, shows a
 * play badge for category 1, and sets the title and the sign-up deadline. It then switches the row
 * between a topic layout (deadline and sign-up button) and a counter layout (likes, collections,
 * comments), and tints each counter by its own flag. A tap on the row opens the login screen for
 * guests and the topic detail for logged-in users. RecyclerView reuses holders, so every branch
 * sets both states explicitly; otherwise a recycled row would keep the previous item's visibility,
 * colour or icon.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.SpecialTopicItem;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.home.SpecialTopicDetailActivity;

public class SpecialTopicAdpter extends BaseQuickAdapter<SpecialTopicItem, BaseViewHolder> {
    public SpecialTopicAdpter() {
        // Passing null data makes the base adapter start with an empty list.
        super(R.layout.item_special_topic, null);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SpecialTopicItem item) {
        final int position = holder.getAdapterPosition();
        ImageView iv_image = holder.getView(R.id.iv_image);
        ImageView iv_play = holder.getView(R.id.iv_play);
        final TextView tv_signup = holder.getView(R.id.tv_signup);

        ImageUtil.loadNetRound(mContext, iv_image, item.logo);
        // Only category 1 gets the play overlay; any other value hides it, which also clears an
        // overlay left by a reused row.
        if (item.category == 1) {
            iv_play.setVisibility(View.VISIBLE);
        } else {
            iv_play.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_time, "报名截止时间：" + item.stoptime);

        // An item already applied for gets a non-clickable grey "已报名" button; any other item gets
        // a clickable accent-coloured "立即报名".
        if (item.apply) {
            tv_signup.setClickable(false);
            tv_signup.setText("已报名");
            tv_signup.setBackgroundResource(R.drawable.shape_graybg50);
        } else {
            tv_signup.setClickable(true);
            tv_signup.setText("立即报名");
            tv_signup.setBackgroundResource(R.drawable.shape_basecolor50);
        }


        LinearLayout ll_root = holder.getView(R.id.ll_root);
        LinearLayout ll_comment = holder.getView(R.id.ll_comment);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_zan = holder.getView(R.id.tv_zan);
        TextView tv_collect = holder.getView(R.id.tv_collect);

        TextView tv_evaluation = holder.getView(R.id.tv_evaluation);
        ImageView iv_zan = holder.getView(R.id.iv_zan);
        ImageView iv_collect = holder.getView(R.id.iv_collect);
        ImageView iv_evaluation = holder.getView(R.id.iv_evaluation);

        // Appending an empty string turns each count into text, so a numeric count is not passed
        // to the int overload of setText, which would read it as a string resource id.
        tv_collect.setText(item.collections + "");
        tv_zan.setText(item.give_goods + "");
        tv_evaluation.setText(item.comments + "");

        // tv_time was filled above for every item but stays visible only for topics; non-topic
        // items hide the deadline and sign-up button and show the counters instead.
        if (item.isTopic()) {
            ll_comment.setVisibility(View.GONE);
            tv_time.setVisibility(View.VISIBLE);
            tv_signup.setVisibility(View.VISIBLE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.GONE);
            tv_signup.setVisibility(View.GONE);
        }


        // The like, collect and comment counters follow the same rule: an active flag gives
        // baseColor text with the "_selete" icon, otherwise grey text with the plain icon.
        if (item.isGood()) {
            tv_zan.setTextColor(mContext.getResources().getColor(R.color.baseColor));
            iv_zan.setImageResource(R.mipmap.zan_selete);
        } else {
            iv_zan.setImageResource(R.mipmap.zan);
            tv_zan.setTextColor(mContext.getResources().getColor(R.color.grayText));
        }

        if (item.isCollections()) {
            tv_collect.setTextColor(mContext.getResources().getColor(R.color.baseColor));
            iv_collect.setImageResource(R.mipmap.icon_collect_selete);
        } else {
            iv_collect.setImageResource(R.mipmap.icon_collect);
            tv_collect.setTextColor(mContext.getResources().getColor(R.color.grayText));
        }

        if (item.isComments()) {
            tv_evaluation.setTextColor(mContext.getResources().getColor(R.color.baseColor));
            iv_evaluation.setImageResource(R.mipmap.icon_evaluation_selete);
        } else {
            iv_evaluation.setImageResource(R.mipmap.icon_evaluation);
            tv_evaluation.setTextColor(mContext.getResources().getColor(R.color.grayText));
        }


        // The listener is set again on every bind so that it captures this row's item. The cast
        // needs the adapter's context to be an Activity.
        ll_root.setOnClickListener(v -> {
            if (!GlobalParam.isLogin()) {
                LoginActivity.launch((Activity) mContext, true);
            } else {
                SpecialTopicDetailActivity.launch((Activity) mContext, item.special_id);
            }
        });

    }
}
