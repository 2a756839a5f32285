/*
 * A list result of PointsDetailsItem entries plus the current score, returned as a converted
 * String.
 */
package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.util.ArithmeticUtil;

public class MineScoreResult extends BaseListResult<PointsDetailsItem> {
    public double nowscore;

    public String getNowscore() {
        return ArithmeticUtil.convert(nowscore);
    }
}
