/*
 * Represents a province with its name, its string id and its list of cities.
 */
package com.cyrirex.motong.bean.net;

import java.util.List;

public class ProvinceBean {


    public String area_name;
    public String id;
    public List<NetCityBean> data;


}
