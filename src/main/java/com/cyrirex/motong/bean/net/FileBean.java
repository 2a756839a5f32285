/*
 * Picture or video entry for a multi-type list adapter, where type both picks the row layout
 * through getItemType and answers isPic and isVideo.
 */
package com.cyrirex.motong.bean.net;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FileBean implements MultiItemEntity {
    public static final int PIC = 0;
    public static final int VIDEO = 1;
    public String path;
    public String pic;
    public int type;

    /**
     * path and pic stay null; a type other than PIC or VIDEO makes both isPic and isVideo false.
     */
    public FileBean(int type) {
        this.type = type;
    }

    public FileBean(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public FileBean(int type, String path, String pic) {
        this.type = type;
        this.path = path;
        this.pic = pic;
    }

    public boolean isPic() {
        return type == PIC;
    }

    public boolean isVideo() {
        return type == VIDEO;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
