/*
 * Turns product codes, SKU positions, home tab types and menu labels into count keys and passes
 * them to ActionManager. quotationTimesKey and skuTimesKey only build key strings. trackHomeTab
 * and trackMenuClick pick a TimesKeys constant and report it through recordTimes, which, like
 * recordValue, hands the key straight to the ActionManager singleton. Unrecognised codes, types or
 * labels are dropped or mapped to fallback text, except where a null reaches a switch.
 */
package com.smart.trading.analyse;

import cn.calmebex.base.utils.PrefsUtils;

import com.smart.dntz.constant.SynthesisType;
import com.smart.dntz.manager.ActionManager;

import java.math.BigDecimal;

public class AnalyseHelper {
    /**
     * 根据行情的proCode返回对应的点击次数key
     * @param proCode 行情的proCode
     */
    public static String quotationTimesKey(String proCode) {
        // The empty string is returned both for null and for any code not listed below, so callers
        // cannot tell the two cases apart.
        String quotation = "";
        if(proCode == null) {
            return quotation;
        }
        switch (proCode) {
            case "100200020":           //黄金
                quotation = TimesKeys.QUOTATION_AU_TIMES;
                break;
            case "100200018":           //白银
                quotation = TimesKeys.QUOTATION_AG_TIMES;

                break;
            case "100200024":           //铜
                quotation = TimesKeys.QUOTATION_CU_TIMES;
                break;
            case "100200034":       //锌
                quotation = TimesKeys.QUOTATION_ZN_TIMES;
                break;
            case "100200022":       //钯
                quotation = TimesKeys.QUOTATION_PD_TIMES;
                break;
            case "100200026":       //镍
                quotation = TimesKeys.QUOTATION_NI_TIMES;
                break;
            case "100200028":       //玉米
                quotation = TimesKeys.QUOTATION_CORN_TIMES;
                break;
            case "100200030":       //黄豆
                quotation = TimesKeys.QUOTATION_BEAN_TIMES;
                break;
            case "100200032":       //小麦
                quotation = TimesKeys.QUOTATION_WHEAT_TIMES;
                break;

        }

        return quotation;
    }

    /**
     * Builds quotation_<asset>_skuNN_times. For example, proCode 100200018 with skuIndex 2 gives
     * quotation_ag_sku03_times, and an unlisted code with index 7 gives
     * quotation_unknown_sku00_times. There is no null guard: switching on a null proCode throws a
     * NullPointerException.
     */
    public static String skuTimesKey(String proCode,int skuIndex){
        // This fallback asset text is kept when proCode matches none of the cases below.
        String asset = "unknown";
        //通过proCode获取"ag","au"
        switch (proCode){
            case "100200020":           //黄金
                asset = "au";
                break;
            case "100200018":           //白银
                asset = "ag";
                break;
            case "100200024":           //铜
                asset = "cu";
                break;
            case "100200034":       //锌
                asset = "zn";
                break;
            case "100200022":       //钯
                asset = "pd";
                break;
            case "100200026":       //镍
                asset = "ni";
                break;
            case "100200028":       //玉米
                asset = "corn";
                break;
            case "100200030":       //黄豆
                asset = "bean";
                break;
            case "100200032":       //小麦
                asset = "wheat";
                break;
        }

        //通过0,1,2,3,4找到sku01至sku05，其余为sku00
        switch (skuIndex){
            case 0:
                return "quotation_"+asset+"_sku01_times";
            case 1:
                return "quotation_"+asset+"_sku02_times";

            case 2:
                return "quotation_"+asset+"_sku03_times";

            case 3:
                return "quotation_"+asset+"_sku04_times";
            case 4:
                return "quotation_"+asset+"_sku05_times";
            default:
                return "quotation_"+asset+"_sku00_times";

        }
    }
    //专家解盘、热点资讯和首页商城的点击次数打点
    public static void trackHomeTab(SynthesisType type) {
        // A null type throws a NullPointerException, because the enum switch dereferences it. Any
        // type other than the three listed records nothing.
        switch (type) {
            case HOT_NEWS:
                recordTimes(TimesKeys.HOME_HOT_NEWS_TAB_TIMES);
                break;
            case EXPERT_ANALYSIS:
                recordTimes(TimesKeys.HOME_EXPERT_TAB_TIMES);
                break;
            case HOME_MALL:
                recordTimes(TimesKeys.HOME_MALL_TIMES);
                break;
            default:
                break;
        }
    }
    /**
     * This is a pass-through with no validation, so a null or empty keyName reaches
     * ActionManager.reportEvent unchanged.
     */
    public static void recordTimes(String keyName) {
        ActionManager.getInstance().reportEvent(keyName);
    }
    /**
     * This is the same pass-through for a key with a numeric value, and value is not checked for
     * null here.
     */
    public static void recordValue(String keyName, BigDecimal value) {
        ActionManager.getInstance().reportEventWithValue(keyName, value);
    }

    //点击按钮记录次数
    //menuName,中文
    public static void trackMenuClick(String menuName) {
        // The null check is needed before the String switch below, which would otherwise throw.
        if (menuName == null) {
            return;
        }
        // Labels must match the exact text, including the Chinese wording. Several labels share
        // one key; for example, both 红包雨 and 抢红包 count as MENU_RED_ENVELOPE_TIMES. A label not
        // listed records nothing.
        switch (menuName) {
            case "代金券":
                AnalyseHelper.recordTimes(TimesKeys.MENU_COUPON_TIMES);
                break;
            case "红包雨":
            case "抢红包":
                AnalyseHelper.recordTimes(TimesKeys.MENU_RED_ENVELOPE_TIMES);
                break;
            case "零售商城":
                AnalyseHelper.recordTimes(TimesKeys.MENU_MALL_TIMES);
                break;
            case "积分商城":
                AnalyseHelper.recordTimes(TimesKeys.MENU_COUPON_MALL_TIMES);
                break;
            case "新手学堂":
            case "新手指南":
            case "新手手册":
                AnalyseHelper.recordTimes(TimesKeys.MENU_BEGINNER_GUIDE_TIMES);
                // Besides the count, the beginner-guide labels save the TIME_DIFF key name and the
                // current wall-clock time in preferences. Each click overwrites the pair saved by
                // an earlier click, so only the latest start survives.
                PrefsUtils.putString("key_action_event_name", TimesKeys.MENU_BEGINNER_GUIDE_TIME_DIFF);
                PrefsUtils.putLong("key_action_event_start", System.currentTimeMillis());
                break;
            case "任务中心":
                AnalyseHelper.recordTimes(TimesKeys.MENU_TASK_CENTER_TIMES);
                break;
            case "财经日历":
                AnalyseHelper.recordTimes(TimesKeys.MENU_FINACE_CALENDAR_TIMES);
                break;
            case "重要数据":
                AnalyseHelper.recordTimes(TimesKeys.MENU_IMPORTANT_DATA_TIMES);
                break;
        }
    }
}
