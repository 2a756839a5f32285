/*
 * A BaseResult with NetCityBean data that adds a data1 field holding exchange goods details. The
 * field is public and also has a getter and a setter, which read and write the same reference.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseResult;

public class NeedExchangeDetail extends BaseResult<NetCityBean> {


    /**
     * data1 : {"goods_id":2,"score_goods_name":"卫龙笑脸麻辣棒 ","Score_goods_logo":"2a1c74d4b6f74220957249ab7f9d4407.jpg","score_price":"12.0","goods_pic":"2a1c74d4b6f74220957249ab7f9d4407.jpg","detail":"3厘米直径，128g。好大条。"}
     */

    public ScoreExchangeGoodsDetailsBean data1;

    /**
     * Returns the same reference as the public field, or null if it was never set.
     */
    public ScoreExchangeGoodsDetailsBean getData1() {
        return data1;
    }

    public void setData1(ScoreExchangeGoodsDetailsBean data1) {
        this.data1 = data1;
    }

}
