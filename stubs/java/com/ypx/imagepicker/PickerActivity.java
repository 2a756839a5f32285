// Part of the YImagePicker stand-in (not a class of the library): a headless activity that asks
// the device's gallery for the files (the platform's ACTION_GET_CONTENT) and turns the answer
// into ImageItems (path, mimeType, duration) for the app's listener.
// Manifest: <activity android:name="com.ypx.imagepicker.PickerActivity" android:theme="@android:style/Theme.Translucent.NoTitleBar" />
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PickerActivity extends Activity {
    static ImagePicker.Builder pending;
    private ImagePicker.Builder request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = pending;
        if (request == null) {
            finish();
        } else if (savedInstanceState == null) {
            startActivityForResult(request.pickIntent(), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // The device's gallery cannot be given a count limit, so items past maxCount are
                // dropped here. YImagePicker's own gallery instead stops the user from selecting
                // more than maxCount.
                if (items.size() >= request.maxCount) break;
                ImageItem item = toItem(uri, items.size());
                if (item != null) items.add(item);
            }
        }
        pending = null;
        finish();
        if (!items.isEmpty()) request.listener.onImagePickComplete(items);
    }

    /** Null for a type the app filtered out, a video outside the length limits, or an unreadable file. */
    private ImageItem toItem(Uri uri, int index) {
        boolean isFile = uri.getScheme() == null || "file".equals(uri.getScheme());
        String mime = isFile ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase()) : getContentResolver().getType(uri);
        if (mime != null && !request.mimeTypes.isEmpty()) {
            boolean allowed = false;
            for (MimeType t : request.mimeTypes) allowed |= t.getMimeTypeName().equals(mime);
            if (!allowed) return null;
        }
        ImageItem item = new ImageItem();
        item.mimeType = mime;
        try {
            item.path = isFile ? uri.getPath() : copy(uri, mime, index);
        } catch (IOException e) {
            return null;
        }
        if (mime != null && mime.startsWith("video/")) {
            item.duration = duration(item.path);
            if (item.duration > 0 && (item.duration < request.minVideoDuration || item.duration > request.maxVideoDuration)) return null;
        }
        return item;
    }

    private String copy(Uri uri, String mime, int index) throws IOException {
        File dir = new File(getCacheDir(), "picker");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File out = new File(dir, System.currentTimeMillis() + "_" + index + (ext == null ? "" : "." + ext));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out.getAbsolutePath();
    }

    private static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
