package com.cyrirex.motong.bean.passvalue;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the settlement screen sends on: from buy-now (isCar "1", carts is the goods id) or from
 * the cart (isCar "0", carts are the cart ids joined with ","). Every String that goes into a
 * request starts non-null, because a null query value is refused; address_id and payway stay null
 * until chosen, which the settlement screen checks.
 */
public class CommitOrderValue implements Parcelable {
    public String address_id;
    public String bulk_id = "0";
    public String carts = "";
    public String invoice = "0";
    public String invoice_company = "";
    public String invoice_content = "";
    public String invoice_identify = "";
    public String isCar = "0";
    public String lat = "";
    public String lng = "";
    public String num = "";
    public String order_id = "";
    public String order_type = "0";
    public String other_id = "";
    public String payway;
    public String sku_id = "";
    public String str = "";
    public String type = "0";
    public double coupons;
    public double meet_money;

    public CommitOrderValue() {
    }

    protected CommitOrderValue(Parcel in) {
        String[] s = in.createStringArray();
        address_id = s[0];
        bulk_id = s[1];
        carts = s[2];
        invoice = s[3];
        invoice_company = s[4];
        invoice_content = s[5];
        invoice_identify = s[6];
        isCar = s[7];
        lat = s[8];
        lng = s[9];
        num = s[10];
        order_id = s[11];
        order_type = s[12];
        other_id = s[13];
        payway = s[14];
        sku_id = s[15];
        str = s[16];
        type = s[17];
        coupons = in.readDouble();
        meet_money = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the constructor above.
        dest.writeStringArray(new String[]{address_id, bulk_id, carts, invoice, invoice_company, invoice_content,
                invoice_identify, isCar, lat, lng, num, order_id, order_type, other_id, payway, sku_id, str, type});
        dest.writeDouble(coupons);
        dest.writeDouble(meet_money);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommitOrderValue> CREATOR = new Creator<CommitOrderValue>() {
        @Override
        public CommitOrderValue createFromParcel(Parcel in) {
            return new CommitOrderValue(in);
        }

        @Override
        public CommitOrderValue[] newArray(int size) {
            return new CommitOrderValue[size];
        }
    };
}
