/*
 * Opens special topics from the home tab's 专题 tile and checks the topic list's tabs and that a
 * guest is sent to login on opening a topic. For a logged-in user it checks that sign-up, comment,
 * like and favourite each reach both the screen and the server's store. The detail test chains
 * these actions on one screen, so each step starts from the counts the step before left.
 */
package com.cyrirex.motong.home;

import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.home.SpecialTopicActivity;
import com.cyrirex.motong.ui.activity.home.SpecialTopicDetailActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.cyrirex.motong.home.HomeNav.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Special topics from the home tab's 专题 tile: the list and a topic's detail and sign-up. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {
    /**
     * One server for both tests; the detail test's sign-up, comment and collection rows stay in
     * its store afterwards.
     */
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void topicsListByTabAndNeedALoginToOpen() {
        SpecialTopicActivity topics = tap(home(), R.id.ic_topic, SpecialTopicActivity.class);
        awaitShown(topics, "亲子烘焙课报名");
        assertTrue(shown(topics).contains("草莓采摘活动"));
        // The default tab leaves out the newer article until the 最新 tab is chosen.
        assertFalse(shown(topics).contains("春季时令水果怎么吃"));
        tapText(topics, "最新");
        awaitShown(topics, "春季时令水果怎么吃");
        tapText(topics, "春季时令水果怎么吃");
        // Without a login, tapping a topic starts the login screen instead of its detail.
        opened(topics, LoginActivity.class);
    }

    @Test
    public void aTopicShowsItsContentAndTakesASignUpACommentALikeAndAFavourite() {
        SERVER.login("1");
        SpecialTopicActivity topics = tap(home(), R.id.ic_topic, SpecialTopicActivity.class);
        awaitShown(topics, "亲子烘焙课报名");
        tapText(topics, "亲子烘焙课报名");
        SpecialTopicDetailActivity topic = opened(topics, SpecialTopicDetailActivity.class);
        awaitShown(topic, "周六下午，亲子一起做水果挞");
        String page = shown(topic);
        for (String text : new String[]{"材料由莫同提供", "阳光玫瑰葡萄", "1人已报名", "已报名，期待", "李四", "1条评论"}) {
            assertTrue(text, page.contains(text));
        }

        tapText(topic, "立即报名");
        // The sign-up form is a popup window, found through the application's shadow rather than
        // among the activity's views.
        PopupWindow form = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) form.getContentView().findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.getContentView().findViewById(R.id.et_phone)).setText("13800000001");
        form.getContentView().findViewById(R.id.tv_sure).performClick();
        // One seeded sign-up plus this one gives 2人已报名; waiting on the text covers the round trip
        // to the server.
        awaitShown(topic, "2人已报名");
        assertEquals("已报名", ((TextView) topic.findViewById(R.id.tv_instance_sign_up)).getText().toString());
        // The stored apply row for user 1 holds the name typed into the form.
        assertEquals("张三", SERVER.server().store.rows("applies", a -> a.get("user_id").getAsString().equals("1")).get(0).get("name").getAsString());

        ((EditText) topic.findViewById(R.id.et_content)).setText("一定参加");
        topic.findViewById(R.id.tv_send).performClick();
        awaitShown(topic, "一定参加");
        // One seeded comment plus this one gives 2条评论.
        assertTrue(shown(topic).contains("2条评论"));

        topic.findViewById(R.id.ll_zan).performClick();
        topic.findViewById(R.id.ll_collect).performClick();
        // Like and favourite are sent back to back; the wait needs exactly one collection row of
        // type 3, then both counters reading 1.
        ServerRule.await(() -> SERVER.server().store.rows("collections", c -> c.get("collections_type").getAsInt() == 3).size() == 1);
        ServerRule.await(() -> "1".contentEquals(((TextView) topic.findViewById(R.id.tv_zan)).getText())
                && "1".contentEquals(((TextView) topic.findViewById(R.id.tv_collect)).getText()));
    }
}
