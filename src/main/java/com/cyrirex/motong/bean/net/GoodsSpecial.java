/*
 * Groups a product's SKU list with its list of other-option records. Both lists are public and are
 * null until assigned.
 */
package com.cyrirex.motong.bean.net;

import java.util.List;

public class GoodsSpecial {

    /**
     * skuList : [{"sku_id":"8","sku_no":"9","total":12,"old_price":34,"new_price":34,"bulk_price":34,"sales_price":34,"logo":"dede43e22f6a4e38923f14895c065fef.jpg","weight":"0.5kg","norm":true},{"sku_id":"10","sku_no":"1","total":12,"old_price":23,"new_price":23,"bulk_price":2,"sales_price":21,"logo":"4efe7c3fb1264a959452012d068dc259.jpg","weight":"0.5kg","norm":true},{"sku_id":"15","sku_no":"16","total":12,"old_price":23,"new_price":23,"bulk_price":23,"sales_price":23,"logo":"22d867a9ba0c463e97ce2718c9039a6c.jpg","weight":"0.5kg","norm":true}]
     * otherList : [{"product_id":"42","other_id":"33,34","other_name":"黑色,XL"}]
     */

    public List<GoodsSkuBean> skuList;
    /**
     * Each entry holds a product id and comma-joined option ids and names, as described in
     * GoodsOtherSkuBean.
     */
    public List<GoodsOtherSkuBean> otherList;

}
