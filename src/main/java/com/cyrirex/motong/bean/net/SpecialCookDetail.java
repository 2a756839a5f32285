/*
 * Holds the full details of a feature cooking entry: title, images, description, linked food map
 * id, product name and URL, plus the is_have flag.
 */
package com.cyrirex.motong.bean.net;

public class SpecialCookDetail {


    public int features_id;
    public int features_type;
    public int features_type_id;
    public String title;
    public String logo;
    public String content;
    public String createtime;
    public int status;


    public String pic;
    public String features_desc;
    public String food_map_id;
    public boolean is_have;

    public String product_name;

    public String featuresFood_url;
}
