/*
 * Coupon held by a user. Its amounts are stored as doubles and exposed as display strings through
 * ArithmeticUtil.convert, and a selection flag is carried alongside the server fields. It
 * implements Parcelable so it can be passed between components. writeToParcel and the Parcel
 * constructor must list all thirteen fields in the same order and with the same types, and CREATOR
 * rebuilds instances from that stream.
 */
package com.cyrirex.motong.bean.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrirex.motong.util.ArithmeticUtil;

/**
 * 优惠券
 */

public class CouponItem implements Parcelable {

    public int my_coupons_id;
    public int type; //1、表示可用优惠券 2、表示不可用优惠券
    public boolean isSelete; //是否选中
    public int user_id;
    public int coupons_id;
    public String coupons_name;
    public double coupons_money;
    public double meet_money;
    public int coupons_type_id;
    public String stoptime;
    public String createtime;
    public int status;
    public int category; //1.系统赠送  2.免费领取 3.购物赠送

    /**
     * Returns text, not the double, so the raw amount is read only through the public field.
     */
    public String getCoupons_money() {
        return ArithmeticUtil.convert(coupons_money);
    }

    /**
     * Same conversion, applied to the threshold amount instead of the coupon amount.
     */
    public String getmeet_money() {
        return ArithmeticUtil.convert(meet_money);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // The flag is stored as one byte, 1 or 0, placed second in the stream right after type.
        dest.writeByte(this.isSelete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.my_coupons_id);
        dest.writeInt(this.user_id);
        dest.writeInt(this.coupons_id);
        dest.writeString(this.coupons_name);
        dest.writeDouble(this.coupons_money);
        dest.writeDouble(this.meet_money);
        dest.writeInt(this.status);
        dest.writeInt(this.category);
        dest.writeInt(this.coupons_type_id);
        dest.writeString(this.stoptime);
        dest.writeString(this.createtime);
    }

    public CouponItem() {
    }

    protected CouponItem(Parcel in) {
        // Must mirror writeToParcel exactly; reading status and category in the other order would
        // swap them without any error.
        this.type = in.readInt();
        this.isSelete = in.readByte() != 0;
        this.my_coupons_id = in.readInt();
        this.user_id = in.readInt();
        this.coupons_id = in.readInt();
        this.coupons_name = in.readString();
        this.coupons_money = in.readDouble();
        this.meet_money = in.readDouble();
        this.status = in.readInt();
        this.category = in.readInt();
        this.coupons_type_id = in.readInt();
        this.stoptime = in.readString();
        this.createtime = in.readString();
    }

    public static final Creator<CouponItem> CREATOR = new Creator<CouponItem>() {
        @Override
        public CouponItem createFromParcel(Parcel source) {
            return new CouponItem(source);
        }

        @Override
        public CouponItem[] newArray(int size) {
            return new CouponItem[size];
        }
    };
}
