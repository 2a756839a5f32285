/*
 * Favorited item row that holds both product fields and recipe fields; collections_type_id tells
 * goods (1) apart from recipes (2).
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

/**
 * 收藏商品
 */
public class CollectGoodsItem {
    public String expect_time;
    public int collections_type_id;// 1商品  2配方
    public int product_id;
    public String product_name;
    public double price;
    public String logo;
    public double oldPrice;//	原价
    public String salesPrice; //	现价
    public String takePeople;//	参加人数
    public String totalPeople;//	接送人数
    public String foodList;
    public String stopTime;//	停止接收时间
    public String bulkPrice;//	团购
    public String bulk_id; //	团购id
    public String browseNum;//	浏览量
    public String is_take;//	是否参加团购
    public int recipe_id;//	配方id
    public String recipe_name; //	名称
    public String recipe_logo;//	单品logo

    /**
     * Returns the price formatted by ArithmeticUtil.convert, while the raw double remains in the
     * public price field.
     */
    public String getPrice() {
        return ArithmeticUtil.convert(price);
    }
}
