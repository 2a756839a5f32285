/*
 * Order-submission result that inherits payment data from BaseResult and adds an order id, a tag
 * and a recharge amount. As a Parcelable, it is written and rebuilt through the methods below.
 */
package com.cyrirex.motong.bean.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrirex.motong.base.BaseResult;

/**
 * 提交订单返回数据
 */
public class CommitOrderResult extends BaseResult<CommitOrderPayData> implements Parcelable {
    public int order_id;

    public int tag;//标识：-1 0 1 2

    public String recharge_money;//会员充值金额

    public CommitOrderResult() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in the order order_id, tag, recharge_money. The Parcel constructor
        // reads them back in exactly this order, so the two must change together.
        parcel.writeInt(this.order_id);
        parcel.writeInt(this.tag);
        parcel.writeString(this.recharge_money);
    }

    protected CommitOrderResult(Parcel in) {
        this.order_id = in.readInt();
        this.tag = in.readInt();
        this.recharge_money = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor, and newArray allocates an empty
     * array of the requested size.
     */
    public static final Creator<CommitOrderResult> CREATOR = new Creator<CommitOrderResult>() {
        @Override
        public CommitOrderResult createFromParcel(Parcel source) {
            return new CommitOrderResult(source);
        }

        @Override
        public CommitOrderResult[] newArray(int size) {
            return new CommitOrderResult[size];
        }
    };
}
