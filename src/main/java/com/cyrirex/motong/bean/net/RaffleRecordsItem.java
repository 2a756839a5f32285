/*
 * Holds one lottery win record: the prize id and name, a picture and the creation time.
 */
package com.cyrirex.motong.bean.net;

public class RaffleRecordsItem {

    public int lucky_info_id;
    public int user_id;
    public int lucky_product_id;
    public String lucky_product_name;
    public String pic;
    public String createtime;

}
