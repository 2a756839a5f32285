// Stand-in for Luban (top.zibin.luban.OnCompressListener), written from the app's calls.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    /** Called once per picture, with the compressed file (or the original one when it was left as is). */
    void onSuccess(File file);

    void onError(Throwable e);
}
