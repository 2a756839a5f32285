/*
 * Date-picker cell with a date string, an optional day label and two flags, passed between
 * components as a Parcelable. The Parcel format is data, the isClick byte, the isSelete byte, then
 * day. The Parcel constructor reads it back in that same order.
 */
package com.cyrirex.motong.bean.net;

import android.os.Parcel;
import android.os.Parcelable;

//日期选择
public class DataPickItem implements Parcelable {

    public String data;
    public String day;
    public boolean isClick;
    public boolean isSelete;

    /**
     * Leaves day null; Parcel's writeString and readString carry a null through, so such items
     * still survive parceling.
     */
    public DataPickItem(String data, boolean isClick, boolean isSelete) {
        this.data = data;
        this.isClick = isClick;
        this.isSelete = isSelete;
    }

    public DataPickItem(String data, boolean isClick, boolean isSelete, String day) {
        this.data = data;
        this.isClick = isClick;
        this.isSelete = isSelete;
        this.day = day;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.data);
        dest.writeByte(this.isClick ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelete ? (byte) 1 : (byte) 0);
        dest.writeString(this.day);
    }

    /**
     * Any byte value other than 0 reads back as true for either flag.
     */
    protected DataPickItem(Parcel in) {
        this.data = in.readString();
        this.isClick = in.readByte() != 0;
        this.isSelete = in.readByte() != 0;
        this.day = in.readString();
    }

    public static final Parcelable.Creator<DataPickItem> CREATOR = new Parcelable.Creator<DataPickItem>() {
        @Override
        public DataPickItem createFromParcel(Parcel source) {
            return new DataPickItem(source);
        }

        @Override
        public DataPickItem[] newArray(int size) {
            return new DataPickItem[size];
        }
    };
}
