/*
 * Covers the refund flow of an order awaiting shipment, from the order list through its detail to
 * the return form, then the refund records and one refund's detail. Helpers write real JPEG files
 * on the emulated external storage. They also answer the form's picker, either as the gallery
 * returning a file Uri or as the camera writing to the output Uri it was handed. The application
 * test ends by checking the stored refund row and the order's new status.
 */
package com.cyrirex.motong.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.BigImageActivity;
import com.cyrirex.motong.ui.activity.VideoActivity;
import com.cyrirex.motong.ui.activity.mine.MineOrderActivity;
import com.cyrirex.motong.ui.activity.mine.ReturnRecordActivity;
import com.cyrirex.motong.ui.activity.mine.ReturnRecordDetailActivity;
import com.cyrirex.motong.ui.activity.order.ApplyReturnActivity;
import com.cyrirex.motong.ui.activity.order.OrderDetailActivity;
import com.cyrirex.motong.weight.wheel.WheelView;
import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import static com.cyrirex.motong.order.Flow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying for a refund with photos and a video; refund records and a refund's detail. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {
    /**
     * One server for the class; the refund and order rows asserted below are read from its store.
     */
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /** A small real JPEG, as a camera or the gallery leaves it. */
    static void writePhoto(OutputStream out) throws Exception {
        // A blank 40x30 RGB image encoded by ImageIO, so the bytes form a valid JPEG.
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(img, "jpg", out);
        // Closes the stream it is given, so callers pass a fresh one and do not close it
        // themselves.
        out.close();
    }

    static File photo(String name) throws Exception {
        // Files go under DCIM on the emulated external storage; mkdirs creates the folder on first
        // use.
        File f = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        f.getParentFile().mkdirs();
        writePhoto(new FileOutputStream(f));
        return f;
    }

    /** Taps an empty photo slot and answers the picker: the gallery, or the camera writing its photo. */
    static void addPhoto(Activity screen, RecyclerView grid, int slot, boolean camera) throws Exception {
        // slot is a child index of the laid-out grid, so that many children must already be
        // showing.
        grid.getChildAt(slot).performClick();
        settle();
        tap(dialog(), camera ? "拍照" : "相册");
        // Takes the request the picker dialog started for a result, to answer it below with the
        // same intent.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
            Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // the camera writes where the app's file provider points ("external" is the storage root)
            writePhoto(new FileOutputStream(new File(Environment.getExternalStorageDirectory(), out.getPath().replaceFirst("^/external/", ""))));
            // The camera answer carries no data intent; the photo already sits at the output path
            // the app supplied.
            shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_PICK, asked.getAction());
            // The gallery answer is a file Uri to a fresh JPEG named after the slot, e.g.
            // gallery1.jpg for slot 1.
            shadowOf(screen).receiveResult(asked, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo("gallery" + slot + ".jpg"))));
        }
        settle();
    }

    /**
     * Refunds part of order 2: leaving out one goods item lowers the amount, and a reason is
     * required. Three photos and a clip are attached, and the stored refund must match.
     */
    @Test
    public void applyForARefundOfPartOfAnOrderWithPhotosAndAVideo() throws Exception {
        // Granting CAMERA first keeps a permission prompt from blocking the camera choice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(mineTab(SERVER), R.id.ll_order_ship);
        MineOrderActivity list = follow(MineOrderActivity.class);
        await(() -> shows(list, "MT202406010002"));
        tap(list, "订单号：MT202406010002");
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        await(() -> shows(detail, "待发货"));
        tap(detail, R.id.tv_apply_return);
        ApplyReturnActivity apply = follow(ApplyReturnActivity.class);
        await(() -> shows(apply, "红心火龙果"));
        TextView money = apply.findViewById(R.id.tv_return_money);
        // The amount for all of the order's goods before any is deselected.
        assertEquals("￥38.40", money.getText().toString());

        // the dragon fruit is left out: the money follows the goods chosen
        RecyclerView goods = apply.findViewById(R.id.rv_goods);
        // Child 1 holds the dragon fruit; its select icon toggles it out of the refund.
        goods.getChildAt(1).findViewById(R.id.iv_selete).performClick();
        settle();
        // Worked case: 38.40 minus the dragon fruit's 24.90 leaves 13.50.
        assertEquals("￥13.50", money.getText().toString());

        tap(apply, R.id.tv_btn_bottom3);
        // Submitting without a reason is stopped by a toast.
        assertEquals("请选择退款原因", toast());
        tap(apply, R.id.ll_reason);
        ((WheelView) dialog().findViewById(R.id.wv_country)).setCurrentItem(1);
        // Wheel item 1 is confirmed, after which the reason text must read 商品与描述不符.
        tap(dialog(), "确定");
        assertEquals("商品与描述不符", ((TextView) apply.findViewById(R.id.tv_reason)).getText().toString());
        ((EditText) apply.findViewById(R.id.et_reason)).setText("菜叶发黄");

        // three photos fill the three photo slots; no fourth slot is offered
        RecyclerView grid = apply.findViewById(R.id.rv_comment);
        addPhoto(apply, grid, 0, true);
        addPhoto(apply, grid, 1, false);
        addPhoto(apply, grid, 2, false);
        // Three photos plus the video slot make four items.
        assertEquals(4, grid.getAdapter().getItemCount());
        // Tapping a filled slot previews it in the big-image screen instead of reopening the
        // picker.
        grid.getChildAt(2).performClick();
        settle();
        follow(BigImageActivity.class);

        // and the video slot takes a recorded clip
        grid.getChildAt(3).performClick();
        settle();
        tap(dialog(), "拍摄");
        // The recording request is answered with intent_path pointing at a 2048-byte file written
        // to DCIM/clip.mp4.
        Intent record = shadowOf(apply).getNextStartedActivityForResult().intent;
        File clip = new File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        shadowOf(apply).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("intent_path", clip.getPath()));

        tap(apply, R.id.tv_btn_bottom3);
        // Wait for the form to finish before reading the store, so the submit has completed.
        await(apply::isFinishing);
        assertEquals("申请成功", toast());
        // Exactly one refund row must exist for order 2.
        List<JsonObject> refunds = SERVER.server().store.rows("refunds", f -> "2".equals(f.get("order_id").getAsString()));
        assertEquals(1, refunds.size());
        JsonObject refund = refunds.get(0);
        // Only detail id 2, the goods left selected, is sent, with refund_type_id 2 and the typed
        // content.
        assertEquals("2", refund.get("order_detail_ids").getAsString());
        assertEquals(2, refund.get("refund_type_id").getAsInt());
        assertEquals("菜叶发黄", refund.get("content").getAsString());
        // pics is a semicolon-separated list of four files: the three photos and then the clip, so
        // the fourth ends in .mp4.
        String[] files = refund.get("pics").getAsString().split(";");
        assertEquals(4, files.length);
        assertTrue(files[3].endsWith(".mp4"));
        assertEquals(13.5, refund.get("refund_money").getAsDouble(), 0.001);
        // Order 2 must move to status 6 after the application.
        assertEquals(6, status(SERVER, 2));
    }

    /**
     * The records list filters by review state. The approved tab holds order 0009, whose detail
     * has a single media item, a video, that opens the video player with its URL.
     */
    @Test
    public void refundRecordsByReviewStateAndADetailWithItsVideo() {
        tap(mineTab(SERVER), R.id.ll_refund_record);
        ReturnRecordActivity records = follow(ReturnRecordActivity.class);
        await(() -> shows(records, "订单号:MT202406010008"));
        assertTrue(shows(records, "商品质量问题"));
        tap(records, "已通过");
        await(() -> shows(records, "订单号:MT202406010009"));
        tap(records, "订单号:MT202406010009");
        ReturnRecordDetailActivity detail = follow(ReturnRecordDetailActivity.class);
        await(() -> shows(detail, "订单编号：MT202406010009"));
        assertTrue(shows(detail, "买多了"));
        assertTrue(shows(detail, "同意退款"));
        assertTrue(shows(detail, "有机小白菜"));
        RecyclerView media = detail.findViewById(R.id.rv_image);
        assertEquals(1, media.getAdapter().getItemCount());
        media.getChildAt(0).findViewById(R.id.iv_image).performClick();
        settle();
        VideoActivity video = follow(VideoActivity.class);
        assertEquals("http://media.example/images/r2.mp4", video.getIntent().getStringExtra("videoUrl"));
    }
}
