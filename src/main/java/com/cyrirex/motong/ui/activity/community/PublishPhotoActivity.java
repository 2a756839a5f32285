/*
 * Lets the user write text, pick up to nine images, and publish them as a community post. The
 * picked paths live in imageBeanList, which ends with an empty "add" placeholder while fewer than
 * imageTotal images are chosen. Publishing with images runs compress, then upload once every file
 * is compressed, then publish with the string the upload returns. A text-only post goes straight
 * to publish. A successful publish posts PublishCommunitySuccess and closes the screen.
 */
package com.cyrirex.motong.ui.activity.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cyrirex.motong.R;
import com.cyrirex.motong.adapter.recycleview.PublishImageAdpter;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.base.CheckPermissionActivity;
import com.cyrirex.motong.bean.eventbus.PublishCommunitySuccess;
import com.cyrirex.motong.bean.net.PublishImageBean;
import com.cyrirex.motong.global.Constant;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.imagepick.CustomImgPickerPresenter;
import com.cyrirex.motong.listener.OnPublishImageListener;
import com.cyrirex.motong.ui.activity.BigImageActivity;
import com.cyrirex.motong.util.DpUtil;
import com.cyrirex.motong.util.LoadingUtils;
import com.cyrirex.motong.util.LogUtil;
import com.cyrirex.motong.util.PartMapUtils;
import com.cyrirex.motong.util.PhotoUtils;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.MarginDecoration;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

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

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
 * 发布图片
 * */
public class PublishPhotoActivity extends CheckPermissionActivity implements OnPublishImageListener {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_iamge)
    RecyclerView rvIamge;
    private PublishImageAdpter publishImageAdpter;
    /**
     * Grid items in order: one entry per picked image path, followed by an entry with an empty
     * path that acts as the add button.
     */
    private List<PublishImageBean> imageBeanList = new ArrayList<>();
    /**
     * Compressed files collected by the compress callbacks and sent by upload.
     */
    private List<File> fileList = new ArrayList<>();

    /**
     * Maximum number of images; also decides when the add placeholder is dropped.
     */
    public int imageTotal = 9;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_photo;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, PublishPhotoActivity.class);
        context.startActivity(intent);
    }

    /**
     * The picker's last selection, passed back so reopening the picker shows the same images
     * selected; kept index-aligned with the image entries of imageBeanList.
     */
    private ArrayList<ImageItem> picList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("发布图文");
        setRightText("发布");
        // Four-column grid with 8 dp spacing between tiles.
        rvIamge.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvIamge.addItemDecoration(new MarginDecoration(DpUtil.dip2px(mActivity, 8), 4));
        publishImageAdpter = new PublishImageAdpter(this);
        publishImageAdpter.bindToRecyclerView(rvIamge);
        publishImageAdpter.setEnableLoadMore(false);
    }

    @Override
    public void loadData() {
        // The list starts with only the add placeholder.
        imageBeanList.add(new PublishImageBean());
        publishImageAdpter.setNewData(imageBeanList);
    }

    @Override
    public void initListener() {
        // The right-hand "发布" text is the publish button.
        tv_right.setOnClickListener((v) -> {
            publish();
        });
    }

    //发布动活圈（文字或图片）
    private void publish() {
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            tsg("请输入内容");
            return;
        }
        // A single entry means only the placeholder is present, so no images to upload. Nine
        // images leave no placeholder and also go to compress.
        if (imageBeanList.size() == 1) {
            publish("");
        } else {
            compress();

        }

    }

    //压缩图片
    private void compress() {
        // Stops at the first entry without a path, which is the trailing placeholder, so only real
        // images are compressed.
        List<String> headPaths = new ArrayList<>();
        for (PublishImageBean bean : imageBeanList) {
            if (TextUtils.isEmpty(bean.path)) {
                break;
            }
            LogUtil.e("compress" + bean.path);
            headPaths.add(bean.path);
        }
        fileList.clear();
        Luban.with(this)
                .load(headPaths)                                   // 传人要压缩的图片列表
                .ignoreBy(100)
                .setTargetDir(Constant.ROOT_PATH)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        LoadingUtils.show(mContext, "压缩图片中...");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LoadingUtils.dismiss();
                        fileList.add(file);
                        if (fileList.size() == headPaths.size()) {
                            //上传文件
                            upload();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression error the loading dialog closes and nothing is uploaded
                        // or published.
                        LoadingUtils.dismiss();
                    }
                }).launch();//启动压缩

    }

    /*
     * 上传文件
     * */
    private void upload() {
        Map<String, RequestBody> map = new HashMap<>();
        // Two text fields go with the files: the target directory and the current user id.
        map.put("DIR", PartMapUtils.getTextRequestBody("user"));
        map.put("USER_ID", PartMapUtils.getTextRequestBody("" + GlobalParam.getUserId()));
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : fileList) {

            // Each compressed file becomes its own multipart part under the same "PICS" name.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part =
                    MultipartBody.Part.createFormData("PICS", file.getName(), requestBody);
            parts.add(part);
        }

        new RxHttp<>().send(ApiManager.getService().getUploadImg(map, parts), new Response<BaseResult<String>>(mActivity) {
            // The upload's data2 string is passed on unchanged as the pics value of the post.
            @Override
            public void onSuccess(BaseResult<String> result) {
                //拼接图片上传
                publish(result.data2);
            }
        });


    }

    //发布动活圈
    private void publish(String imageUrl) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // Posts are always sent with community_type 2, the image branch in
        // CommunityDetailActivity's banner.
        map.put("community_type", "2");
        map.put("content", etContent.getText().toString().trim());
        // pics is left out for a text-only post, so it does not enter the signature either.
        if (!TextUtils.isEmpty(imageUrl))
            map.put("pics", imageUrl);
        // Signed last, over the key-sorted parameters, as in the other signed requests.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<>().send(ApiManager.getService().publishCommunity(map), new Response<BaseResult>(mContext) {
            @Override
            public void onSuccess(BaseResult result) {
                tsg("发布成功");

                // Other screens can listen for this event before this one finishes.
                EventBus.getDefault().post(new PublishCommunitySuccess());
                finish();
            }
        });

    }

    /*
     * 权限
     * */
    @Override
    public void permissionGranted() {
        // Opens the multi-image picker, limited to imageTotal images, excluding GIFs, with the
        // camera offered and the previous selection preselected.
        ImagePicker.withMulti(new CustomImgPickerPresenter())//指定presenter
                .setMaxCount(imageTotal)//设置选择的最大数
                .setColumnCount(4)//设置列数
                .setOriginal(true)
                .mimeTypes(MimeType.ofImage())//设置要加载的资源类型
                .filterMimeTypes(MimeType.GIF)//过滤指定类型
                .setSelectMode(1)//选择模式
                .setPreviewVideo(false)//预览视频
                .showCamera(true)//显示拍照
                .setPreview(false)//进入预览页
                .setVideoSinglePick(true)//设置视频是否单独选取
                .setSinglePickWithAutoComplete(true)//是否支持单图模式下在选图界面自动完成选取
                .setSinglePickImageOrVideoType(true)//设置单选模式（视频 or 照片）
                .setMaxVideoDuration(2 * 60 * 1000)//视频最大时长
                .setMinVideoDuration(5 * 1000)//视频最小时长
                .setLastImageList(picList)//上次选择的数据
                .setShieldList(null)
                .pick(this, value -> {
                    //使用回调返回
                    picList.clear();
                    picList.addAll(value);
                    // The whole grid is rebuilt from the new selection, and the add placeholder is
                    // added back only below the limit, so picking nine images leaves no add tile.
                    imageBeanList.clear();
                    for (ImageItem imageItem : picList) {
                        imageBeanList.add(new PublishImageBean(imageItem.path));
                    }
                    if (imageBeanList.size() < imageTotal) {
                        imageBeanList.add(new PublishImageBean());
                    }

                    publishImageAdpter.notifyDataSetChanged();
                });
    }

    @Override
    public void onImageClick(int position) {
        // Tapping the placeholder, the only entry with an empty path, asks for permissions, after
        // which the picker opens.
        if (TextUtils.isEmpty(imageBeanList.get(position).path)) {
            checkPermissions(PhotoUtils.needPermissions);
        } else {
            List<String> list = new ArrayList<>();
            // Only real paths go to the viewer; since the placeholder is always last, position is
            // still the tapped image's index in this array.
            for (int i = 0; i < imageBeanList.size(); i++) {
                String path = imageBeanList.get(i).path;
                if (!TextUtils.isEmpty(path)) {
                    list.add(path);
                }
            }
            String[] arrays = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                arrays[i] = list.get(i);
            }
            BigImageActivity.launch(mContext, arrays, position);
        }
    }

    @Override
    public void onImageRemove(int position) {
        // Removes the same index from both lists to keep them aligned. When the list was full at
        // nine, the last entry is now an image, so a placeholder is appended, e.g. nine images
        // become eight plus the add tile.
        imageBeanList.remove(position);
        picList.remove(position);
        //末尾不是添加按钮时补上添加按钮
        if (!TextUtils.isEmpty(imageBeanList.get(imageBeanList.size() - 1).path))
            imageBeanList.add(new PublishImageBean());
        publishImageAdpter.notifyDataSetChanged();

    }
}
