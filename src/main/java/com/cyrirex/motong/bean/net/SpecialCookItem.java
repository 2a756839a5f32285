/*
 * Lists the summary fields of a feature cooking entry; here features_type_id is a string.
 */
package com.cyrirex.motong.bean.net;

public class SpecialCookItem {

    public int features_id;
    public int features_type;
    public String features_type_id;
    public String title;
    public String logo;
    public boolean is_have;

    public String features_desc;

}
