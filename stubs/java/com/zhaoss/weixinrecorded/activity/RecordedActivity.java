// Stand-in for WeiXinRecorded (com.zhaoss.weixinrecorded.activity.RecordedActivity), written from the
// app's calls: hands off to the device's camera (MediaStore.ACTION_VIDEO_CAPTURE) and answers
// RESULT_OK with the recorded file's path in "intent_path" and "result_data_type" 1 (a video).
// Manifest: <activity android:name="com.zhaoss.weixinrecorded.activity.RecordedActivity" android:theme="@android:style/Theme.Translucent.NoTitleBar" />
package com.zhaoss.weixinrecorded.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RecordedActivity extends Activity {
    private static final String INTENT_PATH = "intent_path";
    private static final String RESULT_DATA_TYPE = "result_data_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        String path = null;
        if (resultCode == RESULT_OK && uri != null) {
            try {
                path = uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : copy(uri);
            } catch (IOException ignored) {
            }
        }
        if (path != null) {
            setResult(RESULT_OK, new Intent().putExtra(INTENT_PATH, path).putExtra(RESULT_DATA_TYPE, 1));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The camera answers with a content Uri; the app wants a file it can read and upload. */
    private String copy(Uri uri) throws IOException {
        File dir = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getCacheDir();
        File out = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out.getAbsolutePath();
    }
}
