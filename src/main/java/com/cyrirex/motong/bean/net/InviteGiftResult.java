/*
 * A list result of InvitedItem entries plus two whole-number totals.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseListResult;

public class InviteGiftResult extends BaseListResult<InvitedItem> {


    /**
     * people : 1
     * sumScore : 50
     * inScore : 1-50，明天有效数据
     */

    public int people;
    public int sumScore;
    public int inScore;

}
