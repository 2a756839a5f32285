package com.cyrirex.motong.listener;

/**
 * Passes the chosen sku id, the second (other) sku id and the quantity, all as strings.
 */
public interface OnSkuSeleteListener {
    void onSku(String skuId, String otherId, String num);
}
