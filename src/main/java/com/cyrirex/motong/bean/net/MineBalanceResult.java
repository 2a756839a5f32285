/*
 * A list result of BalanceItem entries plus the current balance, returned as a converted String.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.util.ArithmeticUtil;

public class MineBalanceResult extends BaseListResult<BalanceItem> {
    public double nowBalance;

    public String getNowBalance() {
        return ArithmeticUtil.convert(nowBalance);
    }
}
