/*
 * A list entry for a product that supplies its adapter view type through getItemType, using the
 * mutable type field, which starts at 1 (GRID). Its public price fields are doubles, and each has
 * a getter that returns them as Strings through ArithmeticUtil.convert. getTime and getEndTime
 * derive a span in seconds and a formatted date from the two millisecond timestamps.
 */
package com.cyrirex.motong.bean.net;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrirex.motong.util.ArithmeticUtil;

import java.text.SimpleDateFormat;

public class GoodsItem implements MultiItemEntity {
    public int product_id;
    public String product_name;

    public double bulkPrice;
    public String logo;
    public double price;
    public int is_default;
    public String expect_time;
    public double old_price;
    public double oldPrice;
    public int remainTime;
    public String bulk_id;
    public int meet_cheap_id;//满足那条规则
    public double salesPrice;//售价
    public long begintamp;
    public long timestamp;//结束时间
    public String stopTime;
    public String totalPeople;
    public String takePeople;
    public String is_take;
    public AddCartSku skuTitle;
    /**
     * Starts at 1, which is the value of GRID; setType changes the type that getItemType reports.
     */
    public int type = 1;

    /**
     * Each timestamp is truncated to whole seconds before the subtraction. With timestamp 10500
     * and begintamp 1999 the result is 10 - 1 = 9. The long result is cast to int.
     */
    public int getTime() {
        return (int) (timestamp / 1000 - begintamp / 1000);
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    /**
     * timestamp is formatted as epoch milliseconds in the default time zone; a new
     * SimpleDateFormat is created on every call, so no formatter instance is shared between calls.
     */
    public String getEndTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(timestamp);
    }

    public static final int VERTICAL = 0;
    public static final int GRID = 1;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrice() {
        return ArithmeticUtil.convert(price);
    }

    public String getBulkPrice() {
        return ArithmeticUtil.convert(bulkPrice);
    }

    public String getOldPrice() {
        return ArithmeticUtil.convert(oldPrice);
    }

    public String getOld_price() {
        return ArithmeticUtil.convert(old_price);
    }

    public String getSalesPrice() {
        return ArithmeticUtil.convert(salesPrice);
    }
}
