/*
 * An address record that implements Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor handle the same fields in the same order. Android uses
 * CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
 */
package com.cyrirex.motong.bean.net;

import android.os.Parcel;
import android.os.Parcelable;

public class NetCityBean implements Parcelable {

    /**
     * addressId : 1
     * address_id : 1
     * user_id : 0
     * truename : 张三
     * phone : 10000000000
     * prov : 某省
     * city : 某市
     * dist : 某区
     * detail : 某路1号
     * default_address : 1
     * createtime : 2017-08-01 15:50:40.0
     * tag : 2
     */

    public int addressId;
    public int address_id;
    public int user_id;
    public String truename;
    public String phone;
    public String prov;
    public String city;
    public String dist;
    public String detail;
    public int default_address;
    public String createtime;
    public String tag;
    public String lat;
    public String lng;


    /**
     * canUse : true
     */

    public boolean canUse;


    /**
     * The order of the writes must match the reads in NetCityBean(Parcel) exactly, because a
     * Parcel stores values by position, not by name; adding a field means inserting the same write
     * and read at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.addressId);
        dest.writeInt(this.address_id);
        dest.writeInt(this.user_id);
        dest.writeString(this.truename);
        dest.writeString(this.phone);
        dest.writeString(this.prov);
        dest.writeString(this.city);
        dest.writeString(this.dist);
        dest.writeString(this.detail);
        dest.writeInt(this.default_address);
        dest.writeString(this.createtime);
        dest.writeString(this.tag);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        // The boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.canUse ? (byte) 1 : (byte) 0);
    }

    /**
     * Creates an instance with every field at its Java default (0, null or false).
     */
    public NetCityBean() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; a mismatch would put values into
     * the wrong fields.
     */
    protected NetCityBean(Parcel in) {
        this.addressId = in.readInt();
        this.address_id = in.readInt();
        this.user_id = in.readInt();
        this.truename = in.readString();
        this.phone = in.readString();
        this.prov = in.readString();
        this.city = in.readString();
        this.dist = in.readString();
        this.detail = in.readString();
        this.default_address = in.readInt();
        this.createtime = in.readString();
        this.tag = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        // Any nonzero byte reads back as true.
        this.canUse = in.readByte() != 0;
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires a public static CREATOR field to unparcel this type; newArray only
     * allocates the array, and every slot starts null.
     */
    public static final Parcelable.Creator<NetCityBean> CREATOR = new Parcelable.Creator<NetCityBean>() {
        @Override
        public NetCityBean createFromParcel(Parcel source) {
            return new NetCityBean(source);
        }

        @Override
        public NetCityBean[] newArray(int size) {
            return new NetCityBean[size];
        }
    };
}
