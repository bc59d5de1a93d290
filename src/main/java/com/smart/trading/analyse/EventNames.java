/*
 * Holds the string names of tracked UI events as interface constants, so each one is implicitly
 * public, static and final. The constants are grouped by screen or flow through their prefixes,
 * such as index for the home page, login, register, detail, recharge, realname, withdraw and mine.
 * In every constant, the value is the constant's name in lower case, and most values end in _click
 * or _event. Nothing here checks that values are unique, so a new constant must use a value not
 * already present.
 */
package com.smart.trading.analyse;

public interface EventNames {
    /**
     * This is the home page group. The index_ prefix covers the tabs, banner, menu and feed
     * sections down to INDEX_SOCIAL_TOPIC_MORE_CLICK. TOP_TAB_CLICK is the one value without that
     * prefix.
     */
    String INDEX_TAB_CLICK = "index_tab_click";                  //上（中）小部分页签点击
    String TOP_TAB_CLICK = "top_tab_click";                      //首页顶部分类页面签
    String INDEX_BANNER_CLICK = "index_banner_click";            //首页--轮播banner点击
    String INDEX_MENU_CLICK = "index_menu_click";                //功能菜单点击
    String INDEX_COLLECTION_CLICK = "index_collection_click";    //收藏
    String INDEX_LIVE_CLICK = "index_live_click";                //直播板块点击
    /**
     * These three follow values are separate strings from the FOLLOW_ORDER_ group further down,
     * which has no index_ prefix.
     */
    String INDEX_MASTER_FOLLOW_ORDER_CLICK = "index_master_follow_order_click";      //牛人跟单模块
    String INDEX_FOLLOW_ORDER_CLICK = "index_follow_order_click";                     //跟单
    String INDEX_FOLLOW_QUOTATION_CLICK = "index_follow_quotation_click";             //跟单练习行情
    String INDEX_FOLLOW_ORDER_MORE_CLICK = "index_follow_order_more_click";            //跟单查看更多
    String INDEX_ANALYSIS_CLICK = "index_analysis_click";             //专家解读
    String INDEX_ANALYSIS_MORE_CLICK = "index_analysis_more_click";   //专家解读查看更多
    String INDEX_CATTLE_PEOPLE_CLICK = "index_cattle_people_click";            //牛人盈利广场
    String INDEX_GAIN_SQUARE_ORDER_CLICK = "index_gain_square_order_click";    //盈利广场滚动订单
    String INDEX_GAIN_SQUARE_MORE_CLICK = "index_gain_square_more_click";      //盈利广场查看更多
    String INDEX_NEWS_CLICK = "index_news_click";                  //热点快讯
    String INDEX_NEWS_MORE_CLICK = "index_news_more_click";        //热点快讯查看更多
    String INDEX_SOCIAL_TOPIC_CLICK = "index_social_topic_click";          //社区话题
    String INDEX_SOCIAL_TOPIC_MORE_CLICK = "index_social_topic_more_click";//社区话题查看更多

    /**
     * Like the section above, these four keep the index_ prefix. Only this first one has no
     * descriptive comment.
     */
    String INDEX_MID_TAP_CLICK = "index_mid_tap_click";
    String INDEX_NOTICE_CLICK = "index_notice_click";              //通知点击
    String INDEX_COUPON_USE_CLICK = "index_coupon_use_click";      //代金券使用弹层
    String INDEX_PROFIT_NOTICE_CLICK = "index_profit_notice_click";//盈利公告

    /**
     * Header taps share the index_head_ prefix, matching the mine_head_ group further down. The
     * two userinfo values differ only by the _view segment.
     */
    String INDEX_HEAD_RECHARGE_CLICK = "index_head_recharge_click";//登录之后：充值
    String INDEX_HEAD_USERINFO_CLICK = "index_head_userinfo_click";//登录之后：用户信息
    String INDEX_HEAD_USERINFO_VIEW_CLICK = "index_head_userinfo_view_click";//登录之后：资产查看
    String INDEX_HEAD_SERVICE_CLICK = "index_head_service_click";//登录之后：客服
    String INDEX_HEAD_COUPON_CLICK = "index_head_coupon_click";//登录之后：优惠券
    String INDEX_HEAD_HOLD_ORDER_CLICK = "index_head_hold_order_click";//登录之后：持仓单

    /**
     * These are the logged-out counterparts of the header group. INDEX_NEW_USER_COUPON_CLICK and
     * its _close_ variant are a click and close pair for the same element.
     */
    String INDEX_NO_LOGIN_BANNER_CLICK = "index_no_login_banner_click";//未登录：banner点击
    String INDEX_NEW_USER_COUPON_CLICK = "index_new_user_coupon_click";//未登录：新人券
    String INDEX_NEW_USER_COUPON_CLOSE_CLICK = "index_new_user_coupon_close_click";//未登录：新人券关闭
    String INDEX_REGISTER_BANNER_CLICK = "index_register_banner_click";//未登录：注册banner
    /**
     * From here through GUIDE_ENTER_CLICK come the splash, privacy, permission and guide values.
     * Each of these four flows has at least one _click and one _event value.
     */
    String SPLASH_JUMP_CLICK="splash_jump_click";
    
    String SPLASH_ENTER_EVENT="splash_enter_event";

    String PRIVACY_BOUNCE_EVENT="privacy_bounce_event";

    String PRIVACY_STATEMENT_CLICK="privacy_statement_click";

    String PERMISSION_BOUNCE_EVENT="permission_bounce_event";

    String PERMISSION_TIPS_CLICK="permission_tips_click";


    String GUIDE_SKIP_CLICK="guide_skip_click";

    String GUIDE_SLIDE_EVENT="guide_slide_event";

    String GUIDE_ENTER_CLICK="guide_enter_click";
    /**
     * Login values start with login_, except ONELOGIN_BTN_CLICK. Its onelogin_ prefix keeps it
     * apart from LOGIN_BTN_CLICK.
     */
    String LOGIN_BTN_CLICK = "login_btn_click";//登录_登录按钮
    String LOGIN_WAY_CHANGE_CLICK = "login_way_change_click";//登录_登录方式切换
    String LOGIN_REGISTER_TAB_CLICK = "login_register_tab_click";//登录_注册页签
    String LOGIN_SERVICE_CLICK = "login_service_click";//登录_在线客服
    String LOGIN_SEND_CODE_CLICK = "login_send_code_click";//登录_发送验证码
    String LOGIN_FORGET_PASSWORD_CLICK = "login_forget_password_click";//登录_忘记密码
    String ONELOGIN_BTN_CLICK = "onelogin_btn_click";//一键登录_登录按钮

    /**
     * This second login block has one _event value and four _click values, all under the login_
     * prefix.
     */
    String LOGIN_SHOW_EVENT = "login_show_event";//登录_登录_展示事件
    String LOGIN_BACK_CLICK = "login_back_click";//登录_登录_返回按钮
    String LOGIN_CLEAR_PHONE_CLICK = "login_clear_phone_click";//登录_登录_清空手机号
    String LOGIN_CONTINUE_CLICK = "login_continue_click";//登录_登录_继续注册
    String LOGIN_GIVE_UP_CLICK = "login_give_up_click";//登录_登录_使用密码登录并绑定

    /**
     * This is the registration group. REGISTER_FINISH_EVENT is the only _event value among the
     * three.
     */
    String REGISTER_SEND_CODE_CLICK = "register_send_code_click";//注册_注册_发送验证码
    String REGISTER_BTN_CLICK = "register_btn_click";//注册_注册_注册按钮
    String REGISTER_FINISH_EVENT = "register_finish_event";//注册_注册_注册完成事件
    /**
     * It uses the home_ prefix rather than index_, so it does not group with the other home page
     * values.
     */
    String HOME_POP_ACTIVITY_CLICK = "home_pop_activity_click";//首页弹框_活动弹框点击
    /**
     * The detail group has twelve _click values, all prefixed detail_. The two order values differ
     * only by the full_screen_ segment.
     */
    String DETAIL_KLINE_TAB_CLICK="detail_kline_tab_click";
    String DETAIL_FULL_SCREEN_CLICK="detail_full_screen_click";
    String DETAIL_CONTRACT_CHANGE_CLICK="detail_contract_change_click";
    String DETAIL_ORDER_CLICK="detail_order_click";
    String DETAIL_FULL_SCREEN_ORDER_CLICK="detail_full_screen_order_click";
    String DETAIL_INDEX_CLICK="detail_index_click";
    String DETAIL_INDEX_SET_CLICK="detail_index_set_click";
    String DETAIL_EARN_GUIDE_CLICK="detail_earn_guide_click";
    String DETAIL_TOP_MORE_CLICK="detail_top_more_click";
    String DETAIL_TOP_REFRESH_CLICK="detail_top_refresh_click";
    String DETAIL_POINT_GUESS_CLICK="detail_point_guess_click";
    String DETAIL_AI_JUDGE_CLICK="detail_ai_judge_click";


    String QUOTE_ITEM_CLICK = "quote_item_click";//行情界面_行情条目点击
    String QUOTE_PRODUCT_CLICK = "quote_product_click";//行情界面_行情商品点击
    /**
     * These four coupon values have no new_user_ segment, so they are separate strings from the
     * NEW_USER_COUPON_ group that follows.
     */
    String COUPON_USE_CLICK = "coupon_use_click";
    String COUPON_RECHARGE_CLICK = "coupon_recharge_click";
    String COUPON_RECEIVE_CLICK = "coupon_receive_click";
    String COUPON_ACTIVE_CLICK = "coupon_active_click";
    /**
     * The seven new-user coupon values are one _show_event and six _click values, including close
     * variants for the guide and over-welfare items.
     */
    String NEW_USER_COUPON_SHOW_EVENT = "new_user_coupon_show_event";//新人券配置_弹框展示事件
    String NEW_USER_COUPON_SIDE_CLICK = "new_user_coupon_side_click";//新人券配置_侧边栏点击
    String NEW_USER_COUPON_ORDER_CLICK = "new_user_coupon_order_click";//新人券配置_下单
    String NEW_USER_COUPON_GUIDE_CLICK = "new_user_coupon_guide_click";//新人券配置_新手指南
    String NEW_USER_COUPON_GUIDE_CLOSE_CLICK = "new_user_coupon_guide_close_click";//新人券配置_新手指南关闭
    String NEW_USER_COUPON_OVER_WELFARE_CLICK = "new_user_coupon_over_welfare_click";//新人券配置_结束福利
    String NEW_USER_COUPON_OVER_WELFARE_CLOSE_CLICK = "new_user_coupon_over_welfare_close_click";//新人券配置_结束福利关闭


    /**
     * NEWS_TAB_CLICK and WEB_OPEN stand alone. WEB_OPEN is one of the few values with neither a
     * _click nor an _event suffix.
     */
    String NEWS_TAB_CLICK = "news_tab_click";
    String WEB_OPEN = "web_open";
    /**
     * The trade group has five _click values under trade_.
     */
    String TRADE_TAB_CLICK = "trade_tab_click";
    String TRADE_PRODUCT_SKU_CLICK = "trade_product_sku_click";
    String TRADE_PRODUCT_ORDER_CLICK = "trade_product_order_click";
    String TRADE_HOLD_ORDER_AGAIN_CLICK = "trade_hold_order_again_click";
    String TRADE_ORDER_ATTACH_CLICK = "trade_order_attach_click";

//    商品-更多分析-分析
    String CHANGE_TAB_CLICK="change_tab_click";

    /**
     * Like CHANGE_TAB_CLICK just above, this belongs to the analysis view named in the preceding
     * comment.
     */
    String ANALYSIS_TRADE_BTN_CLICK="analysis_trade_btn_click";

    /**
     * These are eight follow_order_ values, all _click. They are distinct from the index_ follow
     * values in the home page group.
     */
    String FOLLOW_ORDER_FOLLOW_CLICK="follow_order_follow_click";

    String FOLLOW_ORDER_RANK_CLICK="follow_order_rank_click";

    String FOLLOW_ORDER_RULE_CLICK="follow_order_rule_click";

    String FOLLOW_ORDER_REFRESH_CLICK="follow_order_refresh_click";

    String FOLLOW_ORDER_SERVICE_CLICK="follow_order_service_click";

    String FOLLOW_ORDER_SORT_CLICK="follow_order_sort_click";
    String FOLLOW_ORDER_QUOTATION_CLICK="follow_order_quotation_click";

    String FOLLOW_ORDER_USERINFO_CLICK="follow_order_userinfo_click";

//    下单弹窗:充值
    String CREATE_ORDER_RECHARGE_CLICK="create_order_recharge_click";

    /**
     * It sits between the two order-dialog recharge entries and, like them, uses the create_order_
     * prefix.
     */
    String CREATE_ORDER_INTEGRAL_CLICK="create_order_integral_click";

//    下单弹窗:余额不足时充值
    String CREATE_ORDER_NOT_ENOUGH_RECHARGE_CLICK="create_order_not_enough_recharge_click";

    /**
     * In the recharge group, the visit and service-pop-show values end in _event. The channel
     * change and jump values have no suffix, and the rest end in _click.
     */
    String RECHARGE_VISIT_EVENT="recharge_visit_event";
    String RECHARGE_BACK_CLICK="recharge_back_click";
    String RECHARGE_CHANNEL_CHANGE="recharge_channel_change";
    String RECHARGE_NOW_CLICK="recharge_now_click";
    String RECHARGE_RETAIN_CLICK="recharge_retain_click";
    String RECHARGE_SERVICE_POP_SHOW_EVENT="recharge_service_pop_show_event";
    String RECHARGE_SERVICE_POP_CLICK="recharge_service_pop_click";
    String RECHARGE_SERVICE_CLICK="recharge_service_click";
    String RECHARGE_JUMP_ALIPAY="recharge_jump_alipay";
    String RECHARGE_RULE_CLICK="recharge_rule_click";

    /**
     * The real-name flow has three _event values (visit, go and finish) and six _click values.
     */
    String REALNAME_VISIT_EVENT = "realname_visit_event";
    String REALNAME_GO_EVENT = "realname_go_event";
    String REALNAME_FINISH_EVENT = "realname_finish_event";
    String REALNAME_BACK_CLICK = "realname_back_click";
    String REALNAME_SEND_CODE_CLICK = "realname_send_code_click";
    String REALNAME_CONTINUE_CLICK = "realname_continue_click";
    String REALNAME_BANK_NAME_CLICK = "realname_bank_name_click";
    String REALNAME_COMMIT_CLICK = "realname_commit_click";
    String REALNAME_SCAN_BANK_CARD_CLICK = "realname_scan_bank_card_click";


    /**
     * The notification group has one visit _event value and an open and a close _click value.
     */
    String NOTIFICATION_VISIT_EVENT="notification_visit_event";
    String NOTIFICATION_OPEN_CLICK="notification_open_click";
    String NOTIFICATION_CLOSE_CLICK="notification_close_click";

    /**
     * This is the first withdraw group. A second group under the same withdraw_ prefix appears at
     * the end of the interface, so any new withdraw value must be checked against both.
     */
    String WITHDRAW_VISIT_EVENT="withdraw_visit_event";
    String WITHDRAW_NOW_CLICK="withdraw_now_click";
    String WITHDRAW_ALL_CLICK="withdraw_all_click";
    String WITHDRAW_SERVICE_CLICK="withdraw_service_click";
    String WITHDRAW_REASON_CLICK="withdraw_reason_click";

    /**
     * These are nine first_ values, all _event. Several reuse words from other groups, such as
     * login, register, realname, recharge and withdraw, but they are different strings.
     */
    String FIRST_REACT_EVENT="first_react_event";
    String FIRST_LOGIN_EVENT="first_login_event";
    String FIRST_LOGIN_MSG_EVENT="first_login_msg_event";
    String FIRST_REGISTER_EVENT="first_register_event";
    String FIRST_REALNAME_MSG_EVENT="first_realname_msg_event";
    String FIRST_REALNAME_EVENT="first_realname_event";
    String FIRST_RECHARGE_EVENT="first_recharge_event";
    String FIRST_WITHDRAW_VISIT_EVENT="first_withdraw_visit_event";
    String FIRST_WITHDRAW_EVENT="first_withdraw_event";

    /**
     * These two service values have no _click or _event suffix.
     */
    String JUMP_TO_HUMAN_CUSTOMER_SERVICE="jump_to_human_customer_service";
    String AI_SERVICE = "ai_service";
    /**
     * These values use the rr_ prefix. Two of them end in _slide and _refresh instead of the usual
     * suffixes.
     */
    String RR_HOME_LOADED_EVENT="rr_home_loaded_event";
    String RR_TAB_COUNT_CLICK="rr_tab_count_click";

    String RR_HOME_SCROLL_SLIDE="rr_home_scroll_slide";

    String RR_HOME_PULL_REFRESH="rr_home_pull_refresh";

    /**
     * The personal-page header group has thirteen mine_head_ _click values and matches the
     * index_head_ group. Spellings such as interral and moneyeye are part of the values, so
     * changing them changes the strings that callers send.
     */
    String MINE_HEAD_RECHARGE_CLICK="mine_head_recharge_click";
    String MINE_HEAD_WITHDRAW_CLICK="mine_head_withdraw_click";
    String MINE_HEAD_SERVICE_CLICK="mine_head_service_click";
    String MINE_HEAD_COUPON_CLICK="mine_head_coupon_click";
    String MINE_HEAD_INTERRAL_CLICK="mine_head_interral_click";
    String MINE_HEAD_USERINFO_CLICK="mine_head_userinfo_click";
    String MINE_HEAD_LEVEL_CLICK="mine_head_level_click";
    String MINE_HEAD_SIGN_CLICK="mine_head_sign_click";
    String MINE_HEAD_MONEYEYE_CLICK="mine_head_moneyeye_click";
    String MINE_HEAD_REALNAME_CLICK="mine_head_realname_click";
    String MINE_HEAD_WELFARE_CLICK="mine_head_welfare_click";
    String MINE_HEAD_RECORD_CLICK="mine_head_record_click";
    String MINE_HEAD_REFRESH_CLICK="mine_head_refresh_click";


    /**
     * These are four more mine_ values outside the header. MINE_HEAD_REALNAME_CLICK and
     * MINE_MID_REALNAME_CLICK differ only by head versus mid.
     */
    String MINE_MID_REALNAME_CLICK="mine_mid_realname_click";
    String MINE_FUNCTION_CLICK="mine_function_click";
    String MINE_WALFARE_AD_CLICK="mine_walfare_ad_click";
    String MINE_MENU_CLICK="mine_menu_click";

    //    提现页面埋点
    String WITHDRAW_REALNAME_CLICK="withdraw_realname_click";
    /**
     * This continues the withdraw page set begun on the line above. Its withdraw_ values do not
     * appear in the earlier withdraw group.
     */
    String WITHDRAW_INVITE_CLICK="withdraw_invite_click";
    String WITHDRAW_FLOW_CLICK="withdraw_flow_click";
    String WITHDRAW_BACK_CLICK="withdraw_back_click";
    String WITHDRAW_ADD_CARD_CLICK="withdraw_add_card_click";

}
