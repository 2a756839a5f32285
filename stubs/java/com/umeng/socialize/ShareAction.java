// Stand-in for Umeng Share (com.umeng.socialize.ShareAction), written from the app's calls: share()
// hands the title, text and link to the platform's share sheet (ACTION_SEND text/plain in
// Intent.createChooser) and reports start and result (or error) to the listener, if any.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private String title;
    private String text = "";
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        title = web.getTitle();
        text = web.toText();
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        text = image.toText();
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** May be called from any thread; the share sheet opens on the main thread. */
    public void share() {
        activity.runOnUiThread(() -> {
            if (listener != null) listener.onStart(platform);
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            if (title != null) send.putExtra(Intent.EXTRA_SUBJECT, title);
            try {
                activity.startActivity(Intent.createChooser(send, title));
                if (listener != null) listener.onResult(platform);
            } catch (RuntimeException e) {
                if (listener != null) listener.onError(platform, e);
            }
        });
    }
}
