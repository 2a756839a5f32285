/*
 * One node of a location tree; each node can hold child nodes of the same type.
 */
package com.cyrirex.motong.bean.net;

import java.util.List;

public class MapItem {
    /**
     * parent_id : 0
     * logo : 9a42f292cc324357a9ff20103a6cc2ed.jpg
     * lat : 0
     * lng : 0
     * food_map_id : 1
     * food_map_name : 京城
     * childFoodMap : [{"parent_id":1,"logo":"12","lat":"116.384583","lng":"39.889985","food_map_id":2,"food_map_name":"北京","childFoodMap":[]},{"parent_id":1,"logo":"13","lat":"121.491466","lng":"31.174175","food_map_id":3,"food_map_name":"上海","childFoodMap":[]}]
     */

    public int parent_id;
    public String logo;
    public String lat;
    public String lng;
    public int food_map_id;
    public String food_map_name;
    /**
     * Recursive children; the sample shows an empty list for leaf nodes.
     */
    public List<MapItem> childFoodMap;

}
