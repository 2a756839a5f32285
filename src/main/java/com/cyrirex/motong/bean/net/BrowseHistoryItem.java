package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

/**
 * 浏览历史
 */
public class BrowseHistoryItem {

    public String browseNum;//浏览数
    public int browse_type;//浏览类型  1商品  2配方  3券
    public int browse_type_id;//	收藏id
    public String logo;//	封面
    public double price;//	价格
    public String title;//	标题

    /**
     * Returns text from ArithmeticUtil.convert. Read the price field itself for arithmetic.
     */
    public String getPrice() {
        return ArithmeticUtil.convert(price);
    }
}
