package com.cyrirex.motong.bean.net;

/**
 * A refund reason to pick from.
 */
public class ReturnReasonItem {
    private int refund_type_id;
    private String name;

    public int getRefund_type_id() {
        return refund_type_id;
    }

    public String getName() {
        return name;
    }
}
