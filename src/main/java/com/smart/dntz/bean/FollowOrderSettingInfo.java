package com.smart.dntz.bean;

/**
 * 再跟单当前设置
 */
public class FollowOrderSettingInfo {
    /**
     * 再跟单推送开关
     */
    public boolean followPushStatus;

    /**
     * 再跟单开关
     */
    public boolean followStatus;
}
