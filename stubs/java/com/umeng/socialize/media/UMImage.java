// Stand-in for Umeng Share (com.umeng.socialize.media.UMImage), written from the app's calls: an
// image to share, given as a url, a Bitmap or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final String url;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** The image's url as text for the platform's share sheet ("" for a Bitmap or resource). */
    public String toText() {
        return url == null ? "" : url;
    }
}
