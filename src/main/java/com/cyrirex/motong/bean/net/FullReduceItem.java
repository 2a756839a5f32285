/*
 * Discount product entry with prices stored as doubles, text forms of them through
 * ArithmeticUtil.convert, and a checked flag. It can be passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the six fields in one shared order.
 */
package com.cyrirex.motong.bean.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrirex.motong.util.ArithmeticUtil;

/**
 * 满减
 */

public class FullReduceItem implements Parcelable {

    public int meet_cheap_id;
    public String product_name;
    public String logo;
    public double price;
    public double old_price;
    public boolean isCheck;


    /**
     * Returns a String, so this getter does not expose the double; code needing the number reads
     * the public field.
     */
    public String getPrice() {
        return ArithmeticUtil.convert(price);
    }

    public String getoldPrice() {
        return ArithmeticUtil.convert(old_price);
    }

    /**
     * Sets only the flag; the id, names and prices stay at their defaults, 0 or null, until
     * assigned.
     */
    public FullReduceItem(boolean isCheck) {
        this.isCheck = isCheck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.meet_cheap_id);
        dest.writeString(this.product_name);
        dest.writeString(this.logo);
        dest.writeDouble(this.price);
        dest.writeDouble(this.old_price);
        // The flag is the last byte in the stream; the reader takes any nonzero byte as true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    protected FullReduceItem(Parcel in) {
        this.meet_cheap_id = in.readInt();
        this.product_name = in.readString();
        this.logo = in.readString();
        this.price = in.readDouble();
        this.old_price = in.readDouble();
        this.isCheck = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FullReduceItem> CREATOR = new Parcelable.Creator<FullReduceItem>() {
        @Override
        public FullReduceItem createFromParcel(Parcel source) {
            return new FullReduceItem(source);
        }

        @Override
        public FullReduceItem[] newArray(int size) {
            return new FullReduceItem[size];
        }
    };
}
