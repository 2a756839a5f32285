// Stand-in for Luban (top.zibin.luban.Luban), written from the app's calls: compresses pictures into
// the target folder (decoded with a power-of-two sample size, written as JPEG) and reports each file.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreKb = 100;
    private String targetDir;
    private CompressionPredicate predicate;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        paths.add(path);
        return this;
    }

    public Luban load(List<String> list) {
        paths.addAll(list);
        return this;
    }

    /** Pictures of at most this many kB are handed back unchanged. */
    public Luban ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** onStart now; the files are compressed and reported in a task posted to the main thread. */
    public void launch() {
        if (listener != null) listener.onStart();
        // Luban compresses on a background executor and only posts the callbacks to the main
        // thread. This stub decodes and writes every picture on the main thread, inside this one
        // posted task.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < paths.size(); i++) {
                try {
                    File file = compress(paths.get(i), i);
                    if (listener != null) listener.onSuccess(file);
                } catch (IOException e) {
                    if (listener != null) listener.onError(e);
                }
            }
        });
    }

    private File compress(String path, int index) throws IOException {
        if (path == null) throw new IOException("no path");
        File src = new File(path);
        if (!src.isFile()) throw new IOException("not found: " + path);
        if ((predicate != null && !predicate.apply(path)) || src.length() <= ignoreKb * 1024L) return src;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("not a picture: " + path);
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
