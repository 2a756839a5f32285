// Stand-in for YImagePicker (com.ypx.imagepicker.bean.ImageItem), written from the app's calls:
// one picked picture or video.
package com.ypx.imagepicker.bean;

public class ImageItem {
    /** A readable file path (content picked through a content Uri is copied to the cache first). */
    public String path;
    public String mimeType;
    /** Video length in milliseconds, 0 when unknown or for pictures. */
    public long duration;
}
