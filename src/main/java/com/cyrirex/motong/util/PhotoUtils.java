/*
 * One shared instance holds photoPath, which links the two halves of a pick. selectPic shows a
 * sheet with a camera item and a gallery item. takePhoto records the target file before launching
 * the camera. getPath, called from the activity's result handling with the same request code,
 * returns that path for PHOTOTAKE, or resolves the gallery result's Uri through BitmapUtils.
 * needPermissions is only listed for callers; nothing here requests those permissions.
 */
package com.cyrirex.motong.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.cyrirex.motong.R;
import com.cyrirex.motong.global.Constant;

import java.io.File;

/**
 * Picks a photo through the platform: the camera (request PHOTOTAKE, saved under PATH) or the
 * gallery (request PHOTOZOOM). getPath gives the file of the result.
 */
public class PhotoUtils {
    public final static String PATH = Constant.PATH;
    /**
     * @needPermissions 动态获取的权限
     */
    public static String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * @PHOTOZOOM 相册
     */
    public static final int PHOTOZOOM = 0;
    /**
     * @PHOTOTAKE 相机
     */
    public static final int PHOTOTAKE = 1;

    private static final PhotoUtils instance = new PhotoUtils();
    private String photoPath = "";

    public static PhotoUtils getInstance() {
        return instance;
    }

    public void selectPic(Activity activity) {
        new MySelfSheetDialog(activity).builder()
                .addSheetItem("拍照", MySelfSheetDialog.SheetItemColor.Black, which -> takePhoto(activity))
                .addSheetItem(activity.getString(R.string.PhotoAlbum), MySelfSheetDialog.SheetItemColor.Black, which -> {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    activity.startActivityForResult(intent, PHOTOZOOM);
                }).show();
    }

    private void takePhoto(Activity activity) {
        // mkdirs creates PATH and any missing parents; the file name is IMG_ followed by the
        // current time in milliseconds.
        new File(PATH).mkdirs();
        File file = new File(PATH, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The path is stored before the camera starts because the camera result carries no file
        // back; getPath returns this value later.
        photoPath = file.getAbsolutePath();
        Uri uri = VideoUtils.getInstance().getUri(activity, photoPath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The write grant lets the camera app write the photo into the Uri built from photoPath.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, PHOTOTAKE);
    }

    public String getPath(Activity activity, int requestCode, Intent data) {
        if (requestCode == PHOTOTAKE) {
            return photoPath;
        }
        // A gallery result without an intent gives an empty string.
        return data == null ? "" : BitmapUtils.getInstance().getPath(activity, data.getData());
    }
}
