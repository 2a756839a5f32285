/*
 * A record of five public fields for one live stream entry.
 */
package com.cyrirex.motong.bean.net;

public class LiveListItem {
    public int product_id;
    public int streaming_id;
    public String streaming_logo;
    public String streaming_url;
    public String streaming_title;
}
