/*
 * Defines the key strings for click counts, and AnalyseHelper reports several of them through
 * recordTimes. quotationTimesKey maps each of nine product codes to one of the QUOTATION_ keys
 * here. skuTimesKey builds its per-SKU keys as text with the same quotation_ prefix instead of
 * using constants. In every constant, the value is the constant's name in lower case.
 */
package com.smart.trading.analyse;

public interface TimesKeys {
    String BANNER_TIMES= "banner_times";
    String MASTER_RANK_TIMES = "master_rank_times";         //牛人榜
    String MESSAGE_CENTER_TIMES = "message_center_times";   //消息中心
    String MINE_SETTING_TIMES = "mine_setting_times";       //个人设置
    String SIGN_IN_TIMES = "sign_in_times";                 //签到
    String ONLINE_SERVICE_TIMES = "online_service_times";   //在线客服
    String USER_HEAD_TIMES = "user_head_times"; //个人中心头部


    //持仓订单
    String LIST_HOLD_ORDER_TIMES = "list_hold_order_times";

    //历史订单
    String LIST_HISTORY_ORDER_TIMES = "list_history_order_times";

    //提现记录
    String LIST_WITHDRAW_RECORD_TIMES = "list_withdraw_record_times";

    /*****************************************行情AU*************************************************/
    String QUOTATION_AU_TIMES = "quotation_au_times";


    /************************************行情AG*****************************************************/
    String QUOTATION_AG_TIMES = "quotation_ag_times";

    /***********************************行情CU****************************************************/

    String QUOTATION_CU_TIMES = "quotation_cu_times";

    /***********************************行情ZN****************************************************/
    String QUOTATION_ZN_TIMES = "quotation_zn_times";

    /***********************************行情PD****************************************************/
    String QUOTATION_PD_TIMES = "quotation_pd_times";

    /***********************************行情NI****************************************************/
    String QUOTATION_NI_TIMES = "quotation_ni_times";

    /**********************************行情CORN***************************************************/

    String QUOTATION_CORN_TIMES= "quotation_corn_times";

    /**********************************行情BEAN***************************************************/

    String QUOTATION_BEAN_TIMES= "quotation_bean_times";

    /**********************************行情WHEAT***************************************************/

    String QUOTATION_WHEAT_TIMES = "quotation_wheat_times";

    //菜单抢红包、红包雨
    String MENU_RED_ENVELOPE_TIMES = "menu_red_envelope_times";

    //菜单零售商城
    String MENU_MALL_TIMES = "menu_mall_times";

    //菜单新手学堂、新手手册或新手指南
    String MENU_BEGINNER_GUIDE_TIMES = "menu_beginner_guide_times";
    /**
     * This is not a count key. trackMenuClick saves this name to preferences, together with a
     * start time, when a beginner-guide label is clicked.
     */
    String MENU_BEGINNER_GUIDE_TIME_DIFF = "menu_beginner_guide_time_diff";

    //菜单任务中心
    String MENU_TASK_CENTER_TIMES = "menu_task_center_times";

    //菜单积分商城
    String MENU_COUPON_MALL_TIMES = "menu_coupon_mall_times";

    //菜单代金券
    String MENU_COUPON_TIMES = "menu_coupon_times";

    //主页菜单财经日历
    String MENU_FINACE_CALENDAR_TIMES = "menu_finace_calendar_times";

    //主页菜单重要数据
    String MENU_IMPORTANT_DATA_TIMES = "menu_important_data_times";


    //专家解盘
    String HOME_EXPERT_TAB_TIMES = "home_expert_tab_times";
    /**
     * This and HOME_HOT_NEWS_TIME_DIFF sit beside the tab count keys, but trackHomeTab reports
     * only the _TIMES keys.
     */
    String HOME_EXPERT_TIME_DIFF = "home_expert_time_diff";

    //热点资讯
    String HOME_HOT_NEWS_TAB_TIMES = "home_hot_news_tab_times";
    String HOME_HOT_NEWS_TIME_DIFF = "home_hot_news_time_diff";

    //首页商城
    String HOME_MALL_TIMES = "home_mall_times";


}
