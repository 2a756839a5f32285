/*
 * Holds a payment response whose field names match the private fields of java.lang.String, next to
 * a recharge amount kept as text.
 */
package com.cyrirex.motong.bean.net;

import java.util.List;

public class PayStringResult {

    public long serialVersionUID;
    public CASEINSENSITIVEORDERBean CASE_INSENSITIVE_ORDER;
    public int hash;
    public List<?> serialPersistentFields;
    public String value;
    public String recharge_money;

    public static class CASEINSENSITIVEORDERBean {
    }
}
