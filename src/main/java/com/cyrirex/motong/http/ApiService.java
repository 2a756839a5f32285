/*
 * Declares the app's HTTP endpoints as a Retrofit interface: the generated proxy turns each call
 * into a POST against a path relative to the configured base URL and returns an RxJava Observable
 * of the decoded response. Apart from getAddress, which sends no parameters, and the multipart
 * image upload, every method passes its arguments as query-string parameters from a String map,
 * leaving the POST body empty. Responses are either generic wrappers parameterized by a payload
 * type (BaseResult, BaseListResult, BaseList1Result) or endpoint-specific result classes, decoded
 * by the converter registered where the proxy is built. Calling a method only prepares the
 * request; the network call happens on subscription.
 */
package com.cyrirex.motong.http;

import com.cyrirex.motong.base.BaseList1Result;
import com.cyrirex.motong.base.BaseListResult;
import com.cyrirex.motong.base.BaseResult;
import com.cyrirex.motong.bean.net.BrowseHistoryItem;
import com.cyrirex.motong.bean.net.CartResult;
import com.cyrirex.motong.bean.net.CategoryItem;
import com.cyrirex.motong.bean.net.CollectGoodsItem;
import com.cyrirex.motong.bean.net.CommentItem;
import com.cyrirex.motong.bean.net.CommitOrderResult;
import com.cyrirex.motong.bean.net.CommunityDetail;
import com.cyrirex.motong.bean.net.CommunityItem;
import com.cyrirex.motong.bean.net.CommunityItemBean;
import com.cyrirex.motong.bean.net.CookBookCategoryItem;
import com.cyrirex.motong.bean.net.CookBookDetail;
import com.cyrirex.motong.bean.net.CookBookItem;
import com.cyrirex.motong.bean.net.CookBookResult;
import com.cyrirex.motong.bean.net.CookBookSpecialResult;
import com.cyrirex.motong.bean.net.CouponItem;
import com.cyrirex.motong.bean.net.ExchangeOrderBean;
import com.cyrirex.motong.bean.net.ExchangeOrderDetail;
import com.cyrirex.motong.bean.net.FullReduceItem;
import com.cyrirex.motong.bean.net.GoodsDetail;
import com.cyrirex.motong.bean.net.GoodsListResult;
import com.cyrirex.motong.bean.net.GoodsSpecial;
import com.cyrirex.motong.bean.net.HomeData;
import com.cyrirex.motong.bean.net.HomeProduct;
import com.cyrirex.motong.bean.net.InviteGiftResult;
import com.cyrirex.motong.bean.net.JudgeAddress;
import com.cyrirex.motong.bean.net.LiveInfo;
import com.cyrirex.motong.bean.net.LiveListItem;
import com.cyrirex.motong.bean.net.MapItem;
import com.cyrirex.motong.bean.net.MessageDetailItem;
import com.cyrirex.motong.bean.net.MessageItem;
import com.cyrirex.motong.bean.net.MineBalanceResult;
import com.cyrirex.motong.bean.net.MineScoreResult;
import com.cyrirex.motong.bean.net.MotongText;
import com.cyrirex.motong.bean.net.NeedExchangeDetail;
import com.cyrirex.motong.bean.net.NetCityBean;
import com.cyrirex.motong.bean.net.OrderCommentItemBean;
import com.cyrirex.motong.bean.net.OrderDetailsInfo;
import com.cyrirex.motong.bean.net.OrderItem;
import com.cyrirex.motong.bean.net.OrderReturnInfo;
import com.cyrirex.motong.bean.net.OrderSettleResult;
import com.cyrirex.motong.bean.net.ProvinceBean;
import com.cyrirex.motong.bean.net.RaffleRecordsItem;
import com.cyrirex.motong.bean.net.ReturnReasonItem;
import com.cyrirex.motong.bean.net.ReturnRecordInfo;
import com.cyrirex.motong.bean.net.ReturnRecordItem;
import com.cyrirex.motong.bean.net.ScoreExchangeGoodsBean;
import com.cyrirex.motong.bean.net.ScoreExchangeGoodsDetailsBean;
import com.cyrirex.motong.bean.net.SearchGoodsItem;
import com.cyrirex.motong.bean.net.SearchList;
import com.cyrirex.motong.bean.net.SignBean;
import com.cyrirex.motong.bean.net.SpecialCookDetail;
import com.cyrirex.motong.bean.net.SpecialCookItem;
import com.cyrirex.motong.bean.net.SpecialTopicInfo;
import com.cyrirex.motong.bean.net.SpecialTopicItem;
import com.cyrirex.motong.bean.net.SystemHomeData;
import com.cyrirex.motong.bean.net.UserInfo;
import com.cyrirex.motong.bean.net.VideoInfo;
import com.cyrirex.motong.bean.net.VideoList;
import com.cyrirex.motong.bean.order.GroupOrderItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiService {

    //点赞
    @POST("app_give_good/good")
    Observable<BaseResult> cliclLike(@QueryMap TreeMap<String, String> map);

    //获取省信息 多级列表数据
    @POST("api/area")
    Observable<BaseListResult<ProvinceBean>> getAddress();

    //视频列表
    @POST("app_video/getList")
    Observable<VideoList> getVideoList(@QueryMap TreeMap<String, String> map);

    //直播详情
    @POST("app_streaming/getInfo")
    Observable<BaseResult<LiveInfo>> getLiveInfo(@QueryMap TreeMap<String, String> map);
    //直播列表
    @POST("app_streaming/getList")
    Observable<BaseListResult<LiveListItem>> getLiveList(@QueryMap TreeMap<String, String> map);

    //邀请有礼记录
    @POST("app_score/getInList")
    Observable<InviteGiftResult> app_score_getInList(@QueryMap TreeMap<String, String> map);
    //文本内容
    @POST("app_text/getInfo")
    Observable<BaseResult<MotongText>> app_text_getInfo(@QueryMap TreeMap<String, String> map);

    //视频详情
    @POST("app_video/getInfo")
    Observable<BaseResult<VideoInfo>> getVideoInfo(@QueryMap TreeMap<String, String> map);

    //申请退款
    @POST("app_refund/refund")
    Observable<BaseResult> getApplyReturn(@QueryMap TreeMap<String, String> map);

    //校验购物车冲突
    @POST("app_order/validConflict")
    Observable<BaseListResult<String>> getConflictCart(@QueryMap TreeMap<String, String> map);
    //删除地址
    @POST("app_address/removeAddress")
    Observable<BaseResult> app_address_delete(@QueryMap TreeMap<String, String> map);

    //余额明细
    @POST("app_balance/getList")
    Observable<MineBalanceResult> app_balance_getList(@QueryMap TreeMap<String, String> map);

    //积分明细
    @POST("app_score/getList")
    Observable<MineScoreResult> app_score_getList(@QueryMap TreeMap<String, String> map);

    /**
     * Returns a BaseListResult of MessageItem from app_info/getList. The app_info_getInfo method
     * below calls the getInfo path of the same resource and yields one MessageDetailItem, so list
     * and detail responses are decoded into different classes. Any paging or filter keys travel
     * only as query parameters in the map, because the request body stays empty.
     */
    @POST("app_info/getList")
    Observable<BaseListResult<MessageItem>> app_info_getList(@QueryMap TreeMap<String, String> map);

    /**
     * The declared BaseResult<MessageDetailItem> is handed to the converter as a parameterized
     * type, which lets it decode the payload into MessageDetailItem. Non-2xx HTTP statuses reach
     * subscribers as an HttpException in onError, not as a BaseResult. Any failure the server
     * reports inside a 2xx body therefore has to be checked on the decoded object.
     */
    @POST("app_info/getInfo")
    Observable<BaseResult<MessageDetailItem>> app_info_getInfo(@QueryMap TreeMap<String, String> map);

    /**
     * Declared with the raw BaseResult type, so no payload type is passed to the converter.
     * Callers can rely only on what BaseResult itself declares. Because the adapter comes from
     * RxJavaCallAdapterFactory.create(), the call runs synchronously on whichever thread
     * subscribes, so subscribing from the main thread needs subscribeOn to move the request
     * elsewhere. Each subscription sends a new POST: resubscribing, or applying retry after an
     * error, submits this insert again.
     */
    @POST("app_opinion/insert")
    Observable<BaseResult> app_opinion_insert(@QueryMap TreeMap<String, String> map);

    //首页数据
    @POST("app_home/getInfo")
    Observable<BaseResult<HomeData>> getHomeData(@QueryMap HashMap<String, String> parms);

    /**
     * Like getHomeData above, this takes a HashMap, not a TreeMap. HashMap iteration order is
     * unspecified, so the order of query parameters in the URL can differ from the sorted key
     * order that TreeMap callers get, even for the same contents. HashMap itself accepts null keys
     * and values, but Retrofit still rejects them when it builds the request, so callers must
     * leave out absent values instead of storing null.
     */
    @POST("app_home/getFirstInfo")
    Observable<BaseResult<SystemHomeData>> getSystemHome(@QueryMap HashMap<String, String> parms);

    //分类查询接口
    @POST("app_type/getList")
    Observable<BaseListResult<CategoryItem>> appOneCategory(@QueryMap TreeMap<String, String> map);
    //根据分类查询商品列表接口
    @POST("app_product/getList")
    Observable<GoodsListResult> appGoodsListByCategory(@QueryMap TreeMap<String, String> map);
    //按分类查询菜谱列表
    @POST("app_recipe/getList")
    Observable<CookBookSpecialResult> getCookListForCategory(@QueryMap TreeMap<String, String> map);
    //菜谱分类接口
    @POST("app_recipe_type/getList")
    Observable<BaseListResult<CookBookCategoryItem>> appCookBookCategory(@QueryMap TreeMap<String, String> map);
    //菜谱列表接口
    @POST("app_recipe/getAllList")
    Observable<CookBookResult> getCookBookList(@QueryMap TreeMap<String, String> map);
    //购物车加减接口
    @POST("app_car/addCar")
    Observable<BaseResult> addCart(@QueryMap TreeMap<String, String> map);
    //查询购物车总数量接口
    @POST("app_car/getCarNum")
    Observable<BaseResult<Integer>> getCartNumber(@QueryMap TreeMap<String, String> map);

    //专题列表接口
    @POST("app_special/getList")
    Observable<BaseListResult<SpecialTopicItem>> getSpecialList(@QueryMap TreeMap<String, String> map);
    //专题详情接口
    @POST("app_special/getInfo")
    Observable<BaseResult<SpecialTopicInfo>> getSpecialTopicDetail(@QueryMap TreeMap<String, String> map);
    //购物车列表接口
    @POST("app_car/getList")
    Observable<CartResult> getCartList(@QueryMap TreeMap<String, String> map);

    //删除购物车商品
    @POST("app_car/remove")
    Observable<BaseResult> deleteCart(@QueryMap TreeMap<String, String> map);

    //用户信息接口
    @POST("app_user/getInfo")
    Observable<BaseResult<UserInfo>> getinfo(@QueryMap TreeMap<String, String> map);

    //地址列表接口
    @POST("app_address/getList")
    Observable<BaseListResult<NetCityBean>> app_address_getList(@QueryMap TreeMap<String, String> map);
    //修改地址接口
    @POST("app_address/edit")
    Observable<BaseResult> app_address_edit(@QueryMap TreeMap<String, String> map);
    //添加地址接口
    @POST("app_address/insert")
    Observable<BaseResult> app_address_insert(@QueryMap TreeMap<String, String> map);

    //菜谱详情接口
    @POST("app_recipe/getInfo")
    Observable<BaseResult<CookBookDetail>> getCookBookDetail(@QueryMap TreeMap<String, String> map);
    //商品详情接口
    @POST("app_product/getInfo")
    Observable<BaseResult<GoodsDetail>> goodsinfo(@QueryMap TreeMap<String, String> map);

    // 手机号登录
    @POST("app_user/login")
    Observable<BaseResult<UserInfo>> login(@QueryMap TreeMap<String, String> map);

    //购物车商品选择
    @POST("app_car/modify")
    Observable<BaseResult> modifyCart(@QueryMap TreeMap<String, String> map);

    //结算接口
    @POST("app_order/settlement")
    Observable<BaseResult<OrderSettleResult>> getBuyCart(@QueryMap TreeMap<String, String> map);
    //提交订单
    @POST("app_order/add")
    Observable<CommitOrderResult> commitOrder(@QueryMap TreeMap<String, String> map);

    //发送验证码
    @POST("app_user/getCode.do")
    Observable<BaseResult> getCode(@QueryMap TreeMap<String, String> map);

    //注册
    @POST("app_user/register.do")
    Observable<BaseResult> register(@QueryMap TreeMap<String, String> map);

    //忘记密码
    @POST("app_user/forgot")
    Observable<BaseResult> forgot(@QueryMap TreeMap<String, String> map);

    //收藏商品接口
    @POST("app_collections/insert")
    Observable<BaseResult> collectGoods(@QueryMap TreeMap<String, String> map);
    //用户收藏商品列表接口
    @POST("app_collections/getList")
    Observable<BaseListResult<CollectGoodsItem>> getCollectGoodsList(@QueryMap TreeMap<String, String> map);

    //退款页面信息
    @POST("app_order/goRefundPage")
    Observable<BaseResult<OrderReturnInfo>> getreturn_getinfo(@QueryMap TreeMap<String, String> map);

    //我的优惠券接口
    @POST("app_my_coupons/getList")
    Observable<BaseListResult<CouponItem>> app_my_coupons_getList(@QueryMap TreeMap<String, String> map);

    //评价列表接口
    @POST("app_evaluation/getList")
    Observable<BaseListResult<CommentItem>> getGoodsCommentList(@QueryMap TreeMap<String, String> map);

    //退款原因列表接口
    @POST("app_refund_type/getRefundTypeList")
    Observable<BaseListResult<ReturnReasonItem>> getReturnReason(@QueryMap TreeMap<String, String> map);

    //充值
    @POST("app_recharge_info/pay")
    Observable<CommitOrderResult> rechargeCard(@QueryMap TreeMap<String, String> map);
    //商品评论详情接口
    @POST("app_evaluation/getInfo")
    Observable<BaseResult<CommentItem>> getGoodsCommentDetail(@QueryMap TreeMap<String, String> map);
    //取消订单
    @POST("app_order/cancel")
    Observable<BaseResult> cancelOrder(@QueryMap TreeMap<String, String> map);
    //删除订单
    @POST("app_order/remove")
    Observable<BaseResult> getDelete(@QueryMap TreeMap<String, String> map);
    //订单详情接口
    @POST("app_order/getOrderDetail")
    Observable<BaseResult<OrderDetailsInfo>> getOrderDetail(@QueryMap TreeMap<String, String> map);
    //确认收货
    @POST("app_order/confirm")
    Observable<BaseResult> getOrderConfirm(@QueryMap TreeMap<String, String> map);
    //提交评价接口
    @POST("app_evaluation/add")
    Observable<BaseResult> getEvaluation(@QueryMap TreeMap<String, String> map);

    //订单列表
    @POST("app_order/getList")
    Observable<BaseListResult<OrderItem>> getOrderList(@QueryMap TreeMap<String, String> map);
    //购物车全选
    @POST("app_car/buyAll")
    Observable<BaseResult> getBugAll(@QueryMap TreeMap<String, String> map);
    //再次购买
    @POST("app_car/buyAgain")
    Observable<BaseResult<OrderSettleResult>> getBuyAgain(@QueryMap TreeMap<String, String> map);

    //立即购买结算
    @POST("app_order/buyNow")
    Observable<BaseResult<OrderSettleResult>> getBuyNow(@QueryMap TreeMap<String, String> map);
    //社区首页列表接口
    @POST("app_community/getList")
    Observable<BaseListResult<CommunityItemBean>> getCommunityList(@QueryMap TreeMap<String, String> map);
    //我的社区列表接口
    @POST("app_community/getMyList")
    Observable<BaseListResult<CommunityItem>> getMyCommunityList(@QueryMap TreeMap<String, String> map);
    //我的社区删除接口
    @POST("app_community/moveMyList")
    Observable<BaseResult> deleteCommunity(@QueryMap TreeMap<String, String> map);
    //上传图片
    @Multipart
    @POST("app_pic/upload.do")
    Observable<BaseResult<String>> getUploadImg(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> file);
    //社区详情接口
    @POST("app_community/getInfo")
    Observable<BaseResult<CommunityDetail>> getCommunityDetail(@QueryMap TreeMap<String, String> map);
    //社区发布接口
    @POST("app_community/submit")
    Observable<BaseResult> publishCommunity(@QueryMap TreeMap<String, String> map);

    //验证地址是否正确
    @POST("app_address/getDisAddress")
    Observable<JudgeAddress> judgeAddress(@QueryMap TreeMap<String, String> map);

    //团购订单列表
    @POST("app_bulk_order/getBulkList")
    Observable<BaseListResult<GroupOrderItem>> getGroupOrderList(@QueryMap TreeMap<String, String> map);
    //报名
    @POST("app_apply/apply")
    Observable<BaseResult> getSignUp(@QueryMap TreeMap<String, String> map);
    //兑换详情
    @POST("app_exchange_order/exchange")
    Observable<NeedExchangeDetail> getExchangeDetail(@QueryMap TreeMap<String, String> map);
    //积分兑换
    @POST("app_exchange_order/add")
    Observable<BaseResult> getExchange(@QueryMap TreeMap<String, String> map);
    //兑换订单
    @POST("app_exchange_order/getList")
    Observable<BaseListResult<ExchangeOrderBean>> getExchangeList(@QueryMap TreeMap<String, String> map);
    //待评价商品列表
    @POST("app_order_detail/getList")
    Observable<BaseListResult<OrderCommentItemBean>> getEvaluationGoodsList(@QueryMap TreeMap<String, String> map);
    //积分兑换商品
    @POST("app_exchange/getExchangeList")
    Observable<BaseListResult<ScoreExchangeGoodsBean>> app_exchange_getExchangeList(@QueryMap TreeMap<String, String> map);
    //积分兑换商品详情接口
    @POST("app_exchange/getExchangeInfo")
    Observable<BaseResult<ScoreExchangeGoodsDetailsBean>> app_exchange_getExchangeInfo(@QueryMap TreeMap<String, String> map);
    //积分兑换订单详情
    @POST("app_exchange_order/getInfo")
    Observable<BaseResult<ExchangeOrderDetail>> getExchangeResultDetail(@QueryMap TreeMap<String, String> map);
    //签到
    @POST("app_sign/insert")
    Observable<BaseResult> sign(@QueryMap TreeMap<String, String> map);
    //签到信息
    @POST("app_sign/getList")
    Observable<BaseResult<SignBean>> signlist(@QueryMap TreeMap<String, String> map);
    //满减商品列表
    @POST("app_meet_cheap/getList")
    Observable<BaseList1Result<FullReduceItem>> getMoreFullReduceGoods(@QueryMap TreeMap<String, String> map);
    //首页商品
    @POST("app_product/getProductList")
    Observable<HomeProduct> home_product(@QueryMap TreeMap<String, String> map);

    //查寻食材对应的菜谱
    @POST("app_recipe/getProductRecipe")
    Observable<BaseListResult<CookBookItem>> getCookListForGoodsRecomment(@QueryMap TreeMap<String, String> map);
    //添加买家评论
    @POST("app_comments/insert")
    Observable<BaseResult> insertComment(@QueryMap TreeMap<String, String> map);
    //按特色筛选菜谱
    @POST("app_recipe/getSiftList")
    Observable<CookBookSpecialResult> getCookListForFeature(@QueryMap TreeMap<String, String> map);

    //更新用户信息
    @POST("app_user/updateInfo")
    Observable<BaseResult<UserInfo>> updateinfo(@QueryMap TreeMap<String, String> map);
    //搜索
    @POST("app_search/selectSearch")
    Observable<BaseListResult<CommunityItemBean>> getSearchCommunityList(@QueryMap TreeMap<String, String> map);
    /**
     * Shares the app_search/selectSearch path with getSearchCommunityList above, so the same POST
     * is sent and only the declared element type differs. The method a caller picks decides
     * whether the list is decoded as SearchGoodsItem or as CommunityItemBean. For identical maps
     * the two methods send identical requests, so any difference in what the server returns can
     * come only from the map contents the caller supplies.
     */
    @POST("app_search/selectSearch")
    Observable<BaseListResult<SearchGoodsItem>> getSearchList(@QueryMap TreeMap<String, String> map);
    //搜索历史
    @POST("app_history/getHistoryList")
    Observable<SearchList> getSearchHistory(@QueryMap TreeMap<String, String> map);
    //删除历史数据
    @POST("app_history/removeHistory")
    Observable<BaseResult> getClearSearchHistory(@QueryMap TreeMap<String, String> map);
    //商品规格
    @POST("app_product/getSkuList")
    Observable<BaseResult<GoodsSpecial>> getGoodsSpecial(@QueryMap TreeMap<String, String> map);
    //退款详情
    @POST("app_refund/refundDetail")
    Observable<BaseResult<ReturnRecordInfo>> getReturnInfo(@QueryMap TreeMap<String, String> map);
    //退款记录列表
    @POST("app_refund/getRefundTypeList")
    Observable<BaseListResult<ReturnRecordItem>> getReturnList(@QueryMap TreeMap<String, String> map);

    //特色菜谱列表
    @POST("app_features_food/getFeaturesList")
    Observable<BaseListResult<SpecialCookItem>> getSpecialCook(@QueryMap TreeMap<String, String> map);
    //特色菜谱详情
    @POST("app_features_food/getInfo")
    Observable<BaseResult<SpecialCookDetail>> getSpecialCookInfo(@QueryMap TreeMap<String, String> map);

    //足迹接口
    @POST("app_foot_map/getList")
    Observable<BaseListResult<MapItem>> getMap(@QueryMap TreeMap<String, String> map);
    //订单支付
    @POST("app_pay/pay")
    Observable<CommitOrderResult> orderPay(@QueryMap TreeMap<String, String> map);
    //修改密码接口
    @POST("app_user/updatePw")
    Observable<BaseResult> updatePw(@QueryMap TreeMap<String, String> map);
    //修改手机号
    @POST("app_user/changePhone")
    Observable<BaseResult> updatePhone(@QueryMap TreeMap<String, String> map);
    //抽奖记录
    @POST("app_lucky_info/getLuckyInfo")
    Observable<BaseListResult<RaffleRecordsItem>> getRaffleRecordsList(@QueryMap TreeMap<String, String> map);
    //浏览记录
    @POST("app_browse/getList")
    Observable<BaseListResult<BrowseHistoryItem>> getScanHistoryList(@QueryMap TreeMap<String, String> map);
}
