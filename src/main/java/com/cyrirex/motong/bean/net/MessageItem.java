package com.cyrirex.motong.bean.net;

/**
 * Message entry. order_id stays 0 when it is not set, while info_id is text.
 */
public class MessageItem {

   public String info_id;
   public int order_id;//订单id
   public String title;
   public String info_desc;//消息摘要
   public String content;
   public String createtime;
   public int tag;  //消息标签0 订单  1其他
}
