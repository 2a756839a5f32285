/*
 * Writes a bitmap as a JPEG into the directory named by PhotoUtils.PATH, then asks the media
 * scanner to index the new file so it appears in the gallery. The file name is the current
 * millisecond count followed by ".jpg".
 */
package com.cyrirex.motong.util.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.cyrirex.motong.util.PhotoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件操作工具类
 */
public class ImgUtils {

    /**
     * 将图片存入手机图库
     * @param mContext
     * @param bmp
     */
    public static boolean saveImageToGallery(Context mContext, Bitmap bmp) {
        boolean isSuccess;
        // 首先保存图片
        String storePath = PhotoUtils.PATH;
        File appDir = new File(storePath);
        // mkdir creates only the final directory, so the parent of PATH must already exist for
        // this step to succeed.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                //通过io流的方式来压缩保存图片
                isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            //保存图片后发送广播通知更新图库
            File fa = new File(file.getAbsolutePath());
            Uri uri = Uri.fromFile(fa);
            // The scan broadcast is sent once the stream is closed, whether or not compress
            // reported success.
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            // Any failure to open, write, flush or close the file makes the method return false.
            isSuccess = false;
            e.printStackTrace();
        }
        return isSuccess ? true : false;
    }
}
