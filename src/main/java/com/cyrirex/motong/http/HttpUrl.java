/*
 * Holds the server's base addresses and the relative path of each app endpoint as string
 * constants, which interface fields make public, static and final. server_url ends with a slash
 * and no path starts with one, so a path is appended to it directly. image_url is a separate base
 * with a different port and an /images/ prefix. Most paths take the form module/method. A few end
 * in .do, and that suffix is part of the path, so it has to be kept as written.
 */
package com.cyrirex.motong.http;

public interface HttpUrl {

    /**
     * Port 8081 is used only by this base; image_url uses the default port, so the two bases
     * cannot replace each other.
     */
    String server_url = "http://api.example:8081/";

    /**
     * The trailing slash lets a file name be appended to this base directly.
     */
    String image_url = "http://api.example/images/";

    String login = "app_user/login";//登录


    /**
     * register, getCode and upload end in .do while their neighbours do not, so a request to the
     * same path without the suffix is a different route.
     */
    String register = "app_user/register.do";//注册

    String forgot = "app_user/forgot";//忘记密码

    String getCode = "app_user/getCode.do";//获取短信验证码

    String upload = "app_pic/upload.do"; // 上传

    String updateInfo = "app_user/updateInfo";//修改用户信息

    String getinfo = "app_user/getInfo";//用户信息

    String updatePw = "app_user/updatePw";

    /**
     * The constant name and the path differ here: updatePhone maps to changePhone, so match routes
     * by the path and not the name.
     */
    String updatePhone = "app_user/changePhone";

    String area = "api/area";

    String order_pay = "app_pay/pay";

    String getsign = "app_param/getSign";//获取签到积分

    String insert = "app_sign/insert";//签到

    String getList = "app_sign/getList";//记录

    String systemhome = "app_home/getFirstInfo";//系统首页

    String gethome = "app_home/getInfo";//官方设置首页

    String address_judge = "app_address/getDisAddress";

    String search = "app_search/selectSearch";//搜索

    String search_history = "app_history/getHistoryList";//历史记录

    /**
     * The constant is named search_history_clear, but its path is app_history/removeHistory.
     */
    String search_history_clear = "app_history/removeHistory";//清除历史

    String recharge_card = "app_recharge_info/pay";//充值

    String home_product = "app_product/getProductList";
    String group_order_list = "app_bulk_order/getBulkList";

    String raffle_record = "app_lucky_info/getLuckyInfo";

    /**
     * Despite the return_ prefix, this path lives in app_order, while the refund actions that
     * follow live in app_refund.
     */
    String return_getinfo = "app_order/goRefundPage";
    String apply_return = "app_refund/refund";

    String return_reason = "app_refund_type/getRefundTypeList";

    /**
     * return_reason and return_list share the method name getRefundTypeList but sit in different
     * modules, app_refund_type and app_refund.
     */
    String return_list = "app_refund/getRefundTypeList";

    String return_info = "app_refund/refundDetail";

    String app_banner = "app_banner/getInfo";//品买banner
    String app_type_getList = "app_type/getList";//	获取类别列表

    String app_apply_apply = "app_apply/apply";//	申请

    String app_score_getInList = "app_score/getInList";//	积分收入
    String app_score_getList = "app_score/getList";//	积分明细
    String app_balance_getList = "app_balance/getList";//	余额明细
    String app_order_getList = "app_order/getList";//	订单列表

    String app_car_getList = "app_car/getList";//	 获取商品列表
    String app_car_getCarNum = "app_car/getCarNum";//	 获取商品数量
    String app_car_modify = "app_car/modify";//	购物车修改
    String app_car_remove = "app_car/remove";//	购物车删除
    String app_order_settlement = "app_order/settlement";//	进行结算
    String app_order_add = "app_order/add";//	订单提交
    String app_order_remove = "app_order/remove";//	删除订单
    String app_order_cancel = "app_order/cancel";//	取消订单
    String app_order_confirm = "app_order/confirm";//	确认收货
    String app_order_validConflict = "app_order/validConflict";//	校验库存

    String app_address_getList = "app_address/getList";//	 获取收货地址列表
    String app_address_insert = "app_address/insert";//	 添加收货地址
    String app_address_edit = "app_address/edit";//	 编辑收货地址
    /**
     * This delete constant maps to removeAddress, not to a delete method.
     */
    String app_address_delete = "app_address/removeAddress";//	 删除收货地址

    /**
     * addCar, buyAll and buyAgain go to app_car, while buynow and order_detail go to app_order, so
     * one purchase flow spans both modules.
     */
    String app_car_addCar = "app_car/addCar";//	添加到购物车
    String buy_all = "app_car/buyAll";//	进入确认订单页面
    String buynow = "app_order/buyNow";//	立即购买
    String order_detail = "app_order/getOrderDetail";//	 查看订单
    String buy_again = "app_car/buyAgain";//	再次购买


    String app_product_getInfo = "app_product/getInfo"; //单品详情
    String app_product_getList = "app_product/getList"; // 热销推荐
    String app_product_getRoots = "app_product/getRoots"; // 搜索三级
    String app_product_getSkuList = "app_product/getSkuList";//	 获取商品规格列表

    String app_browse_getList = "app_browse/getList";//	 获取浏览记录商品列表
    String app_collections_insert = "app_collections/insert";//	 添加到收藏夹
    String app_collections_getList = "app_collections/getList";//	 获取收藏列表


    String app_special_getInfo = "app_special/getInfo";//	 获取功效详情
    String app_special_getList = "app_special/getList";//	 获取功效列表


    String app_give_good_good = "app_give_good/good";

    String app_comments_insert = "app_comments/insert";//	 提交评论
    String app_evaluation_getList = "app_evaluation/getList";//	 评价列表分页
    String app_evaluation_add = "app_evaluation/add";//	 商品评价
    String app_evaluation_getInfo = "app_evaluation/getInfo";//	 商品评价详情


    String live_list = "app_streaming/getList";//	 获取直播列表
    String live_info = "app_streaming/getInfo";//	 获取直播详情

    String app_foot_map_getList = "app_foot_map/getList";

    String app_version_getInfo = "app_version/getInfo";//	 获取版本信息

    String app_features_food_getFeaturesList = "app_features_food/getFeaturesList";//	 获取特色美食列表
    String app_features_food_getInfo = "app_features_food/getInfo";//	 获取特色美食详情


    String app_community_getList = "app_community/getList";//	 获取社区列表
    String app_community_getInfo = "app_community/getInfo";//	 获取社区详情

    String app_community_getMyList = "app_community/getMyList";//	 获取我的列表
    String app_community_moveMyList = "app_community/moveMyList";//	 删除我的列表
    String app_community_submit = "app_community/submit";//	 提交发布社区

    String app_recipe_getAllList = "app_recipe/getAllList";//	 获取菜谱列表分页查询
    String app_recipe_getList = "app_recipe/getList";//	 获取分类别后列表
    String app_recipe_getInfo = "app_recipe/getInfo";//	 获取菜谱详情

    String app_recipe_getProductRecipe = "app_recipe/getProductRecipe";//	 获取商品相关菜谱
    String app_recipe_type_getList = "app_recipe_type/getList";//	 获取菜谱分类列表
    String app_recipe_getSiftList = "app_recipe/getSiftList";//	 菜谱筛选接口

    String app_my_coupons_getList = "app_my_coupons/getList";//	 获取可用优惠券列表

    String app_opinion_insert = "app_opinion/insert";//	 提交意见建议

    String app_order_detail_getList = "app_order_detail/getList";//	 根据订单Id获取订详单列表

    String app_exchange_getExchangeList = "app_exchange/getExchangeList";//	 获取兑换商品列表
    String app_exchange_getExchangeInfo = "app_exchange/getExchangeInfo";//	 获兑换商品详情
    String app_exchange_order_getList = "app_exchange_order/getList";//	 获取兑换订单列表
    /**
     * This constant is named after app_exchange but routes under app_exchange_order, beside the
     * other exchange-order paths.
     */
    String app_exchange_exchange = "app_exchange_order/exchange";//	 兑换
    String app_exchange_order_getInfo = "app_exchange_order/getInfo";//	 获取兑换订单详情
    String app_exchange_add = "app_exchange_order/add";//	 提交兑换订单

    String app_info_getList = "app_info/getList";//	 获取资讯首页列表
    String app_info_getInfo = "app_info/getInfo";//	 获取资讯详情
    String app_text_getInfo = "app_text/getInfo";//	 获取标题

    String app_video_getList = "app_video/getList";//	 获取功效视频列表
    String app_video_getInfo = "app_video/getInfo";//	 获取功效视频详情
    String app_meet_cheap_getList = "app_meet_cheap/getList";


}
