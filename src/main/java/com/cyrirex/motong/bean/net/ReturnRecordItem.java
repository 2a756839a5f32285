/*
 * Summarises one return or complaint request in a list, with a getter that labels its review
 * status.
 */
package com.cyrirex.motong.bean.net;

public class ReturnRecordItem {


    public int order_id;
    public String order_no;
    public String createtime;
    public String reason;
    public String content;
    public String pic;
    public String pics;
    public int refund_id;
    public int status;
    public String checktime;
    public String check_info;

    /**
     * 投诉/建议/退货维权用户id
     */
    public int user_id;

    /**
     * Maps status 0 to under review, 1 to approved, 2 to rejected and 3 to paid out; any other
     * value gives an empty string.
     */
    public String getStatus() {
        if (status == 0)
            return "审核中";
        else if (1 == status)
            return "审核通过";
        else if (2 == status)
            return "未通过";
        else if (3 == status)
            return "已打款";
        else
            return "";
    }


}
