/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method describes one POST
 * request and returns an RxJava Observable that wraps the reply in ResultBean; no request goes out
 * until a caller subscribes, and each new subscription sends the request again. Methods marked
 * FormUrlEncoded send their Field and FieldMap arguments as a form body, and the others in this
 * interface send an empty POST. Most methods add the static Domain-Name header; the few without it
 * are sent without that header. Paged lists come back as PageResultBean, and callers put the page
 * and filter parameters into the maps they pass.
 */
package app.api;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;
import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;
import cn.calmebex.quotation.bean.PriceBean;

import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.AppConfigBean;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.DataDetailBean;
import com.smart.dntz.bean.DiscountCouponBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FinDataBean;
import com.smart.dntz.bean.FinancialDataBean;
import com.smart.dntz.bean.FinancialDataDetailBean;
import com.smart.dntz.bean.FinancialEventBean;
import com.smart.dntz.bean.FloatImgBean;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.FollowOrderSettingInfo;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.GuessCommodityBean;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.HourlyDataBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.MarketChannelBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.bean.Message;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.bean.MessageDetailInfo;
import com.smart.dntz.bean.MqttInfoBean;
import com.smart.dntz.bean.MqttMessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.bean.TaskBean;
import com.smart.dntz.bean.ThreeNewRegisterCouponBean;
import com.smart.dntz.bean.ThreeRechargeAwardsBean;
import com.smart.dntz.bean.TradeCompensatePointBean;
import com.smart.dntz.bean.TradeRecordBean;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.bean.VersionBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * API 接口声明
 */
public interface ApiService {

    /* 基础接口 */

    @Headers("Domain-Name: api")
    @POST("user/info")
    Observable<ResultBean<UserBean>> getUserInfo();

    /**
     * A path with a leading slash is resolved against the host root and drops any path in the base
     * URL, while a relative path such as user/info above is appended to the base URL's path. Both
     * styles appear in this interface, so they reach different locations whenever the base URL has
     * a path segment.
     */
    @Headers("Domain-Name: api")
    @POST("/app/general/startApp")
    Observable<ResultBean<Object>> reportAppStart();

    /**
     * Carries no Domain-Name header and no form annotation, so it is a bare POST with an empty
     * body that returns a list of strings.
     */
    @POST("agent/conversationCreate")
    Observable<ResultBean<List<String>>> createConversation();
    /**
     * Each map entry becomes one form field, with its Integer value sent as decimal text, so 1 is
     * sent as "1". Retrofit throws if the map, a key or a value is null. Unlike most methods here,
     * this one has no Domain-Name header.
     */
    @FormUrlEncoded
    @POST("agent/getChatList")
    Observable<ResultBean<PageResultBean<Message>>> getChatList(@FieldMap Map<String, Integer> p);
    /**
     * The inputs argument goes out as a single form field, so a caller must serialize any
     * structured input into one string first. Retrofit leaves out a Field whose argument is null
     * rather than sending it empty.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("agent/workflows")
    Observable<ResultBean<String>> runWorkflow(@Field("userId") String userId, @Field("inputs") String inputs, @Field("responseMode") String responseMode, @Field("type") String type);


    /**
     * Sends the push token string as the only form field, xgToken.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/general/updateXgToken")
    Observable<ResultBean<Object>> updateXgToken(@Field("xgToken") String xgToken);

    /**
     * Takes no arguments; the server decides from its own state what goes into the returned
     * VersionBean.
     */
    @Headers("Domain-Name: api")
    @POST("app/general/versionUpdate")
    Observable<ResultBean<VersionBean>> getVersionUpdate();

    /**
     * Uses a root-relative path with an empty body, so each call is a bare POST whose Object
     * payload callers can ignore.
     */
    @Headers("Domain-Name: api")
    @POST("/onlineDevice/heartbeat")
    Observable<ResultBean<Object>> sendHeartbeat();

    /**
     * Returns the full bank list in one response with no paging parameters.
     */
    @Headers("Domain-Name: api")
    @POST("/account/banklist")
    Observable<ResultBean<List<BankBean>>> getBankList();

    /**
     * Returns the connection details as MqttInfoBean for callers to use when opening an MQTT
     * session.
     */
    @Headers("Domain-Name: api")
    @POST("/mqtt/connectInfo")
    Observable<ResultBean<MqttInfoBean>> getMqttConnectInfo();

    /* 登录、注册 */

    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/login/sms")
    Observable<ResultBean<TokenBean>> loginBySms(@Field("mobile") String mobile,
                                                 @Field("checkCode") String checkCode);

    /**
     * Matches loginBySms except for its path and the extra inviteCode field; a null inviteCode is
     * dropped from the form, so the body then has only mobile and checkCode.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/login/newSms")
    Observable<ResultBean<TokenBean>> loginBySmsNew(@Field("mobile") String mobile,
                                                    @Field("checkCode") String checkCode,
                                                    @Field("inviteCode") String inviteCode);

    /**
     * The password is sent exactly as passed, as a plain form field; nothing in this interface
     * transforms it.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/login/pass")
    Observable<ResultBean<TokenBean>> loginByPassword(@Field("mobile") String mobile,
                                                      @Field("password") String password);

    /**
     * Marked deprecated. It sends the same three fields as loginByGeeTestOne below, minus appId,
     * to a different path.
     */
    @Deprecated
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/login/geeTest")
    Observable<ResultBean<TokenBean>> loginByGeeTest(@Field("processId") String processId,
                                                     @Field("token") String token,
                                                     @Field("authCode") String authCode);

    /**
     * Has no Domain-Name header, unlike the deprecated variant above, and adds an appId field.
     */
    @FormUrlEncoded
    @POST("user/auth/login/geeTestOneLogin")
    Observable<ResultBean<TokenBean>> loginByGeeTestOne(@Field("processId") String processId,
                                                     @Field("token") String token,
                                                     @Field("authCode") String authCode,
                                                     @Field("appId") String appId);

    /**
     * Sends mobile, password and checkCode and gets back a TokenBean, the same result type as the
     * login calls.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/register")
    Observable<ResultBean<TokenBean>> register(@Field("mobile") String mobile,
                                               @Field("password") String password,
                                               @Field("checkCode") String checkCode);

    /**
     * Same as register plus an inviteCode field at a different path; a null inviteCode is left out
     * of the form.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/newRegister")
    Observable<ResultBean<TokenBean>> registerNew(@Field("mobile") String mobile,
                                                  @Field("password") String password,
                                                  @Field("checkCode") String checkCode,
                                                  @Field("inviteCode") String inviteCode);

    /**
     * checkCodeType is passed through as a free string. The codes it may take come from callers,
     * not from this interface.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/checkCode/send")
    Observable<ResultBean<String>> sendCheckCode(@Field("mobile") String mobile,
                                                 @Field("checkCodeType") String checkCodeType);

    /**
     * All three fields are required by the form, and the reply carries a String payload.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/auth/resetPass")
    Observable<ResultBean<String>> resetPassword(@Field("mobile") String mobile,
                                                 @Field("checkCode") String checkCode,
                                                 @Field("password") String password);

    /**
     * The GeneralParam and Authorization values come in as per-call headers, added to the static
     * Domain-Name header, so the caller names exactly which token is being logged out.
     */
    @Headers("Domain-Name: api")
    @POST("user/auth/logout")
    Observable<ResultBean<Object>> logout(@Header("GeneralParam") String params,
                                          @Header("Authorization") String tokenStr);

    /* 行情 */

    @Headers("Domain-Name: api")
    @POST("commodity/quotation/list")
    Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotations();

    /**
     * Posts to the same path with the same empty body as getCommodityQuotations, so both methods
     * send identical requests and return the same list type.
     */
    @Headers("Domain-Name: api")
    @POST("commodity/quotation/list")
    Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices();

    /**
     * Fetches the quotation for one commodity by its commodityId form field.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("commodity/quotation")
    Observable<ResultBean<CommodityPriceBean>> getCommodityQuotation(@Field("commodityId") String commodityId);

    /**
     * Returns PriceBean items from the library quotation package rather than CommodityPriceBean.
     */
    @Headers("Domain-Name: api")
    @POST("market/quotation")
    Observable<ResultBean<List<PriceBean>>> getMarketQuotations();

    /**
     * Returns guess-game commodity quotations as a list, with no request parameters.
     */
    @Headers("Domain-Name: api")
    @POST("userPointGuess/guess/quotation")
    Observable<ResultBean<List<GuessCommodityBean>>> getGuessQuotations();


    /* 牌价 */

    @Headers("Domain-Name: api")
    @POST("/market/status")
    Observable<ResultBean<List<MarketStatusBean>>> getMarketStatusList();

    /**
     * Same path as getMarketStatusList but with a commodityId form field; the response is still a
     * list.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/market/status")
    Observable<ResultBean<List<MarketStatusBean>>> getMarketStatus(@Field("commodityId") String commodityId);

    /**
     * Returns the time-share line points for one commodity as a list of TLineBean.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("market/tLine")
    Observable<ResultBean<List<TLineBean>>> getTLine(@Field("commodityId") String commodityId);

    /**
     * The klineType argument is sent under the form field name type, not klineType.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("market/kLine")
    Observable<ResultBean<List<KLineBean>>> getKLines(@Field("commodityId") String commodityId,
                                                      @Field("type") String klineType);

    /**
     * The ht endpoints key contracts by channel and code rather than by commodityId.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/ht/market/quotation/list")
    Observable<ResultBean<List<HtContractPriceBean>>> getHtQuotationList(@Field("channel") String channel);
    /**
     * Needs both code and channel; the single HtContractPriceBean in the reply is the quote for
     * that pair.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/ht/market/quotation")
    Observable<ResultBean<HtContractPriceBean>> getHtContractQuotation(@Field("code") String code, @Field("channel") String channel);

    /**
     * Takes only code, with no channel field, unlike the two quotation calls above.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/ht/market/tLine")
    Observable<ResultBean<List<TLineBean>>> getHtTLine(@Field("code") String code);

    /**
     * Returns the available channel values that the channel-based ht calls above take.
     */
    @Headers("Domain-Name: api")
    @POST("/ht/market/channel")
    Observable<ResultBean<List<MarketChannelBean>>> getMarketChannels();

    /**
     * The K-line interval goes out under the field name htkLineType, unlike the plain kLine call,
     * which uses type.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/ht/market/kLine")
    Observable<ResultBean<List<KLineBean>>> getHtKLines(@Field("code") String code,
                                                        @Field("htkLineType") String htkLineType);

    /* 交易操作 */

    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/toTrade/new")
    Observable<ResultBean<PlaceOrderSuccessBean>> placeOrder(@FieldMap Map<String, Object> p);

    /**
     * Takes only the id of an existing trade, posted as tradeId.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/add/toTrade")
    Observable<ResultBean<PlaceOrderSuccessBean>> placeAddOrder(@Field("tradeId") String tradeId);

    /**
     * Sends one tradeId; the reply payload is an untyped Object.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/cancel")
    Observable<ResultBean<Object>> cancelTrade(@Field("tradeId") String tradeId);

    /**
     * Same single-field shape as cancelTrade, but posts to the overnight cancel path.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/cancel/overNight")
    Observable<ResultBean<Object>> cancelOvernight(@Field("tradeId") String tradeId);

    /**
     * All ids travel in one tradeIds field as a single string, so callers must join them before
     * the call.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/cancel/batch")
    Observable<ResultBean<Object>> cancelTradesBatch(@Field("tradeIds") String tradeIdsStr);

    /**
     * Returns a ListResultBean, not a PageResultBean, so the holdings come back without paging
     * parameters.
     */
    @Headers("Domain-Name: api")
    @POST("/trade/hold/list")
    Observable<ResultBean<ListResultBean<HoldPositionBean>>> getHoldPositions();

    /**
     * The map supplies the paging and filter fields as strings; null keys or values make Retrofit
     * throw before any request is sent.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/history/list")
    Observable<ResultBean<PageResultBean<TradeRecordBean>>> getTradeRecords(@FieldMap Map<String, String> p);

    /**
     * Same parameter map and result type as getTradeRecords, but posts to the path for older
     * records.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/history/list/his")
    Observable<ResultBean<PageResultBean<TradeRecordBean>>> getHistoricalTradeRecords(@FieldMap Map<String, String> p);

    /**
     * Returns the user's experience data with no parameters.
     */
    @Headers("Domain-Name: api")
    @POST("exper/user")
    Observable<ResultBean<UserExperienceBean>> getUserExperience();

    /**
     * Returns the invite status as InviteStateBean.
     */
    @Headers("Domain-Name: api")
    @POST("user/info/getMyInviteStatus")
    Observable<ResultBean<InviteStateBean>> getInviteState();

    /**
     * Values in this Object map are sent as their string form, so an Integer 3 becomes "3" and a
     * BigDecimal keeps its written scale.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/limit/close")
    Observable<ResultBean<Object>> closeLimitTrade(@FieldMap Map<String, Object> p);

    /**
     * Looks up the compensation point result for one trade by tradeId.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/trade/giftPoint")
    Observable<ResultBean<TradeCompensatePointBean>> getGiftPoint(@Field("tradeId") String tradeId);

    /**
     * Takes no parameters and returns a PlaceOrderFlagBean.
     */
    @Headers("Domain-Name: api")
    @POST("trade/buffSign")
    Observable<ResultBean<PlaceOrderFlagBean>> getPlaceOrderFlag();
    
   /**
    * Takes an Object map like placeOrder; each value is converted to text before it is
    * form-encoded.
    */
   @FormUrlEncoded
   @Headers("Domain-Name: api")
   @POST("/hung/create")
   Observable<ResultBean<Object>> createHung(@FieldMap Map<String, Object> p);
   /**
    * Same map shape as createHung, posted to the update path.
    */
   @FormUrlEncoded
   @Headers("Domain-Name: api")
   @POST("/hung/update")
   Observable<ResultBean<Object>> updateHung(@FieldMap Map<String, Object> p);
    /**
     * Paged list of pending orders; the caller's map carries the page fields.
     */
    @FormUrlEncoded
   @Headers("Domain-Name: api")
   @POST("/hung/list")
   Observable<ResultBean<PageResultBean<PendingOrderBean>>> getPendingOrders(@FieldMap Map<String, String> p);
    /**
     * Same parameter and result types as getPendingOrders, for past pending orders.
     */
    @FormUrlEncoded
   @Headers("Domain-Name: api")
   @POST("/hung/list/history")
   Observable<ResultBean<PageResultBean<PendingOrderBean>>> getPendingOrderHistory(@FieldMap Map<String, String> p);
   /**
    * Cancels one pending order, identified by the hungId field.
    */
   @FormUrlEncoded
   @Headers("Domain-Name: api")
   @POST("/hung/cancel")
   Observable<ResultBean<Object>> cancelHung(@Field("hungId") String hungId);
    /**
     * Returns the allowed range for one commodity as HangRangeBean.
     */
    @FormUrlEncoded
   @Headers("Domain-Name: api")
   @POST("/hung/range")
   Observable<ResultBean<HangRangeBean>>getHangRange(@Field("commodityId") String commodityId);

    /* 消息 */

    @Headers("Domain-Name: api")
    @POST("notice/list")
    Observable<ResultBean<List<MessageBean>>> getNoticeList();

    /**
     * Returns MessageCenterInfo items, the same type getMessageTypes returns.
     */
    @Headers("Domain-Name: api")
    @POST("message/newUnread/num")
    Observable<ResultBean<List<MessageCenterInfo>>> getUnreadMessageNum();

    /**
     * Takes no parameters and lists message types as MessageCenterInfo.
     */
    @Headers("Domain-Name: api")
    @POST("message/type")
    Observable<ResultBean<List<MessageCenterInfo>>> getMessageTypes();

    /**
     * Paged message list; the page and type filters come from the caller's map.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("message/list")
    Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getMessageList(@FieldMap Map<String, String> p);

    /**
     * Has no Domain-Name header. The int id is sent as decimal text, so 42 goes out as msgId=42.
     */
    @FormUrlEncoded
    @POST("message/read")
    Observable<ResultBean<Integer>> markMessageRead(@Field("msgId") int id);

    /**
     * Uses the same msgId field as markMessageRead but returns the full MessageDetailInfo.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("message/getDetail")
    Observable<ResultBean<MessageDetailInfo>> getMessageDetail(@Field("msgId") int id);

    /**
     * The Boolean payload reports whether any unread message exists.
     */
    @Headers("Domain-Name: api")
    @POST("message/unread")
    Observable<ResultBean<Boolean>> hasUnreadMessage();

    /**
     * Has neither the Domain-Name header nor form fields, so it posts an empty body; the reply
     * payload is an Integer.
     */
    @POST("message/clearUnread")
    Observable<ResultBean<Integer>> clearUnreadMessages();

    /**
     * Returns a Boolean like hasUnreadMessage, but from the newUnread path.
     */
    @Headers("Domain-Name: api")
    @POST("message/newUnread")
    Observable<ResultBean<Boolean>> hasNewUnreadMessage();

    /**
     * Same parameter and result types as getMessageList, posted to the newList path.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("message/newList")
    Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getNewMessages(@FieldMap Map<String, String> p);

    /* 充值 */

    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/account/realName/bankCard/verify")
    Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(@Field("bankCardNum") String bankCardNum);

    /**
     * Returns the list of pay channels with no parameters.
     */
    @Headers("Domain-Name: api")
    @POST("/capital/payChannel")
    Observable<ResultBean<List<PayChannelBean>>> getPayChannels();

    /**
     * The amount travels as a caller-formatted String, so "100.00" and "100" reach the server as
     * the text given.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/recharge")
    Observable<ResultBean<RechargeResultBean>> recharge(@Field("amount") String amountStr,
                                                        @Field("payWayType") String payTypeCode);

    /**
     * The long flowId is sent as decimal text.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/recharge/sync")
    Observable<ResultBean<Object>> syncRecharge(@Field("flowId") long flowId);

    /**
     * The suggested amount comes back as a String, not a number.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/payChannel/randomAmount")
    Observable<ResultBean<String>> getRandomRechargeAmount(@Field("payWayType") String payTypeCode);

    /* 提现 */

    @Headers("Domain-Name: api")
    @POST("/capital/withdrawChannel")
    Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels();

    /**
     * Sends the amount as a String, together with the pay way code and checkCode, and gets a
     * String reply.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/withdrawNew")
    Observable<ResultBean<String>> submitWithdraw(@Field("amount") String amountStr,
                                                  @Field("payWayType") String payWayTypeCode,
                                                  @Field("checkCode") String checkCode);

    /**
     * The BigDecimal is sent through its toString, so 100.50 keeps its scale as "100.50", while a
     * value created as 1E+3 would go out in exponent notation.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/calculateFee")
    Observable<ResultBean<WithdrawFeeBean>> calculateWithdrawFee(@Field("amount") BigDecimal amount,
                                                                 @Field("payWayType") String payWayTypeCode);

    /* 资金及流水 */

    @Headers("Domain-Name: api")
    @POST("/account/balance")
    Observable<ResultBean<AccountBalanceBean>> getAccountBalance();

    /**
     * Separate from getAccountBalance and returns a different bean, UserBalanceBean.
     */
    @Headers("Domain-Name: api")
    @POST("/account/use/balance")
    Observable<ResultBean<UserBalanceBean>> getUsableBalance();

    /**
     * Paged recharge records, keyed by the fields in the caller's map.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/recharge/newList")
    Observable<ResultBean<PageResultBean<FlowRecordBean>>> getRechargeList(@FieldMap Map<String, String> p);

    /**
     * Withdrawal records use the same FlowRecordBean and paging shape as the recharge list.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/capital/withdraw/list")
    Observable<ResultBean<PageResultBean<FlowRecordBean>>> getWithdrawList(@FieldMap Map<String, String> p);

    /* 其它 */
    @Headers("Domain-Name: api")
    @POST("commodity/followRate/list")
    Observable<ResultBean<List<FollowRateBean>>> getFollowRates();
    /**
     * The requested keys go out as one keys string, and the reply maps each config key to its
     * string value.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/general/frontConfig")
    Observable<ResultBean<Map<String, String>>> getFrontConfig(@Field("keys") String keys);

    /**
     * Deprecated and without the Domain-Name header; posts the caller's map to the otherList path.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("/coupon/user/otherList")
    Observable<ResultBean<PageResultBean<CouponBean>>> getOtherCoupons(@FieldMap Map<String, String> p);

    /* 盈利榜单 */

    @Headers("Domain-Name: api")
    @POST("/gain/newList")
    Observable<ResultBean<List<ProfitNoticeBean>>> getProfitNotices();

    /**
     * Returns a single DailyProfitResult rather than a list.
     */
    @Headers("Domain-Name: api")
    @POST("/gain/top/list")
    Observable<ResultBean<DailyProfitResult>> getTopGainList();

    /**
     * Returns the follow gains as a list of FollowOrderBean.
     */
    @Headers("Domain-Name: api")
    @POST("/follow/list/gain")
    Observable<ResultBean<List<FollowOrderBean>>> getFollowGainList();

    /**
     * Paged gain square entries driven by the caller's map.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/gain/square/list")
    Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquareList(@FieldMap Map<String, String> p);

    /* 资讯相关 */

    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/news/detailList")
    Observable<ResultBean<PageResultBean<HourlyDataBean>>> getHourlyDetails(@FieldMap Map<String, String> p);

    /**
     * Paged big-news list taking the same string map shape as the other news calls.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/news/bigNewsList")
    Observable<ResultBean<PageResultBean<NewsBean>>> getBigNews(@FieldMap Map<String, String> p);

    /**
     * Same result type as getBigNews, from the itNewsList path.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/news/itNewsList")
    Observable<ResultBean<PageResultBean<NewsBean>>> getItNews(@FieldMap Map<String, String> p);

    /**
     * Paged expert views as ExpertAnalysisBean.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/app/news/expertViewList")
    Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertViews(@FieldMap Map<String, String> p);

    /**
     * Posts to the same path with the same date and type fields as getFinancialData, but parses
     * the list as FinancialEventBean; a caller must pick the method whose element type matches the
     * type value it sends.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/rili/list")
    Observable<ResultBean<List<FinancialEventBean>>> getFinancialEvents(@Field("date") String dateTime, @Field("type") int type);

    /**
     * Same request as getFinancialEvents, parsed as FinancialDataBean items.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/rili/list")
    Observable<ResultBean<List<FinancialDataBean>>> getFinancialData(@Field("date") String dateTime, @Field("type") int type);

    /**
     * The int id goes out as decimal text to fetch one calendar item's detail.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/rili/info")
    Observable<ResultBean<FinancialDataDetailBean>> getFinancialDataDetail(@Field("id") int id);

    /**
     * Returns the full data list with no parameters.
     */
    @Headers("Domain-Name: api")
    @POST("app/news/finDataList")
    Observable<ResultBean<List<FinDataBean>>> getFinDataList();

    /**
     * The detail comes back as DataDetailBean, a different type from FinancialDataDetailBean
     * above.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/news/finDataDetail")
    Observable<ResultBean<DataDetailBean>> getFinDataDetail(@Field("id") int id);

    /* 导师 */

    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/cattle/list")
    Observable<ResultBean<PageResultBean<MasterBean>>> getMasters(@FieldMap Map<String, String> p);

    /**
     * Fetches one master by the cattleId form field.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/cattle/info")
    Observable<ResultBean<MasterBean>> getMasterInfo(@Field("cattleId") String cattleId);

    /**
     * Sends followNum as an int field; the reply payload is untyped.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/cattle/follow")
    Observable<ResultBean<Object>> followMaster(@Field("followNum") int followNum);

    /**
     * Posts the same followNum field as followMaster, to the followPush path.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/cattle/followPush")
    Observable<ResultBean<Object>> pushFollow(@Field("followNum") int num);

    /**
     * Paged follow orders, parameters from the caller's map.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/follow/list")
    Observable<ResultBean<PageResultBean<FollowOrderBean>>> getFollowOrders(@FieldMap Map<String, String> p);

    /**
     * Returns the current follow push settings as FollowOrderSettingInfo.
     */
    @Headers("Domain-Name: api")
    @POST("/cattle/follow/status/followPush")
    Observable<ResultBean<FollowOrderSettingInfo>> getFollowPushStatus();

    /**
     * Takes an Object map like placeOrder and returns the same PlaceOrderSuccessBean.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/follow/trade")
    Observable<ResultBean<PlaceOrderSuccessBean>> placeFollowTrade(@FieldMap Map<String, Object> p);


    /* 优惠券 */
    @Headers("Domain-Name: api")
    @POST("/coupon/amount")
    Observable<ResultBean<Integer>> getCouponAmount();

    /**
     * Paged user coupons, parameters from the caller's map.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/coupon/user/list")
    Observable<ResultBean<PageResultBean<CouponBean>>> getUserCoupons(@FieldMap Map<String, String> p);

    /**
     * Has no Domain-Name header, unlike getUserCoupons, but returns the same paged CouponBean
     * type.
     */
    @FormUrlEncoded
    @POST("/coupon/user/newCouponList")
    Observable<ResultBean<PageResultBean<CouponBean>>> getNewUserCoupons(@FieldMap Map<String, String> p);

    /**
     * A boxed Integer couponId, so a null argument is left out of the form body.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/coupon/get/firstPay/coupon")
    Observable<ResultBean<Object>> receiveFirstPayCoupon(@Field("couponId") Integer couponId);

    // 首页
    @Headers("Domain-Name: api")
    @POST("/app/general/floatImg")
    Observable<ResultBean<FloatImgBean>> getFloatImage();

    /**
     * Returns the menu entries as a list, with no parameters.
     */
    @Headers("Domain-Name: api")
    @POST("app/general/menu")
    Observable<ResultBean<List<HomeMenuBean>>> getHomeMenus();

    /**
     * The banner kind goes out under the field name adverType.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("app/general/adver")
    Observable<ResultBean<List<BannerBean>>> getBanners(@Field("adverType") String type);

    /**
     * Returns the app-wide AppConfigBean, with no parameters.
     */
    @Headers("Domain-Name: api")
    @POST("app/general/config")
    Observable<ResultBean<AppConfigBean>> getAppConfig();

    /**
     * Returns the home alert as HomeAlertBean.
     */
    @Headers("Domain-Name: api")
    @POST("/app/alert/home")
    Observable<ResultBean<HomeAlertBean>> getHomeAlert();

    /**
     * Returns the mall items as a list of HomeMallBean.
     */
    @Headers("Domain-Name: api")
    @POST("/appShop/list")
    Observable<ResultBean<List<HomeMallBean>>> getMallList();

    /**
     * Empty POST; the Boolean payload is the server's result.
     */
    @Headers("Domain-Name: api")
    @POST("/avoid/indulge/alter")
    Observable<ResultBean<Boolean>> alterIndulgeAvoid();

    /**
     * Empty POST to the same onlineDevice prefix as sendHeartbeat.
     */
    @Headers("Domain-Name: api")
    @POST("/onlineDevice/offline")
    Observable<ResultBean<Object>> sendOffline();

    /**
     * The Boolean payload says whether a payment-failure alert applies.
     */
    @Headers("Domain-Name: api")
    @POST("capital/payFailed/alert")
    Observable<ResultBean<Boolean>> getPayFailedAlert();

    /**
     * The payload nests MqttMessageBean of PopTypeBean inside ResultBean, so callers unwrap two
     * levels.
     */
    @Headers("Domain-Name: api")
    @POST("/welfare/center/receive/box")
    Observable<ResultBean<MqttMessageBean<PopTypeBean>>> receiveWelfareBox();

    /**
     * Sends alertType and gets back the same nested MqttMessageBean type as receiveWelfareBox.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/app/general/alert/delete")
    Observable<ResultBean<MqttMessageBean<PopTypeBean>>> deleteAlert(@Field("alertType") String type);

    /**
     * Empty POST to the realName reset path.
     */
    @Headers("Domain-Name: api")
    @POST("/account/realName/reset")
    Observable<ResultBean<Object>> resetRealName();

    /**
     * The Object map's values are converted to text, like the other Object-map calls.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/account/realName/verify")
    Observable<ResultBean<Object>> verifyRealName(@FieldMap Map<String, Object> paramsMap);

    /**
     * Returns the stored real-name data as RealNameInfo.
     */
    @Headers("Domain-Name: api")
    @POST("/account/realName/info")
    Observable<ResultBean<RealNameInfo>> getRealNameInfo();

    /**
     * Empty POST; the code-send result is a String.
     */
    @Headers("Domain-Name: api")
    @POST("/account/realName/checkCode/send")
    Observable<ResultBean<String>> sendRealNameCheckCode();

    /**
     * Same Object-map shape as verifyRealName, posted to the change/card path.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/account/realName/change/card")
    Observable<ResultBean<Object>> changeRealNameCard(@FieldMap Map<String, Object> paramsMap);

    /**
     * Binds the inviteCode given to the current user.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/user/info/bindUserInvite")
    Observable<ResultBean<Object>> bindUserInvite(@Field("inviteCode") String inviteCode);

    /**
     * Returns ThreeNewRegisterCouponBean with no parameters.
     */
    @Headers("Domain-Name: api")
    @POST("/app/general/threeNewRegisterCoupon")
    Observable<ResultBean<ThreeNewRegisterCouponBean>> getThreeNewRegisterCoupon();

    /**
     * Returns ThreeRechargeAwardsBean with no parameters.
     */
    @Headers("Domain-Name: api")
    @POST("/app/general/threeRechargeAwards")
    Observable<ResultBean<ThreeRechargeAwardsBean>> getThreeRechargeAwards();

    //埋点
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("userEvent/record")
    Observable<ResultBean<Object>> recordUserEvent(@Field("event") String event, @Field("value") BigDecimal value);

    /**
     * Same path and field names as recordUserEvent, but sends a long, so 5 goes out as "5", where
     * a BigDecimal could carry a fraction or scale.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("userEvent/record")
    Observable<ResultBean<Object>> recordUserEventValue(@Field("event") String event, @Field("value") long value);

    /**
     * Has no Domain-Name header. Because data is a plain Field, not a FieldMap, the whole map is
     * converted to one string and sent as the single field data instead of one field per entry.
     */
    @FormUrlEncoded
    @POST("activity/center/userEventKey")
    Observable<ResultBean<Object>> getUserEventKey(@Field("key") String key, @Field("data") Map<String, String> data);

    /**
     * Uses the same single-field Map conversion for data as getUserEventKey, but with the
     * Domain-Name header.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("activity/center/dataSave")
    Observable<ResultBean<Object>> saveUserEventData(@Field("key") String key, @Field("data") Map<String, String> data);

    // 更新用户信息
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("user/info/update")
    Observable<ResultBean<String>> updateUserInfo(@FieldMap Map<String, String> paramsMap);

    // 附件上传
    @Headers("Domain-Name: api")
    @Multipart
    @POST("common/upload")
    Observable<ResultBean<List<String>>> uploadFile(@Part("uploadType") RequestBody type,
                                                    @Part MultipartBody.Part part);

    /**
     * Returns the new-user gift popup as PopupBean.
     */
    @Headers("Domain-Name: api")
    @POST("/activity/newUserGift/popup")
    Observable<ResultBean<PopupBean>> getNewUserGiftPopup();

    /**
     * Paged expired coupons, sharing CouponBean with the other coupon lists.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/coupon/user/list/newExpired")
    Observable<ResultBean<PageResultBean<CouponBean>>> getExpiredCoupons(@FieldMap Map<String, String> p);

    /**
     * Paged DiscountCouponBean items from the activity coupon path.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/activity/coupon/list")
    Observable<ResultBean<PageResultBean<DiscountCouponBean>>> getDiscountCoupons(@FieldMap Map<String, String> p);

    /**
     * The couponAreaId argument is sent under the field name couponId; a null value is left out.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: api")
    @POST("/activity/coupon/useActiveCoupon")
    Observable<ResultBean<Object>> useActiveCoupon(@Field("couponId") Integer couponAreaId);

    /**
     * The Boolean payload gives the level gift status.
     */
    @Headers("Domain-Name: api")
    @POST("exper/getLevelGiftStatus")
    Observable<ResultBean<Boolean>> getLevelGiftStatus();

    /**
     * Returns the activity center tasks as a list of TaskBean.
     */
    @Headers("Domain-Name: api")
    @POST("/activity/center/appIndex")
    Observable<ResultBean<List<TaskBean>>> getTaskList();


    /**
     * Returns SKU data as a list, with no parameters.
     */
    @Headers("Domain-Name: api")
    @POST("sku/skuInfo")
    Observable<ResultBean<List<SkuBean>>> getSkuInfo();

    /**
     * The Boolean payload says whether the user has signed in today.
     */
    @Headers("Domain-Name: api")
    @POST("app/signin/checkSignToday")
    Observable<ResultBean<Boolean>> checkSignToday();

    /**
     * Returns contracts as a list of ContractBean from the commodity new-info path.
     */
    @Headers("Domain-Name: api")
    @POST("commodity/new/info")
    Observable<ResultBean<List<ContractBean>>> getNewContracts();
}
