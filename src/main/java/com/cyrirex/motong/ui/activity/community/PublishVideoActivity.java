/*
 * Lets the user write text and optionally attach one video, either recorded in RecordedActivity or
 * picked from the gallery, then posts it to the community feed. The chosen path is kept in
 * videoPath, which drives the preview (a thumbnail built in setImagePath and shown or hidden by
 * setIsHavaVideo) and decides how publishing goes. With a video, the file is first uploaded as
 * multipart, and the value the server returns becomes the video field of a signed form. Without
 * one, the form is sent at once. On success it posts PublishCommunitySuccess on EventBus and
 * closes.
 */
package com.cyrirex.motong.ui.activity.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.base.CheckPermissionActivity;
import com.cyrirex.motong.bean.eventbus.PublishCommunitySuccess;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.imagepick.CustomImgPickerPresenter;
import com.cyrirex.motong.util.InputUtil;
import com.cyrirex.motong.util.MySelfSheetDialog;
import com.cyrirex.motong.util.PartMapUtils;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.util.VideoUtils;
import com.cyrirex.motong.weight.RoundImageView;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PublishVideoActivity extends CheckPermissionActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_empty_photo)
    LinearLayout llEmptyPhoto;
    @BindView(R.id.iv_image)
    RoundImageView ivImage;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    /**
     * Holds the latest gallery selection and is replaced on every pick. The preview and publishing
     * read videoPath, not this list.
     */
    private ArrayList<ImageItem> picList = new ArrayList<>();
    /**
     * Local path of the attached video. Null or empty means no video. onClick uses this to choose
     * between asking for a source and playing the video, and publish uses it to choose between
     * uploading first and sending text only.
     */
    private String videoPath;

    public static void launch(Context context) {
        Intent intent = new Intent(context, PublishVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("发布视频");
        setRightText("发布");
        InputUtil.set(etContent);
    }

    @Override
    public void loadData() {

    }

    /**
     * Shows a sheet with two sources. Recording starts RecordedActivity with request code 3, and
     * the result is handled in onActivityResult. The album item opens a single-select, video-only
     * picker with at most one item, which returns as soon as an item is picked.
     */
    @Override
    public void permissionGranted() {
        new MySelfSheetDialog(mActivity)
                .builder()
                .addSheetItem("拍摄", MySelfSheetDialog.SheetItemColor.Black,
                        which -> {
                            Intent mIntent = new Intent(mActivity, RecordedActivity.class);
                            // This request code must match the requestCode == 3 check in
                            // onActivityResult, or the recorded video is ignored.
                            startActivityForResult(mIntent, 3);
                        })
                .addSheetItem(getResources().getString(R.string.PhotoAlbum), MySelfSheetDialog.SheetItemColor.Black,
                        which -> {
                            ImagePicker.withMulti(new CustomImgPickerPresenter())//指定presenter
                                    .setMaxCount(1)//设置选择的最大数
                                    .setColumnCount(4)//设置列数
                                    .setOriginal(false)//显示原图按钮
                                    .mimeTypes(MimeType.ofVideo())
                                    .setSelectMode(0)//设置选取模式：单选 多选
                                    .showCamera(false)//显示拍照按钮
                                    .setPreview(false)//预览模式
                                    .setVideoSinglePick(true)
                                    .setSinglePickWithAutoComplete(true)//是否是类似qq头像选择的，单选自动返回
                                    .setSinglePickImageOrVideoType(true)//判断单选是图片还是视频
                                    .pick(mActivity, new OnImagePickCompleteListener() {
                                        @Override
                                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                                            picList.clear();
                                            picList.addAll(items);
                                            // Only the first item is used. An empty result keeps
                                            // the earlier videoPath and preview even though
                                            // picList was cleared.
                                            if (items != null && items.size() > 0) {
                                                videoPath = items.get(0).path;
                                                setImagePath();
                                            }
                                        }
                                    });
                        }).show();

    }

    /**
     * Reads a frame from the video at videoPath as its thumbnail. If no bitmap comes back, the
     * preview is left as it was, but videoPath still holds the new path, so publish will still
     * upload that file.
     */
    private void setImagePath() {
        Bitmap bitmap = VideoUtils.getInstance().getVideoBitmap(videoPath);
        if (bitmap != null) {
            setIsHavaVideo(true);
            ivImage.setImageBitmap(bitmap);
            // The path is also stored on the view as its tag, next to the thumbnail it came from.
            ivImage.setTag(videoPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // A missing result_data_type counts as 1, that is, success. Any other value means
            // there is no usable video, and only a toast is shown while videoPath is left
            // unchanged.
            int type = data.getIntExtra("result_data_type", 1);
            if (type == 1) {
                videoPath = data.getStringExtra("intent_path");
                setImagePath();
            } else {
                tsg("获取缩略图失败");
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_right, R.id.ll_root})
    public void onClick(View view) {
        // The ll_root, tv_right and iv_close clicks all arrive here through the binding's
        // listeners.
        switch (view.getId()) {
            case R.id.ll_root:
                // With no video attached, it asks for VideoUtils.needPermissions before offering
                // sources. With one attached, the same tap plays it.
                if (TextUtils.isEmpty(videoPath))
                    checkPermissions(VideoUtils.needPermissions);
                else
                    VideoUtils.getInstance().play(mContext, videoPath);
                break;
            case R.id.tv_right:
                publish();
                break;
            case R.id.iv_close:
                // An empty string, like null, counts as "no video" for TextUtils.isEmpty, so the
                // next publish sends text only and the next ll_root tap offers sources again.
                videoPath = "";
                setIsHavaVideo(false);
                break;
        }
    }

    /**
     * Text is required even when a video is attached: trimmed content that is empty shows a toast
     * and stops before any network call.
     */
    private void publish() {
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            tsg("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(videoPath)) {
            publish("");
        } else {
            upload();
        }
    }

    /**
     * The empty placeholder is shown exactly when the thumbnail, close and play icons are hidden,
     * and the other way round.
     */
    private void setIsHavaVideo(boolean isVis) {
        llEmptyPhoto.setVisibility(isVis ? View.GONE : View.VISIBLE);
        ivImage.setVisibility(isVis ? View.VISIBLE : View.GONE);
        ivClose.setVisibility(isVis ? View.VISIBLE : View.GONE);
        iv_play.setVisibility(isVis ? View.VISIBLE : View.GONE);
    }

    /**
     * Sends the file as a part named PIC, together with the text fields DIR ("user") and USER_ID,
     * to the upload endpoint. The string in the response's data is handed to publish(String) as
     * the video value. Failures are left to Response's default handling, so nothing is published
     * then.
     */
    private void upload() {
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("DIR", PartMapUtils.getTextRequestBody("user"));
        bodyMap.put("USER_ID", PartMapUtils.getTextRequestBody(GlobalParam.getUserId() + ""));
        List<MultipartBody.Part> parts = new ArrayList<>();
        File file = new File(videoPath);
        // The whole file becomes the request body; the media type only labels the part.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("PIC", file.getName(), body);
        parts.add(part);
        RxHttp<BaseResult<String>> rxHttp = new RxHttp<>();
        rxHttp.send(ApiManager.getService().getUploadImg(bodyMap, parts), new Response<BaseResult<String>>(mActivity) {
            @Override
            public void onSuccess(BaseResult<String> o) {
                publish(o.data);
            }
        });
    }

    /**
     * Collects the fields in a TreeMap, so their order is sorted by key. With no video, the map
     * holds community_type, content and user_id when it is signed; with a video, video is included
     * too.
     */
    private void publish(String video) {
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("user_id", GlobalParam.getUserId());
        treeMap.put("community_type", "1");
        treeMap.put("content", etContent.getText().toString().trim());
        if (!TextUtils.isEmpty(video)) {
            treeMap.put("video", video);
        }
        // The sign is computed from the map as it stands at this point, so every other field must
        // be put before this line. Any field added after it would not be covered by the sign.
        treeMap.put("sign", SignUtil.getMd5(treeMap));
        Response<BaseResult> response = new Response<BaseResult>(mContext) {
            @Override
            public void onSuccess(BaseResult o) {
                tsg("发布成功");
                // Subscribers to PublishCommunitySuccess are notified before this screen finishes.
                EventBus.getDefault().post(new PublishCommunitySuccess());
                finish();
            }
        };
        RxHttp<BaseResult> rxHttp = new RxHttp<>();
        rxHttp.send(ApiManager.getService().publishCommunity(treeMap), response);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_video;
    }
}
