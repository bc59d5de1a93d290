/*
 * Gson-mapped notice settings, kept from code shrinking by @Keep. The getters give a default title
 * and button text when those fields are empty. isInValidTime checks the current clock against an
 * optional start and end time in epoch milliseconds.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UrgentNoticeInfo {
    /**
     * 按钮提示语：“我知道了”
     */
    @SerializedName(value = "buttonText")
    private String buttonText;

    /**
     * 内容描述
     */
    @SerializedName(value = "content")
    private String content;

    /**
     * 是否可以关闭弹窗
     */
    @SerializedName(value = "canClose")
    private boolean canClose;

    /**
     * 是否启用
     */
    @SerializedName(value = "enable")
    private boolean enable;

    /**
     * 结束的时间
     */
    @SerializedName(value = "endTime")
    private long endTime;

    /**
     * 链接地址
     */
    @SerializedName(value = "linkUrl")
    private String linkUrl;

    /**
     * 开始时间
     */
    @SerializedName(value = "startTime")
    private long startTime;

    /**
     * 标题：“紧急公告”
     */
    @SerializedName(value = "title")
    private String title;

    /**
     * 公告版本号
     */
    @SerializedName(value = "version")
    private int version;

    public String getButtonText() {
        // Null or empty text falls back to the fixed default label.
        return TextUtils.isEmpty(buttonText) ? "我知道了" : buttonText;
    }

    public String getContent() {
        return content;
    }

    public boolean isCanClose() {
        return canClose;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "紧急公告" : title;
    }

    public int getVersion() {
        return version;
    }

    public boolean isInValidTime() {
        final long currentTime = System.currentTimeMillis();
        // A start or end of zero or less means no bound on that side, and both bounds are
        // inclusive. For example, with startTime 0 and endTime 1000, the notice is valid at 1000
        // and not at 1001.
        return (startTime <= 0 || currentTime >= startTime) && (endTime <= 0 || currentTime <= endTime);
    }
}
