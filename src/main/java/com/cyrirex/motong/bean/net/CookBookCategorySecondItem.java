/*
 * Second-level recipe category that can travel through a Parcel, for example inside an Intent or
 * Bundle. writeToParcel and the Parcel constructor must handle the same six fields in the same
 * order. CREATOR is the hook Android uses to rebuild instances from that stream.
 */
package com.cyrirex.motong.bean.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 菜谱分类分类
 */

public class CookBookCategorySecondItem implements Parcelable {

    public int parent_id;
    public int recipe_type_id;
    public String recipe_type_name;
    public int sort;
    public int status;
    public String createtime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is not declaration order; the Parcel constructor reads in exactly this
        // order, so any change must be mirrored there.
        dest.writeInt(this.recipe_type_id);
        dest.writeString(this.recipe_type_name);
        dest.writeInt(this.parent_id);
        dest.writeInt(this.status);
        dest.writeInt(this.sort);
        dest.writeString(this.createtime);
    }

    public CookBookCategorySecondItem() {
    }

    protected CookBookCategorySecondItem(Parcel in) {
        // Mirrors writeToParcel; swapping the status and sort reads would silently exchange their
        // values, since both are ints.
        this.recipe_type_id = in.readInt();
        this.recipe_type_name = in.readString();
        this.parent_id = in.readInt();
        this.status = in.readInt();
        this.sort = in.readInt();
        this.createtime = in.readString();
    }

    public static final Parcelable.Creator<CookBookCategorySecondItem> CREATOR = new Parcelable.Creator<CookBookCategorySecondItem>() {
        @Override
        public CookBookCategorySecondItem createFromParcel(Parcel source) {
            return new CookBookCategorySecondItem(source);
        }

        @Override
        public CookBookCategorySecondItem[] newArray(int size) {
            return new CookBookCategorySecondItem[size];
        }
    };
}
