/*
 * Provides Chinese display labels as string constants for pages, page areas and contexts, grouped
 * by the section comments. Unlike EventNames, the values are readable text rather than key
 * strings. PRODUCT and PRODUCT_ITEM hold the same text, so code that compares labels by value
 * cannot tell those two apart.
 */
package com.smart.trading.analyse;

public interface PageLabels {
    // ---- 公共 / 事件维度 ----
    String REALNAME_TIP = "实名提示";
    String ACTIVITY_BANNER = "活动横幅";
    String FUNCTION_AREA = "功能区";

    /**
     * These two real-name labels are prefixed by the screen they come from. The plain REALNAME
     * label above has no screen part.
     */
    String WITHDRAW_REALNAME = "提现-实名";
    String USER_INFO_REALNAME = "用户信息-实名";

    String REGISTER = "注册";
    String PLACE_ORDER = "下单";
    String REALNAME = "实名";
    // ---- 通用页面 ----
    String HOME_PAGE = "首页";
    /**
     * Each of these main-screen labels ends in 页, unlike the plain labels in the section above.
     */
    String QUOTE_PAGE = "行情页";
    String PERSONAL_PAGE = "个人页";
    String ORDER_PAGE = "订单页";
    String DISCOVER_PAGE = "发现页";

    /**
     * 商品
     */
    String PRODUCT = "商品";

    /**
     * 新人券（领取）
     */
    String NEW_USER_COUPON_CLAIM = "新人券(领取)";

    /**
     * 新人券（使用）
     */
    String NEW_USER_COUPON_USE = "新人券(使用)";
    /**
     * 第三张券
     */
    String THIRD_COUPON = "第三张券";
    /**
     * 横幅
     */
    String BANNER = "横幅";
    /**
     * 菜单
     */
    String MENU = "菜单";

    /**
     * 盈利广场
     */
    String PROFIT_SQUARE = "盈利广场";
    /**
     * 专家解读
     */
    String EXPERT_ANALYSIS = "专家解读";
    /**
     * 零售商城
     */
    String RETAIL_MALL = "零售商城";

    /**
     * 盈利播报
     */
    String PROFIT_BROADCAST = "盈利播报";
    /**
     * 热点资讯
     */
    String HOT_NEWS = "热点资讯";
    /**
     * 跟单
     */
    String FOLLOW_ORDER = "跟单";
    /**
     * 优惠券
     */
    String COUPON = "优惠券";

    /**
     * sku
     */
    String SKU = "SKU";

    /**
     * 商品
     */
    String PRODUCT_ITEM = "商品";

    /**
     * 波动
     */
    String VOLATILITY = "波动";

    /**
     * 行情
     */
    String MARKET = "行情";
    /**
     * 缺省
     */
    String MISSING = "缺省";

    // ---- 上下文标签 ----
    String HOLD_CONTINUE_ORDER = "持仓-继续订购";
    String EXPERT_INFO = "牛人信息";
    String WITHDRAW_RETENTION = "提现挽留";
}
