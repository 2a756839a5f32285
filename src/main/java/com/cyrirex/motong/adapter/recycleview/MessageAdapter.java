/*
 * Renders message rows in one of two modes chosen by the constructor's type. Mode 0 shows content
 * after getHTMLStr strips its tags, and a tap is routed by tag to an order or group detail screen.
 * Any other type shows info_desc and opens MessageDetailActivity by info_id. The title is always
 * rendered through Html.fromHtml.
 */
package com.cyrirex.motong.adapter.recycleview;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrirex.motong.R;
import com.cyrirex.motong.bean.net.MessageItem;
import com.cyrirex.motong.ui.activity.mine.MessageDetailActivity;
import com.cyrirex.motong.ui.activity.mine.MineGroupUpDetailActivity;
import com.cyrirex.motong.ui.activity.order.OrderDetailActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {

    /**
     * Set once in the constructor and read by both convert and the click handler, so every row of
     * one adapter uses the same mode.
     */
    private int type;

    public MessageAdapter(int type) {
        super(R.layout.item_message, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItem item) {
        int poi = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, Html.fromHtml(item.title));
        helper.setText(R.id.tv_time, item.createtime);
        TextView tvContent = helper.getView(R.id.tv_content);
        if (type == 0) {
            tvContent.setText(getHTMLStr(item.content));
        } else {
            tvContent.setText(item.info_desc);
        }
        helper.getView(R.id.cd_root).setOnClickListener(v -> {
            // With type 0, tag 1 opens order details and tag 2 opens the group detail, both
            // passing order_id; any other tag makes the tap do nothing.
            if (type == 0) {
                if (item.tag == 1) {
                    OrderDetailActivity.launch(mContext, item.order_id);
                } else if (item.tag == 2) {
                    MineGroupUpDetailActivity.launch(mContext, item.order_id);
                }
            } else {
                MessageDetailActivity.launch(mContext, item.info_id);
            }
        });
    }

    /**
     * Turns HTML into plain text in two passes: each <br/> in any letter case becomes a newline,
     * then everything matching <...> is removed. For example, "Hi<BR/><b>you</b>" becomes "Hi" and
     * "you" on two lines. The order matters, because stripping tags first would also delete the
     * <br/> markers and lose the line breaks.
     */
    private String getHTMLStr(String html) {
        Matcher m_html;
        String textStr = "";
        String regEx_br = "<br/>";
        Pattern p_html = Pattern.compile(regEx_br, Pattern.CASE_INSENSITIVE);
        m_html = p_html.matcher(html);
        textStr = m_html.replaceAll("\n");
        String regEx_html = "<[^>]+>";
        p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        m_html = p_html.matcher(textStr);
        textStr = m_html.replaceAll("");
        return textStr;
    }
}
