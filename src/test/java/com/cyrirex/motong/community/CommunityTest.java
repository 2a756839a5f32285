/*
 * Tests the community area end to end against the server behind a class rule. It covers the feed
 * and its tabs, a post's detail with video, comments, likes, favourites and sharing, publishing
 * photo and video posts, and the user's own post list. Before each test the store is reseeded, so
 * every test starts from the same three posts and related rows, and assertions compare screen
 * texts with rows read from the store. Screens supplies the navigation helpers. The private
 * helpers here open feed rows, filter store rows, write temporary files and register video
 * metadata with Robolectric's media retriever shadow.
 */
package com.cyrirex.motong.community;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyrirex.motong.MainActivity;
import com.cyrirex.motong.R;
import com.cyrirex.motong.testutil.ServerRule;
import com.cyrirex.motong.ui.activity.BigImageActivity;
import com.cyrirex.motong.ui.activity.account.LoginActivity;
import com.cyrirex.motong.ui.activity.community.CommunityDetailActivity;
import com.cyrirex.motong.ui.activity.community.PublishPhotoActivity;
import com.cyrirex.motong.ui.activity.community.PublishVideoActivity;
import com.cyrirex.motong.ui.activity.mine.MineCommunityActivity;
import com.cyrirex.motong.ui.fragment.CommunityFragment;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.JsonObject;
import com.ypx.imagepicker.PickerActivity;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import shopserver.Store;

import static com.cyrirex.motong.community.Screens.dialog;
import static com.cyrirex.motong.community.Screens.follow;
import static com.cyrirex.motong.community.Screens.fragment;
import static com.cyrirex.motong.community.Screens.pagesAfterRecreate;
import static com.cyrirex.motong.community.Screens.row;
import static com.cyrirex.motong.community.Screens.started;
import static com.cyrirex.motong.community.Screens.tab;
import static com.cyrirex.motong.community.Screens.tap;
import static com.cyrirex.motong.community.Screens.text;
import static com.cyrirex.motong.community.Screens.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community: feed, post, comment, like, publishing and my posts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class CommunityTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    /**
     * Set in fresh before each test; every test shares the same server, and only reseed makes
     * their data independent.
     */
    private Store db;

    @Before
    public void fresh() {
        db = SERVER.server().store;
        // Tests add posts, comments, likes and favourites, so without a reseed each test's counts
        // would depend on the tests that ran earlier.
        db.reseed();
    }

    /**
     * Assigned at the start of each test; feed, open and publishDialog read it, so they only work
     * after that.
     */
    private MainActivity main;

    private RecyclerView feed() {
        // Looked up on each call, so it finds the list of whichever CommunityFragment is current.
        return fragment(main, CommunityFragment.class).findViewById(R.id.rv_list);
    }

    /** Opens the post in the feed row at the position (newest first: 3, 2, 1). */
    private CommunityDetailActivity open(int position, int id) {
        // Clicks the row's root, then follows the started activity. It checks the id extra it was
        // given, then waits until the detail layout is present.
        row(feed(), position).findViewById(R.id.rl_root).performClick();
        CommunityDetailActivity detail = follow(CommunityDetailActivity.class);
        assertEquals(id, detail.getIntent().getIntExtra("id", 0));
        ServerRule.await(() -> detail.findViewById(R.id.tv_content) != null);
        return detail;
    }

    /** The server's rows whose fields equal the given key, value pairs. */
    private List<JsonObject> rows(String table, Object... kv) {
        // Values are compared as strings, so 2 and "2" match alike. rows("comments",
        // "comments_type", 2, "comments_type_id", 3) keeps rows where both fields read "2" and
        // "3". kv must alternate String keys and values; a row missing a key throws a
        // NullPointerException from Gson's null.
        return db.rows(table, o -> {
            for (int i = 0; i < kv.length; i += 2) {
                if (!o.get((String) kv[i]).getAsString().equals("" + kv[i + 1])) {
                    return false;
                }
            }
            return true;
        });
    }

    private File file(String name, byte[] bytes) throws Exception {
        // The file goes into the rule's temporary folder, which JUnit removes after the test;
        // reusing a name within one test fails.
        File f = temp.newFile(name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private File picture(String name, int color) throws Exception {
        // Each picture is 24x16 and filled with a single colour, so the three PNGs differ in bytes
        // and each upload can be matched to its source file.
        Bitmap b = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = temp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private void publishDialog(int choice) {
        // Opens the publish chooser and picks an option by its id, tv_photo or tv_video.
        fragment(main, CommunityFragment.class).findViewById(R.id.tv_publish).performClick();
        dialog().findViewById(choice).performClick();
    }

    @Test
    public void feedIsLoginGatedAndFiltersByTab() {
        main = Screens.start();
        // Before login the community tab starts LoginActivity instead of showing the feed.
        main.findViewById(R.id.ll_community).performClick();
        ServerRule.settle();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        SERVER.login("1");
        main.findViewById(R.id.ll_community).performClick();
        ServerRule.settle();
        RecyclerView feed = feed();
        // All three seeded posts, newest first.
        assertEquals(3, feed.getAdapter().getItemCount());
        View first = row(feed, 0);
        assertEquals("新到的阳光玫瑰葡萄，很甜", text(first, R.id.tv_name));
        assertEquals("王五", text(first, R.id.tv_user_name));
        assertEquals("0", text(first, R.id.tv_comment_number));
        View video = row(feed, 2);
        assertEquals("李四", text(video, R.id.tv_user_name));
        assertEquals("2", text(video, R.id.tv_comment_number));
        // Only the video post, at row 2, shows the play icon.
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_play).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.iv_play).getVisibility());

        View screen = fragment(main, CommunityFragment.class);
        tap(screen, "推荐");
        row(feed, 1, R.id.tv_name, "今天的早餐：香蕉火龙果奶昔");
        // The 推荐 tab shows two of the three posts.
        assertEquals(2, feed.getAdapter().getItemCount());
        tap(screen, "精选");
        row(feed, 1, R.id.tv_name, "周末做了一锅红烧五花肉，视频记录一下");
        // The 精选 tab shows a different pair of posts.
        assertEquals(2, feed.getAdapter().getItemCount());
        tap(screen, "收藏");
        // The 收藏 tab has nothing for this user yet and shows the placeholder.
        row(feed, 0, R.id.tv_content, "暂无内容");
    }

    @Test
    public void postShowsVideoAuthorCountsCommentsAndCanBeFavoured() {
        main = tab(SERVER, R.id.ll_community);
        // Row 2 is the oldest post, id 1, the video post.
        CommunityDetailActivity detail = open(2, 1);
        assertEquals("李四", text(detail.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("周末做了一锅红烧五花肉，视频记录一下", text(detail.getWindow().getDecorView(), R.id.tv_content));
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_zan));
        // The text counts two comments, while the list below has three items; the comments start
        // at row 1.
        assertEquals("2人参与了评价", text(detail.getWindow().getDecorView(), R.id.tv_comment_number));
        ViewPager banner = detail.findViewById(R.id.xbanner);
        assertEquals(1, banner.getAdapter().getCount());
        // A video post fills its banner with a single VideoView instead of pictures.
        assertTrue(banner.getChildAt(0) instanceof VideoView);
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        assertEquals(3, comments.getAdapter().getItemCount());
        assertEquals("求菜谱", text(row(comments, 1), R.id.tv_content));
        assertEquals("王五", text(row(comments, 1), R.id.tv_name));
        assertEquals("看着就好吃！", text(row(comments, 2), R.id.tv_content));

        detail.findViewById(R.id.ll_weChat).performClick();
        ServerRule.settle();
        // Sharing starts a chooser; the ACTION_SEND intent travels in its EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("my_code=MT0001"));

        detail.findViewById(R.id.ll_collect).performClick();
        ServerRule.await(() -> text(detail.getWindow().getDecorView(), R.id.tv_collect).equals("1"));
        // A favourite is stored as collections_type 4 with the post id; a second click removes the
        // row again.
        assertEquals(1, rows("collections", "user_id", 1, "collections_type", 4, "collections_type_id", 1).size());
        detail.findViewById(R.id.ll_collect).performClick();
        ServerRule.await(() -> text(detail.getWindow().getDecorView(), R.id.tv_collect).equals("0"));
        assertEquals(0, rows("collections", "user_id", 1, "collections_type", 4, "collections_type_id", 1).size());

        // a picture post that comes without its pictures is shared too
        db.find("communities", "community_id", "3").remove("pics");
        row(feed(), 0).findViewById(R.id.rl_root).performClick();
        CommunityDetailActivity bare = follow(CommunityDetailActivity.class);
        ServerRule.await(() -> "新到的阳光玫瑰葡萄，很甜".equals(text(bare.getWindow().getDecorView(), R.id.tv_content)));
        bare.findViewById(R.id.ll_weChat).performClick();
        ServerRule.settle();
        assertEquals(Intent.ACTION_SEND, ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void commentOnPostButNotAnEmptyOne() {
        main = tab(SERVER, R.id.ll_community);
        CommunityDetailActivity detail = open(0, 3);
        // An empty comment is refused with a toast, and nothing reaches the server.
        detail.findViewById(R.id.tv_send).performClick();
        ServerRule.settle();
        assertEquals("请输入内容", toast());
        assertEquals(0, rows("comments", "comments_type", 2, "comments_type_id", 3).size());

        EditText input = detail.findViewById(R.id.et_content);
        input.setText("很甜，已下单");
        detail.findViewById(R.id.tv_send).performClick();
        // Post 3 had no comments, so the count turning to 1 shows the server saved the comment and
        // the screen reloaded.
        ServerRule.await(() -> text(detail.getWindow().getDecorView(), R.id.tv_comment_number).equals("1人参与了评价"));
        assertEquals("评论成功", toast());
        // The input is cleared after a successful send.
        assertEquals("", input.getText().toString());
        List<JsonObject> saved = rows("comments", "comments_type", 2, "comments_type_id", 3);
        assertEquals(1, saved.size());
        assertEquals("很甜，已下单", saved.get(0).get("content").getAsString());
        assertEquals(1, saved.get(0).get("user_id").getAsInt());
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        // The new comment appears at row 1 under the logged-in user's name.
        row(comments, 1, R.id.tv_content, "很甜，已下单");
        assertEquals("测试用户", text(row(comments, 1), R.id.tv_name));
    }

    @Test
    public void likeThenASecondLikeTakesItBack() {
        main = tab(SERVER, R.id.ll_community);
        CommunityDetailActivity detail = open(1, 2);
        View screen = detail.getWindow().getDecorView();
        assertEquals("1", text(screen, R.id.tv_zan));

        detail.findViewById(R.id.ll_zan).performClick();
        // One existing like plus this one gives 2.
        ServerRule.await(() -> text(screen, R.id.tv_zan).equals("2"));
        assertEquals(1, rows("give_goods", "user_id", 1, "give_good_type", 2, "good_type_id", 2).size());

        detail.findViewById(R.id.ll_zan).performClick();
        ServerRule.await(() -> text(screen, R.id.tv_zan).equals("1"));
        // The second like deletes user 1's row.
        assertEquals(0, rows("give_goods", "user_id", 1, "give_good_type", 2, "good_type_id", 2).size());
        // Another user's like on post 2 stays, which is where the remaining count of 1 comes from.
        assertEquals(1, rows("give_goods", "give_good_type", 2, "good_type_id", 2).size());
    }

    @Test
    public void publishPhotoPostWithPickedPictures() throws Exception {
        main = tab(SERVER, R.id.ll_community);
        publishDialog(R.id.tv_photo);
        PublishPhotoActivity publish = follow(PublishPhotoActivity.class);
        // Publishing without text is refused, and the store still has three posts.
        publish.findViewById(R.id.tv_right).performClick();
        ServerRule.settle();
        assertEquals("请输入内容", toast());
        assertEquals(3, db.rows("communities").size());

        ((EditText) publish.findViewById(R.id.et_content)).setText("自家种的小番茄");
        RecyclerView grid = publish.findViewById(R.id.rv_iamge);
        // In the empty grid, row 0 is the add cell that opens the picker.
        row(grid, 0).performClick();
        PickerActivity picker = follow(PickerActivity.class);
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File red = picture("red.png", 0xFFFF0000);
        File green = picture("green.png", 0xFF00FF00);
        File blue = picture("blue.png", 0xFF0000FF);
        // Three URIs in one ClipData answer the ACTION_GET_CONTENT request as a multi-pick, in
        // red, green, blue order.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(red));
        clip.addItem(new ClipData.Item(Uri.fromFile(green)));
        clip.addItem(new ClipData.Item(Uri.fromFile(blue)));
        Intent answer = new Intent();
        answer.setClipData(clip);
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, answer);
        ServerRule.settle();
        // The three pictures come first, in pick order, followed by the add cell.
        assertEquals(4, grid.getAdapter().getItemCount());

        row(grid, 1).performClick();
        Intent preview = started();
        assertEquals(BigImageActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets all paths plus a position, and the entry at that position must be the
        // tapped green picture.
        assertEquals(green.getPath(), preview.getStringArrayExtra("data")[preview.getIntExtra("position", 0)]);
        row(grid, 2).findViewById(R.id.iv_close).performClick();
        ServerRule.settle();
        // Closing row 2 drops the blue picture, leaving red, green and the add cell.
        assertEquals(3, grid.getAdapter().getItemCount());

        publish.findViewById(R.id.tv_right).performClick();
        ServerRule.await(() -> db.rows("communities").size() == 4);
        JsonObject post = db.find("communities", "content", "自家种的小番茄");
        // Photo posts are stored as community_type 2.
        assertEquals(2, post.get("community_type").getAsInt());
        assertEquals(1, post.get("user_id").getAsInt());
        String[] pics = post.get("pics").getAsString().split(";");
        // pics holds the uploaded names joined by ";", in grid order.
        assertEquals(2, pics.length);
        // uploads maps each stored name to the bytes received, so the content can be compared with
        // the source files.
        assertArrayEquals(Files.readAllBytes(red.toPath()), SERVER.server().uploads.get(pics[0]));
        assertArrayEquals(Files.readAllBytes(green.toPath()), SERVER.server().uploads.get(pics[1]));
        // The toast and finish come after the server answers, so the test settles again before
        // checking them.
        ServerRule.settle();
        assertEquals("发布成功", toast());
        assertTrue(publish.isFinishing());
        row(feed(), 0, R.id.tv_name, "自家种的小番茄");
        assertEquals(4, feed().getAdapter().getItemCount());
    }

    /** A file the stand-in media reader knows as a 2 s video with a frame in its middle. */
    private File video(String name, String bytes) throws Exception {
        File f = file(name, bytes.getBytes());
        // Metadata and frames are keyed by file path, so only this file is known to the retriever.
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // addFrame takes microseconds: 1_000_000 is 1 s, half of the 2000 ms duration. The file
        // itself holds only the given text.
        ShadowMediaMetadataRetriever.addFrame(f.getPath(), 1_000_000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        return f;
    }

    @Test
    public void publishVideoPostRecordedOrPicked() throws Exception {
        main = tab(SERVER, R.id.ll_community);
        publishDialog(R.id.tv_video);
        PublishVideoActivity publish = follow(PublishVideoActivity.class);
        View preview = publish.findViewById(R.id.iv_image);
        View empty = publish.findViewById(R.id.ll_empty_photo);

        // Tapping the video area opens a chooser between recording (拍摄) and the album (相册).
        publish.findViewById(R.id.ll_root).performClick();
        tap(dialog(), "拍摄");
        ShadowActivity.IntentForResult record = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(RecordedActivity.class.getName(), record.intent.getComponent().getClassName());
        // Robolectric only records started activities, so the recorder is built by hand from the
        // recorded intent.
        RecordedActivity recorder = Robolectric.buildActivity(RecordedActivity.class, record.intent).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(recorder).getNextStartedActivityForResult();
        // On setup, the recorder asks the system camera for a capture at once.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        File recorded = video("recorded.mp4", "recorded movie");
        // Answering with the recorded file ends the recorder.
        shadowOf(recorder).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recorded)));
        assertTrue(recorder.isFinishing());
        // Hands the recorder's result code and intent back to the publish screen, as the system
        // would after it finishes.
        shadowOf(publish).receiveResult(record.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        // Closing the preview drops the chosen video and brings back the empty placeholder.
        publish.findViewById(R.id.iv_close).performClick();
        ServerRule.settle();
        assertEquals(View.GONE, preview.getVisibility());
        assertEquals(View.VISIBLE, empty.getVisibility());

        publish.findViewById(R.id.ll_root).performClick();
        tap(dialog(), "相册");
        PickerActivity picker = follow(PickerActivity.class);
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        File picked = video("picked.mp4", "picked movie");
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // A picked video replaces the empty state just as a recorded one does.
        assertEquals(View.VISIBLE, preview.getVisibility());

        ((EditText) publish.findViewById(R.id.et_content)).setText("切水果的小视频");
        publish.findViewById(R.id.tv_right).performClick();
        ServerRule.await(() -> db.rows("communities").size() == 4);
        JsonObject post = db.find("communities", "content", "切水果的小视频");
        // Video posts are stored as community_type 1.
        assertEquals(1, post.get("community_type").getAsInt());
        String name = post.get("video").getAsString();
        assertTrue(name, name.endsWith(".mp4"));
        // The upload holds the picked file's bytes, because the recording was removed before
        // picking.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), SERVER.server().uploads.get(name));
        ServerRule.settle();
        assertEquals("发布成功", toast());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void myPostsOpenAndDelete() {
        main = tab(SERVER, R.id.ll_mine);
        // The entry is found by its visible text on the mine tab.
        tap(main.getWindow().getDecorView(), "我的社区");
        MineCommunityActivity mine = follow(MineCommunityActivity.class);
        RecyclerView list = mine.findViewById(R.id.rv_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, pagesAfterRecreate(MineCommunityActivity.class)); // a rotation keeps one list
        View post = row(list, 0);
        assertEquals("今天的早餐：香蕉火龙果奶昔", text(post, R.id.tv_content));
        // User 1's own post, id 2, with one like and one comment from the seed.
        assertEquals("1", text(post, R.id.tv_zan));
        assertEquals("1", text(post, R.id.tv_evaluation));

        post.performClick();
        Intent opened = started();
        assertEquals(CommunityDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Tapping the post opens its detail with its id in the id extra.
        assertEquals(2, opened.getIntExtra("id", 0));

        post.findViewById(R.id.tv_delete).performClick();
        // Deleting removes post 2 from the store. The list then shows its empty placeholder, so it
        // still has one item.
        ServerRule.await(() -> db.find("communities", "community_id", "2") == null);
        row(list, 0, R.id.tv_content, "暂无社区");
        assertEquals(1, list.getAdapter().getItemCount());
        // The post's comments are removed with it.
        assertEquals(0, rows("comments", "comments_type", 2, "comments_type_id", 2).size());
        assertEquals(2, db.rows("communities").size());
    }
}
