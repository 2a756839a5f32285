// Stand-in for YImagePicker (com.ypx.imagepicker.data.OnImagePickCompleteListener), written from the
// app's calls: receives the picked items.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
