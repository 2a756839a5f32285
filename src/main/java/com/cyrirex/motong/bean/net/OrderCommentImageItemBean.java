/*
 * A comment attachment with a local path and a network path. The type field (PIC or VIDEO) is both
 * the media kind and the adapter view type. Instances are made with a type or rebuilt from a
 * Parcel, which stores type, path and netPath in that order.
 */
package com.cyrirex.motong.bean.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OrderCommentImageItemBean implements MultiItemEntity, Parcelable {
    public int type;
    public static final int PIC = 0;
    public static final int VIDEO = 1;
    public String path;
    public String netPath;

    /**
     * There is no no-argument constructor, so callers must choose PIC or VIDEO, while path and
     * netPath stay null.
     */
    public OrderCommentImageItemBean(int type) {
        this.type = type;
    }

    /**
     * True only for a PIC item with a non-empty local path; null or "" gives false.
     */
    public boolean isHavaPic() {
        return type == PIC && !TextUtils.isEmpty(path);
    }

    public boolean isHavaVideo() {
        return type == VIDEO && !TextUtils.isEmpty(path);
    }

    /**
     * Returns the same value as type, so PIC items map to view type 0 and VIDEO items to view type
     * 1.
     */
    @Override
    public int getItemType() {
        return type;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.path);
        dest.writeString(this.netPath);
    }

    /**
     * Reads in the same order writeToParcel writes: type, then path, then netPath.
     */
    protected OrderCommentImageItemBean(Parcel in) {
        this.type = in.readInt();
        this.path = in.readString();
        this.netPath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderCommentImageItemBean> CREATOR = new Creator<OrderCommentImageItemBean>() {
        @Override
        public OrderCommentImageItemBean createFromParcel(Parcel source) {
            return new OrderCommentImageItemBean(source);
        }

        @Override
        public OrderCommentImageItemBean[] newArray(int size) {
            return new OrderCommentImageItemBean[size];
        }
    };
}
