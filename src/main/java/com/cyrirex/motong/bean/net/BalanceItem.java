package com.cyrirex.motong.bean.net;

import com.cyrirex.motong.util.ArithmeticUtil;

/**
 * 历史余额
 */
public class BalanceItem {

    public int balance_id;//余额id
    public double balance_money;//余额
    public String balance_no;//流水号
    public int balance_type;//余额类型:1用户充值，2用户签到 3 转让 4 接受转让 5 兑换礼品券(产品、运费) 6 兑换礼品券（酒水）7 活动支付 8 用户提现 9 客服充值 10 购买 周/月审核券 11 购买导购员审核券 12 购买档口审核券（半年、一年）13 退款 14 提成 15 邀请奖励 16 派单奖励 17 扣款 18 保障金扣款 20 优惠券兑换 21.退款提现 22.积分兑换余额
    public int balance_type_id;//类型id
    public String createtime;//创建时间
    /**
     * Sign of the change, -1 for a decrease and 1 for an increase. The amount itself is always
     * positive text from the getter.
     */
    public int category;//-1减少1增加
    public int user_id;

    /**
     * Returns text from ArithmeticUtil.convert, not the raw double.
     */
    public String getBalance_money() {
        return ArithmeticUtil.convert(balance_money);
    }
}
