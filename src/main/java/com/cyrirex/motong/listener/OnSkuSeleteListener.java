package com.cyrirex.motong.listener;

/**
 * Passes the two sku names and the sId, all as strings.
 */
public interface OnSkuSeleteListener {
    void onSku(String skuName1, String skuName2, String sId);
}
