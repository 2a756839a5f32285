/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex and a phone number that is
 * only displayed. initView fills the screen from the user cached in GlobalParam, and loadData
 * fetches a fresh copy that replaces both the userInfo field and the cache. An avatar change runs
 * a permission check, the photo picker, Luban compression, a multipart upload and then a profile
 * update, while picking a sex goes straight to the profile update. Both of these write into the
 * shared userInfo before sending it. The tv_right save handler sends only the nickname and sex,
 * through the map-taking updateInfo overload.
 */
package com.cyrirex.motong.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrirex.motong.R;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.base.CheckPermissionActivity;
import com.cyrirex.motong.bean.eventbus.UpdateMineInfo;
import com.cyrirex.motong.bean.net.UserInfo;
import com.cyrirex.motong.global.Constant;
import com.cyrirex.motong.global.GlobalParam;
import com.cyrirex.motong.global.ImageUtil;
import com.cyrirex.motong.http.ApiManager;
import com.cyrirex.motong.http.Response;
import com.cyrirex.motong.http.RxHttp;
import com.cyrirex.motong.util.LoadingUtils;
import com.cyrirex.motong.util.MySelfSheetDialog;
import com.cyrirex.motong.util.PartMapUtils;
import com.cyrirex.motong.util.PhotoUtils;
import com.cyrirex.motong.util.SignUtil;
import com.cyrirex.motong.weight.CircleImageView;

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

public class MineDataActivity extends CheckPermissionActivity {


    @BindView(R.id.iv_avater)
    CircleImageView ivAvater;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    /**
     * Working copy of the profile that the sex and avatar edits write into; it stays null until a
     * cached user exists or loadData succeeds, which is why every edit path checks it first.
     */
    private UserInfo userInfo;

    @BindView(R.id.tv_nickname)
    EditText tv_nickname;
    @BindView(R.id.tv_phone)
    TextView tv_phone;


    public static void launch(Context context) {
        Intent intent = new Intent(context, MineDataActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setBackTitle("个人信息");
        setRightText("保存");
        userInfo = GlobalParam.getUser();
        if (userInfo != null) {
            setData();
        }
    }

    @Override
    public void loadData() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        // Here the sign is the MD5 of the user id alone, not of the whole map as in the update
        // requests.
        map.put("sign", SignUtil.getMd5(GlobalParam.getUserId()));
        new RxHttp<BaseResult<UserInfo>>().send(ApiManager.getService().getinfo(map),
                new Response<BaseResult<UserInfo>>(mActivity) {
                    @Override
                    public void onSuccess(BaseResult<UserInfo> result) {
                        userInfo = result.data;
                        GlobalParam.setUser(userInfo);
                        setData();
                    }
                });
    }

    private void setData() {
        ImageUtil.loadAvatar(mActivity, ivAvater, userInfo.logo);
        tv_nickname.setText(userInfo.nickname);
        // Only the value 1 shows 男; 2 and any other value, 0 included, show 女.
        tvSex.setText(userInfo.sex == 1 ? "男" : "女");
        tv_phone.setText(userInfo.phone);
    }

    @OnClick({R.id.ll_avatar, R.id.ll_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
                // Asks for the picker's permissions; once they are granted, the base class calls
                // permissionGranted below, which opens the picker.
                checkPermissions(PhotoUtils.needPermissions);
                break;
            case R.id.ll_sex:
                new MySelfSheetDialog(mActivity).builder()
                        .addSheetItem("男", MySelfSheetDialog.SheetItemColor.Black,
                                new MySelfSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        if (userInfo != null) {
                                            // The new sex is set on userInfo before the request,
                                            // and updateInfo reads it from there; the label only
                                            // changes once the server accepts it.
                                            userInfo.sex = 1;
                                            updateInfo();
                                        }
                                    }
                                })
                        .addSheetItem("女", MySelfSheetDialog.SheetItemColor.Black,
                                new MySelfSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        if (userInfo != null) {
                                            userInfo.sex = 2;
                                            updateInfo();
                                        }
                                    }
                                }).show();
                break;
        }
    }

    @Override
    public void permissionGranted() {
        PhotoUtils.getInstance().selectPic(mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK is handed to PhotoUtils together with the code, so
        // PhotoUtils decides which result it was and where the image lies.
        if (resultCode == Activity.RESULT_OK) {
            String path = PhotoUtils.getInstance().getPath(mActivity, requestCode, data);
            compress(path);
        }
    }

    private void compress(String path) {
        // Writes the compressed copy into Constant.ROOT_PATH; Luban leaves files under 100 KB
        // (ignoreBy) uncompressed.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(Constant.ROOT_PATH)
                .filter(new CompressionPredicate() {
                    // Returning false skips compression, and an empty path is skipped too, not
                    // only a GIF.
                    @Override
                    public boolean apply(String path) {
                        // GIFs are passed through uncompressed
                        return !(TextUtils.isEmpty(path)
                                || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The loading dialog opened here is closed in both onSuccess and onError,
                        // so it never stays on screen after a compression.
                        LoadingUtils.show(mContext, "压缩图片中...");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LoadingUtils.dismiss();
                        // The compressed file, not the picked original, is what gets uploaded.
                        upload(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        tsg("压缩失败");
                        LoadingUtils.dismiss();
                    }
                }).launch();
    }

    private void upload(String file_photo) {
        Map<String, RequestBody> params = new HashMap<>();
        // DIR and USER_ID go as plain text parts, and the image goes as the PIC file part under
        // its own file name.
        params.put("DIR", PartMapUtils.getTextRequestBody("user"));
        params.put("USER_ID", PartMapUtils.getTextRequestBody(GlobalParam.getUserId() + ""));
        List<MultipartBody.Part> partList = new ArrayList<>();
        File file = new File(file_photo);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        partList.add(MultipartBody.Part.createFormData("PIC", file.getName(), fileBody));
        new RxHttp<BaseResult<String>>().send(ApiManager.getService().getUploadImg(params, partList),
                new Response<BaseResult<String>>(mActivity, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // As with the sex, nothing is saved before any user data has loaded.
                        if (userInfo != null) {
                            // The upload returns the new logo value in data, and the following
                            // profile update sends it to the server as the user's logo.
                            userInfo.logo = result.data;
                            updateInfo();
                        }
                    }
                });
    }

    /**
     * Saves logo, nickname and sex together. userInfo must be non-null, which both callers check.
     * The nickname is read from the field as it is now, so an unsaved nickname edit goes out with
     * an avatar or sex change.
     */
    private void updateInfo() {
        String nickname = tv_nickname.getText().toString().trim();
        TreeMap<String, String> map = new TreeMap<>();
        map.put("user_id", GlobalParam.getUserId());
        map.put("logo", userInfo.logo);
        map.put("nickname", nickname);
        map.put("sex", userInfo.sex + "");
        // The sign is computed over the entries put so far and added last; any entry put after
        // this line would not be covered by it.
        map.put("sign", SignUtil.getMd5(map));
        new RxHttp<BaseResult<UserInfo>>().send(ApiManager.getService().updateinfo(map),
                new Response<BaseResult<UserInfo>>(mActivity, true) {
                    @Override
                    public void onSuccess(BaseResult<UserInfo> result) {
                        // Avatar and sex are redrawn from userInfo only after the server confirms,
                        // and the event lets any subscriber refresh its copy of the profile.
                        ImageUtil.loadAvatar(mContext, ivAvater, userInfo.logo);
                        tvSex.setText(userInfo.sex == 1 ? "男" : "女");
                        EventBus.getDefault().post(new UpdateMineInfo());
                    }
                });
    }

    /**
     * Used by the save handler; it only shows a toast, because the nickname it saved is already
     * shown in the edit field.
     */
    private void updateInfo(TreeMap<String, String> map) {
        new RxHttp<BaseResult<UserInfo>>().send(ApiManager.getService().updateinfo(map),
                new Response<BaseResult<UserInfo>>(mActivity) {
                    @Override
                    public void onSuccess(BaseResult<UserInfo> result) {
                        tsg("修改成功");
                        EventBus.getDefault().post(new UpdateMineInfo());
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        tv_right.setOnClickListener(v -> {
            String nickname = tv_nickname.getText().toString().trim();
            // The nickname is trimmed first, so input of only spaces counts as empty and nothing
            // is sent.
            if (TextUtils.isEmpty(nickname)) {
                tsg("请输入昵称");
                return;
            }

            TreeMap<String, String> map = new TreeMap<>();
            map.put("user_id", GlobalParam.getUserId());
            map.put("nickname", nickname);
            // The sex goes along only once userInfo is set by initView or loadData.
            if (userInfo != null) {
                map.put("sex", userInfo.sex + "");
            }
            // Logo is not part of this request; the map holds user_id, nickname and, when known,
            // sex before it is signed.
            map.put("sign", SignUtil.getMd5(map));
            updateInfo(map);
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_minedata;
    }
}
