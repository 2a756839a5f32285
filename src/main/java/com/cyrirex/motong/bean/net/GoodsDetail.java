/*
 * A mutable holder for one product's detail data, filled through setters and read through getters.
 * Prices are stored as doubles but leave the class only as Strings produced by
 * ArithmeticUtil.convert, so callers never read the raw price values. The comment list, counts,
 * media strings and flags are plain stored values with no checks or defaults. A few fields are
 * public and have no accessors. The nested ProductViewListBean uses the same store-as-double,
 * return-as-String pattern for a smaller product summary.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

import java.util.List;

public class GoodsDetail {
    private int product_id;
    private String product_name;
    private int type_id;
    private int type_child_id;
    private boolean is_collections;
    private int area_id;
    /**
     * Both prices are reachable only through getOldPrice and getPrice, which hand back converted
     * Strings rather than these doubles.
     */
    private double oldPrice;
    private double price;
    private String post;
    private int salt;
    private String content;
    private String pics;
    private String video;
    /**
     * pic, service_tel and past_time are public and have no getter or setter, so code reads and
     * writes them directly.
     */
    public String pic;
    private String recipes;
    private int recipesTotal;
    private int evaluationTotal;
    /**
     * Holds whatever list reference was last set, and is null until then; getEvaluationViewList
     * returns that same reference, so changes to the returned list change this object's data.
     */
    private List<CommentItem> evaluationViewList;
    public String service_tel;
    public int past_time;

    private String roots_url;
    private String expect_time;
    private int bulkTotal;
    private int takeBulkNum;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getType_child_id() {
        return type_child_id;
    }

    public void setType_child_id(int type_child_id) {
        this.type_child_id = type_child_id;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * The String comes from ArithmeticUtil.convert(oldPrice), so the stored value is not available
     * here as a number.
     */
    public String getOldPrice() {
        return ArithmeticUtil.convert(oldPrice);
    }

    /**
     * Takes an int that Java widens into the double field, so this setter can only store whole
     * values; setOldPrice(12) stores 12.0.
     */
    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPrice() {
        return ArithmeticUtil.convert(price);
    }

    /**
     * Like setOldPrice, this accepts only an int; for example setPrice(5) stores 5.0, which
     * getPrice then passes to ArithmeticUtil.convert.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public int getSalt() {
        return salt;
    }

    public void setSalt(int salt) {
        this.salt = salt;
    }

    public String getRecipes() {
        return recipes;
    }

    public void setRecipes(String recipes) {
        this.recipes = recipes;
    }

    public int getRecipesTotal() {
        return recipesTotal;
    }

    public void setRecipesTotal(int recipesTotal) {
        this.recipesTotal = recipesTotal;
    }

    public int getEvaluationTotal() {
        return evaluationTotal;
    }

    public void setEvaluationTotal(int evaluationTotal) {
        this.evaluationTotal = evaluationTotal;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The getter name is the boolean "is" prefix joined to the field name is_collections, which is
     * why "Is" appears twice.
     */
    public boolean isIs_collections() {
        return is_collections;
    }

    public void setIs_collections(boolean is_collections) {
        this.is_collections = is_collections;
    }

    public String getRoots_url() {
        return roots_url;
    }

    public void setRoots_url(String roots_url) {
        this.roots_url = roots_url;
    }

    public String getExpect_time() {
        return expect_time;
    }

    public void setExpect_time(String expect_time) {
        this.expect_time = expect_time;
    }

    public int getBulkTotal() {
        return bulkTotal;
    }

    public void setBulkTotal(int bulkTotal) {
        this.bulkTotal = bulkTotal;
    }

    public int getTakeBulkNum() {
        return takeBulkNum;
    }

    public void setTakeBulkNum(int takeBulkNum) {
        this.takeBulkNum = takeBulkNum;
    }

    public List<CommentItem> getEvaluationViewList() {
        return evaluationViewList;
    }

    public void setEvaluationViewList(List<CommentItem> evaluationViewList) {
        this.evaluationViewList = evaluationViewList;
    }

    /**
     * A static nested class, so it can be created without any GoodsDetail instance, and no
     * GoodsDetail field holds one.
     */
    public static class ProductViewListBean {
        private int product_id;
        private String product_name;
        private String logo;
        private String expect_time;
        private double old_price;
        private double price;
        private String createtime;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getExpect_time() {
            return expect_time;
        }

        public void setExpect_time(String expect_time) {
            this.expect_time = expect_time;
        }

        /**
         * As in the outer class, old_price is returned only as the String produced by
         * ArithmeticUtil.convert.
         */
        public String getOld_price() {
            return ArithmeticUtil.convert(old_price);
        }

        /**
         * The int argument widens to the double field, so setOld_price(3) stores 3.0.
         */
        public void setOld_price(int old_price) {
            this.old_price = old_price;
        }

        public String getPrice() {
            return ArithmeticUtil.convert(price);
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
