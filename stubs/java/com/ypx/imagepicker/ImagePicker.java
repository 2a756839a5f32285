// Stand-in for YImagePicker (com.ypx.imagepicker.ImagePicker), written from the app's calls: the
// builder chain the app uses; pick() opens the device's own gallery through PickerActivity and
// hands the chosen files to the listener. Options that only style the library's own gallery are
// accepted and ignored.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class ImagePicker {

    /**
     * The presenter is dropped and a fresh builder is returned. In YImagePicker the presenter
     * loads the gallery's thumbnails and supplies its look, but no such gallery exists here.
     */
    public static Builder withMulti(IPickerPresenter presenter) {
        return new Builder();
    }

    public static class Builder {
        int maxCount = 9;
        final Set<MimeType> mimeTypes = EnumSet.noneOf(MimeType.class);
        long minVideoDuration;
        long maxVideoDuration = Long.MAX_VALUE;
        OnImagePickCompleteListener listener;

        public Builder setMaxCount(int count) {
            maxCount = count;
            return this;
        }

        public Builder setColumnCount(int count) {
            return this;
        }

        public Builder setOriginal(boolean original) {
            return this;
        }

        public Builder mimeTypes(Set<MimeType> types) {
            mimeTypes.addAll(types);
            return this;
        }

        public Builder filterMimeTypes(MimeType... types) {
            mimeTypes.removeAll(Arrays.asList(types));
            return this;
        }

        public Builder setSelectMode(int mode) {
            return this;
        }

        public Builder setPreviewVideo(boolean preview) {
            return this;
        }

        public Builder showCamera(boolean show) {
            return this;
        }

        public Builder setPreview(boolean preview) {
            return this;
        }

        public Builder setVideoSinglePick(boolean single) {
            return this;
        }

        public Builder setSinglePickWithAutoComplete(boolean auto) {
            return this;
        }

        public Builder setSinglePickImageOrVideoType(boolean single) {
            return this;
        }

        /** Videos longer than this (ms) are left out, when their length can be read. */
        public Builder setMaxVideoDuration(long duration) {
            maxVideoDuration = duration;
            return this;
        }

        public Builder setMinVideoDuration(long duration) {
            minVideoDuration = duration;
            return this;
        }

        public Builder setLastImageList(ArrayList<ImageItem> list) {
            return this;
        }

        public Builder setShieldList(ArrayList<ImageItem> list) {
            return this;
        }

        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            this.listener = listener;
            PickerActivity.pending = this;
            activity.startActivity(new Intent(activity, PickerActivity.class));
        }

        /** The platform's pick Intent for the chosen types. */
        Intent pickIntent() {
            List<String> names = new ArrayList<>();
            boolean image = false, video = false;
            for (MimeType t : mimeTypes) {
                names.add(t.getMimeTypeName());
                image |= t.getMimeTypeName().startsWith("image/");
                video |= t.getMimeTypeName().startsWith("video/");
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(image == video ? "*/*" : image ? "image/*" : "video/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, names.toArray(new String[0]));
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
            return intent;
        }
    }
}
