package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.base.BaseResult;

/**
 * Raw BaseResult. The verdict is the separate canUse flag, which is false unless set.
 */
public class JudgeAddress extends BaseResult {

    /**
     * code : 10
     * msg : no
     * data : null
     * canUse : false
     */

    public boolean canUse;
}
