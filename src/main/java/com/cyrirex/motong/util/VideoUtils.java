/*
 * Provides Android video helpers: recording a short clip with the camera app, resolving a picked
 * item to a path, building a shareable file Uri, playing a file in an external player, and reading
 * thumbnails or frames. Instance methods are reached through a lazily created singleton. Each of
 * the three frame readers runs MediaMetadataRetriever on a one-task executor and posts the result,
 * which may be null, back to a listener through runOnUiThread, so the Context passed must be an
 * Activity. CAMERA and PHOTOZOOM share the value 0, so getPath handles a recording result the same
 * way as a picked item.
 */
package com.cyrirex.motong.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.cyrirex.motong.global.Constant;
import com.cyrirex.motong.toast.ToastCommom;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoUtils {

    private String photoSaveName;
    public final static  String PATH= Constant.PATH;
    /**
     * @needPermissions 动态获取的权限
     */
    public static String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Equal to PHOTOZOOM, so onActivityResult cannot tell a recording from a picked item by
     * request code alone.
     */
    public static final int CAMERA = 0;
    /**
     * @PHOTOZOOM 相册
     */
    public static final int PHOTOZOOM = 0;
    /**
     * @PHOTOTAKE 相机
     */
    public static final int PHOTOTAKE = 1;
    /**
     * @IMAGE_COMPLETE 图片加载完毕
     */
    public static final int IMAGE_COMPLETE = 2;


    /**
     * The private constructor means instances come only from getInstance.
     */
    private VideoUtils() {
    }

    /**
     * volatile makes sure other threads see a fully constructed instance once the reference is
     * published by the double-checked lock.
     */
    private static volatile VideoUtils singleton = null;

    public static VideoUtils getInstance() {
        // The outer check skips locking once the instance exists. The inner check, made under the
        // lock, stops two racing threads from each creating one.
        if (singleton == null) {
            synchronized (VideoUtils.class) {
                if (singleton == null) {
                    singleton = new VideoUtils();
                }
            }
        }
        return singleton;
    }


    /**
     * 拍摄视频
     * @param context
     */
    public void takeVideoForCamera(Context context) {
        // 创建Intent，用于启动手机摄像头拍摄
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 限制时长
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        // 限制大小字节
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024);
        // Limits the clip to 15 seconds and 1,048,576 bytes. If no app handles the capture intent,
        // nothing is launched and nothing is reported. The cast needs an Activity context.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            ((Activity) context).startActivityForResult(intent, CAMERA);
        }
    }

    /**
     * Returns a path only for request code 0 (PHOTOZOOM); it returns "" for any other code or when
     * data is null, and otherwise defers to BitmapUtils.
     */
    public String getPath(Context context, int requestCode, Intent data) {
        String mCurrentPath = "";
        if (requestCode==PHOTOZOOM)
        {
            if (data == null) {
                return "";
            }
            Uri uri = data.getData();
            mCurrentPath=BitmapUtils.getInstance().getPath(context,uri);
        }

        return mCurrentPath;

    }


    public Bitmap getVideoBitmap(String path) {
        // MICRO_KIND asks the platform for a small square thumbnail; the call can return null if
        // the video cannot be decoded.
        return   ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MICRO_KIND);
    }

    //    播放视频最好封装到弹窗中
    public void play(Context context, String path) {
        Uri uri;
        PackageManager packageManager = context.getPackageManager();
        // 构造一个Intent对象，参数Intent.ACTION_VIEW表示Android系统可以根据后面的type来定制查看上面数据的应用程序
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the chosen player open the content Uri that getUri builds through
        // FileProvider on Android N and later.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        uri=getUri(context,path);
        intent.setDataAndType(uri, "video/*");
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list!=null&&list.size()!=0){
            context.startActivity(intent);
        }else{
            ToastCommom.createToastConfig().ToastShow(context,"暂无可用的播放器");
        }
    }


    /**
     * 获取文件的Uri
     *
     */
    public Uri getUri(Context context, String file) {
        Uri uri = null;
        final File oldfile = new File(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                uri = FileProvider.getUriForFile(context, "com.cyrirex.motong.provider", oldfile);
            } catch (Exception e ) {
                e.printStackTrace();
            }
        } else {
            uri = Uri.fromFile(oldfile);

        }
        return uri;
    }

    /**
     * Reads one representative frame from a local path or URL off the main thread and delivers it
     * to the listener on the UI thread.
     */
    public  void getBitmap(final Context context, final String path, int width, int height, final getNetVideoBitmapListener listener){
//这个是上下文对象是对应的activity，要不然在调用的时候加个try-catch
        ExecutorService es = Executors.newFixedThreadPool(5);//建议使用线程池
        es.execute(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                // Each call keeps its own frame; a failed read leaves it null for the listener.
                Bitmap bitmap = null;
                try{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        // The overload with a header map (empty here) also accepts http URLs; it
                        // exists only from API 14, hence the version check.
                        retr.setDataSource(path, new HashMap());
                    } else {
                        retr.setDataSource(path);
                    }
                    // getFrameAtTime() with no time argument returns a representative frame if one
                    // can be found, or null.
                    bitmap= retr.getFrameAtTime();
                }
                catch (RuntimeException ex) { }
                finally {
                    try
                    {
                        // release frees the retriever's native resources even after a failed read;
                        // its own exception is ignored so that the callback is still posted.
                        retr.release();
                    }catch (Exception ex) {}
                }
                // The anonymous Runnable can capture only effectively final locals, and bitmap is
                // reassigned above, so it is copied here.
                final Bitmap frame = bitmap;
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread, so the listener may update views directly, but
                        // it must handle a null frame.
                        listener.getBitmap(frame);
                    }
                });
            }
        });
        // The pool's thread ends once its one task is done.
        es.shutdown();
    }

    /**
     * Same flow as the path-based reader, except that the source URL is a fixed base plus name.
     */
    public void getBitmap(final Context context, final String name,    final getNetVideoBitmapListener listener){
//这个是上下文对象是对应的activity，要不然在调用的时候加个try-catch
        ExecutorService es = Executors.newFixedThreadPool(5);//建议使用线程池
        es.execute(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                // Each call keeps its own frame; a failed read leaves it null for the listener.
                Bitmap bitmap = null;
                String path = "http://media.example/images/" + name;
                try{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        retr.setDataSource(path, new HashMap());
                    } else {
                        retr.setDataSource(path);
                    }
                    bitmap= retr.getFrameAtTime();
                }
                catch (RuntimeException ex) { }
                finally {
                    try
                    {
                        retr.release();
                    }catch (Exception ex) {}
                }
                final Bitmap frame = bitmap;
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.getBitmap(frame);
                    }
                });
            }
        });
        // The pool's thread ends once its one task is done.
        es.shutdown();
    }

    /**
     * Same flow, with the caller supplying the complete path or URL unchanged.
     */
    public void getFullPathBitmap(final Context context, final String fullPath, final getNetVideoBitmapListener listener){
//这个是上下文对象是对应的activity，要不然在调用的时候加个try-catch
        ExecutorService es = Executors.newFixedThreadPool(5);//建议使用线程池
        es.execute(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                // Each call keeps its own frame; a failed read leaves it null for the listener.
                Bitmap bitmap = null;
                String path = fullPath;
                try{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        retr.setDataSource(path, new HashMap());
                    } else {
                        retr.setDataSource(path);
                    }
                    bitmap= retr.getFrameAtTime();
                }
                catch (RuntimeException ex) { }
                finally {
                    try
                    {
                        retr.release();
                    }catch (Exception ex) {}
                }
                final Bitmap frame = bitmap;
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.getBitmap(frame);
                    }
                });
            }
        });
        // The pool's thread ends once its one task is done.
        es.shutdown();
    }


    /**
     * The callback receives one call per request, on the UI thread, with the frame or null.
     */
    public  interface  getNetVideoBitmapListener{
        void  getBitmap(Bitmap videoBitmap);
    }
}
