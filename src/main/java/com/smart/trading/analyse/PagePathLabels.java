/*
 * Lists page path labels whose levels are joined by hyphens, going from section to area to
 * element. They are grouped by top-level section: home, follow order, profit square, quote, order,
 * mine, coupon and news.
 */
package com.smart.trading.analyse;

public interface PagePathLabels {
    // --- 主页 ---
    // 首页页面；层级：首页-顶部
    String HOME_TOP_NOT_LOGGED_IN = "首页-顶部-未登录";
    String HOME_TOP_USER_INFO = "首页-顶部-用户信息";
    String HOME_PROFIT_BROADCAST = "首页-盈利播报";
    // --- 跟单 ---
    String FOLLOW_ORDER_PLACE = "跟单-下单";
    // --- 盈利广场 ---
    String PROFIT_SQUARE_PLACE = "盈利广场-下单";
    // --- 行情 ---
    String QUOTE_NAVIGATION = "行情-导航";
    String QUOTE_PLACE_ORDER = "行情-下单";
    String QUOTE_DETAIL_PLACE_ORDER = "行情-详情-去下单";
    String QUOTE_QUICK_ORDER = "行情-快速下单";
    // --- 订单 ---
    String ORDER_PAGE_SELECT = "订单-页面选择";
    String ORDER_EARN_NOW = "订单-马上赚钱";
    // --- 我的 ---
    String MINE_USER_INFO = "我的-用户信息";
    String MINE_SIGN_IN = "我的-签到";
    String MINE_BANNER = "我的-横幅";
    String MINE_LEVEL_MEMBER_WELFARE = "我的-等级-会员福利";
    String MINE_FUNCTION_POINTS_MALL = "我的-功能-积分商城";
    String MINE_MENU_MEMBER_WELFARE = "我的-菜单-会员福利";
    String MINE_MENU_DELIVERABLE_ORDER = "我的-菜单-可提货单";
    String MINE_MENU_DELIVERY_ORDER = "我的-菜单-提货单";
    String MINE_SETTINGS_FOLLOW_ORDER = "我的-设置-跟单";
    String MINE_SETTINGS_CHANGE_PASSWORD = "我的-设置-修改密码";
    // --- 优惠券 ---
    String COUPON_NEW_USER_GIFT = "优惠券-新人大礼包";
    String COUPON_NEW_USER_COMPENSATION = "优惠券-新人券-赔补";
    String COUPON_PLACE_ORDER = "优惠券-下单";
    // --- 资讯 ---
    String NEWS_EXPERT_ANALYSIS = "资讯-专家解读";
    /**
     * This is the only path here that starts with 网页 rather than a section name.
     */
    String WEB_EXPERT_ANALYSIS_DETAIL = "网页-专家解读-详情";
}
