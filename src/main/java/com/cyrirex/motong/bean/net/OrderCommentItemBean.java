/*
 * The comment state for one ordered product: product fields plus the score, text and attachments
 * the user enters. Attachments are kept in mDatas. getPics joins their non-empty network paths
 * into one string. The class is parcelled field by field in a fixed order, and the attachment list
 * is written as a typed list.
 */
package com.cyrirex.motong.bean.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class OrderCommentItemBean implements Parcelable {
    public int product_id;
    public String name;
    public String logo;
    public String num;
    public String norm;
    public String other;
    public double price;
    //用户填写的▼
    public String score;
    public String content = "";
    /**
     * Starts as an empty list, so getPics works on a freshly built instance; after unparceling it
     * is replaced by the list read from the Parcel.
     */
    public ArrayList<OrderCommentImageItemBean> mDatas = new ArrayList<>();

    // 已上传图片的网络地址，以分号分隔
    public String getPics() {
        // Every item is checked, whatever its type, so VIDEO items with a netPath are included as
        // well.
        String pic = "";
        for (OrderCommentImageItemBean data : mDatas) {
            if (!TextUtils.isEmpty(data.netPath)) {
                pic += data.netPath + ";";
            }
        }
        // Removes the final separator. For netPaths "a", null and "b" the loop builds "a;b;",
        // which becomes "a;b"; with no netPath at all the result is "".
        pic = pic.endsWith(";") ? pic.substring(0, pic.length() - 1) : pic;
        return pic;
    }

    public OrderCommentItemBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.product_id);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.num);
        dest.writeString(this.norm);
        dest.writeString(this.other);
        dest.writeDouble(this.price);
        dest.writeString(this.score);
        dest.writeString(this.content);
        // Written with writeTypedList and read back with createTypedArrayList using
        // OrderCommentImageItemBean.CREATOR, so the item class handles its own fields.
        dest.writeTypedList(this.mDatas);
    }

    protected OrderCommentItemBean(Parcel in) {
        this.product_id = in.readInt();
        this.name = in.readString();
        this.logo = in.readString();
        this.num = in.readString();
        this.norm = in.readString();
        this.other = in.readString();
        this.price = in.readDouble();
        this.score = in.readString();
        this.content = in.readString();
        // This assignment replaces the default empty list; the write and read order above must
        // stay the same on both sides.
        this.mDatas = in.createTypedArrayList(OrderCommentImageItemBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderCommentItemBean> CREATOR = new Creator<OrderCommentItemBean>() {
        @Override
        public OrderCommentItemBean createFromParcel(Parcel source) {
            return new OrderCommentItemBean(source);
        }

        @Override
        public OrderCommentItemBean[] newArray(int size) {
            return new OrderCommentItemBean[size];
        }
    };
}
