package com.cyrirex.motong.util;

import android.text.TextUtils;

import com.cyrirex.motong.bean.net.FileBean;

import java.util.ArrayList;
import java.util.List;

public class FileBeanUtil {

    /**
     * One FileBean for each entry of the ';'-separated pics: a video gets the cover pic, a picture
     * only its path. Empty entries are skipped.
     */
    public static List<FileBean> getThumbFileBeanList(String pics, String pic) {
        List<FileBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(pics)) return list;
        for (String path : pics.split(";")) {
            if (TextUtils.isEmpty(path)) continue;
            list.add(FileUtils.isVideo(path) ? new FileBean(FileBean.VIDEO, path, pic) : new FileBean(FileBean.PIC, path));
        }
        return list;
    }
}
