/*
 * Exercises comments on a received order's goods and the group-buy screens against one ServerRule
 * for the class. The comment test walks the form's checks in order: first a score for each goods,
 * then text for each. A gallery photo is uploaded as soon as it is picked, before the form is
 * submitted. The test then reads the saved evaluation rows and the order status. The group test
 * opens a pending group, checks its members and the copied order number, and checks that
 * recreating the list keeps a single list.
 */
package com.cyrirex.motong.order;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.mine.MineGroupUpActivity;
import com.cyrirex.motong.ui.activity.mine.MineGroupUpDetailActivity;
import com.cyrirex.motong.ui.activity.mine.MineOrderActivity;
import com.cyrirex.motong.ui.activity.order.OrderCommentActivity;
import com.cyrirex.motong.weight.RatingBarView;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.cyrirex.motong.order.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Comments on the goods of a received order; my group buys and a group's detail. */
@RunWith(RobolectricTestRunner.class)
public class CommentAndGroupTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void eachGoodsNeedsAScoreAndTextThenTheCommentsAreSaved() throws Exception {
        // Granting CAMERA first keeps a permission prompt from blocking the picker dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(mineTab(SERVER), R.id.ll_order_complete);
        MineOrderActivity list = follow(MineOrderActivity.class);
        await(() -> shows(list, "评价"));
        tap(list, "评价");
        OrderCommentActivity comment = follow(OrderCommentActivity.class);
        await(() -> shows(comment, "海南香蕉") && shows(comment, "黑猪五花肉"));
        ListView rows = comment.findViewById(R.id.lv_comment);
        // Rows are taken by position, 0 the banana and 1 the pork, matching the order's goods.
        View banana = rows.getChildAt(0);
        View pork = rows.getChildAt(1);

        tap(comment, "提交评价");
        // The first check is the score, as no star has been clicked yet.
        assertEquals("请选择评分", toast());
        ((RatingBarView) banana.findViewById(R.id.rb_score)).getChildAt(4).performClick();
        ((RatingBarView) pork.findViewById(R.id.rb_score)).getChildAt(2).performClick();
        tap(comment, "提交评价");
        // Scores alone are not enough; text is checked next.
        assertEquals("请输入评价内容", toast());
        ((EditText) banana.findViewById(R.id.et_content)).setText("香蕉很甜");

        // a photo for the banana, uploaded as it is taken
        int uploads = SERVER.server().uploads.size();
        // The banana row's first media cell opens the picker dialog.
        RecyclerView media = banana.findViewById(R.id.rv_image);
        media.getChildAt(0).findViewById(R.id.iv_image).performClick();
        settle();
        tap(dialog(), "相册");
        android.content.Intent pick = shadowOf(comment).getNextStartedActivityForResult().intent;
        shadowOf(comment).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(AfterSaleTest.photo("banana.jpg"))));
        // The upload count taken before the pick must grow, so the photo is sent when picked, not
        // on submit.
        await(() -> SERVER.server().uploads.size() > uploads);
        settle();

        tap(comment, "提交评价");
        // The pork row still has no text, so submission is refused again.
        assertEquals("请输入评价内容", toast());
        // Child 1 is read again after the picker round trip instead of reusing the earlier view.
        pork = rows.getChildAt(1);
        ((EditText) pork.findViewById(R.id.et_content)).setText("肥瘦相间");
        tap(comment, "提交评价");
        await(comment::isFinishing);
        assertEquals("评价成功", toast());
        // Order 4 ends in status 5 once both comments are stored.
        assertEquals(5, status(SERVER, 4));
        List<JsonObject> saved = SERVER.server().store.rows("evaluations", e -> e.get("order_id").getAsInt() == 4);
        assertEquals(2, saved.size());
        // Rows keep list order. The banana has 5 points from star child 4 and a .jpg picture; the
        // pork has 3 from star child 2.
        assertEquals("香蕉很甜", saved.get(0).get("content").getAsString());
        assertEquals(5, saved.get(0).get("product_score").getAsInt());
        assertTrue(saved.get(0).get("pics").getAsString().endsWith(".jpg"));
        assertEquals(3, saved.get(1).get("product_score").getAsInt());
    }

    @Test
    public void myGroupBuysShowTheGroupAndItsMembers() {
        tap(mineTab(SERVER), R.id.ll_my_fight);
        MineGroupUpActivity groups = follow(MineGroupUpActivity.class);
        // A 3-person group with one member missing; both the list card and the detail show it as
        // waiting to form.
        await(() -> shows(groups, "3人团，还差1人"));
        assertTrue(shows(groups, "待成团"));
        tap(groups, "3人团，还差1人");
        MineGroupUpDetailActivity detail = follow(MineGroupUpDetailActivity.class);
        await(() -> shows(detail, "订单编号：MT202406010007"));
        assertTrue(shows(detail, "待成团"));
        assertTrue(shows(detail, "3人团，还差1人"));
        assertTrue(shows(detail, "农家土鸡蛋"));
        // Three member entries in the user grid, matching the group size.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_user)).getAdapter().getItemCount());
        tap(detail, R.id.tv_copy_numbering);
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the order number on the system clipboard as the first clip item.
        assertEquals("MT202406010007", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // a rotation keeps one list
        assertEquals(1, pagesAfterRecreate(MineGroupUpActivity.class));
    }
}
