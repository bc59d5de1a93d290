/*
 * Static helpers around a confirmation popup. Its message and a shown flag are kept in
 * preferences, and the show methods build a ConfirmDialog from the stored message. Confirming
 * opens the web page at ServerConfig.UrlPaths.antiAddictionUrl. Cancelling, or having no context
 * or fragment manager, runs the optional callback instead.
 */
package com.smart.dntz.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.base.widget.ConfirmDialog;

import com.smart.trading.R;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.AgentWebActivity;

/**
 * 防沉迷弹窗管理器
 */
public class AntiAddictionManager {

    private static final String DEFAULT_MESSAGE = "您已触达商城履约制度等级";
    public static final String INDULGE_RULE_POPUP_KEY = "indulge_rule_popup";
    public static final String ANTI_ADDICTION_POPUP_KEY = "anti_addiction_popup";

    private AntiAddictionManager() {
        // 工具类，禁止实例化
    }

    /**
     * 获取防沉迷弹窗消息
     * @return 弹窗消息内容
     */
    public static String getIndulgeRuleMessage() {
        // Returns DEFAULT_MESSAGE until setIndulgeRuleMessage has stored a non-empty text.
        return PrefsUtils.getString(INDULGE_RULE_POPUP_KEY, DEFAULT_MESSAGE);
    }

    /**
     * 检查防沉迷弹窗是否已显示
     * @return true 如果已显示过，false 如果未显示过
     */
    public static boolean isAntiAddictionPopupShown() {
        // The show methods never read or write this flag; callers set it through
        // setAntiAddictionPopupShown.
        return PrefsUtils.getBoolean(ANTI_ADDICTION_POPUP_KEY, false);
    }

    /**
     * 设置防沉迷弹窗显示状态
     * @param shown 是否已显示
     */
    public static void setAntiAddictionPopupShown(boolean shown) {
        PrefsUtils.putBoolean(ANTI_ADDICTION_POPUP_KEY, shown);
    }

    /**
     * 设置防沉迷弹窗消息
     * @param message 消息内容
     */
    public static void setIndulgeRuleMessage(String message) {
        // Null or empty text is ignored, so the message stored earlier, or the default, stays in
        // use.
        if (!TextUtils.isEmpty(message)) {
            PrefsUtils.putString(INDULGE_RULE_POPUP_KEY, message);
        }
    }

    /**
     * 显示防沉迷弹窗
     * @param context 上下文
     * @param fragmentManager Fragment 管理器
     */
    public static void showAntiAddictionDialog(Context context, FragmentManager fragmentManager) {
        showAntiAddictionDialogWithCallback(context, fragmentManager, null);
    }

    /**
     * 显示防沉迷弹窗（带回调）
     * @param context 上下文
     * @param fragmentManager Fragment 管理器
     * @param onDismiss 弹窗取消或无法显示时的回调
     */
    public static void showAntiAddictionDialogWithCallback(Context context, FragmentManager fragmentManager, Runnable onDismiss) {
        // Without a context or fragment manager no dialog can be built, so the callback runs at
        // once, as if the dialog had been dismissed.
        if (context == null || fragmentManager == null) {
            if (onDismiss != null) {
                onDismiss.run();
            }
            return;
        }

        // The title is empty, and both button labels come from string resources through the given
        // context.
        ConfirmDialog antiAddictionDialog = ConfirmDialog.newInstance(
            "",
            getIndulgeRuleMessage(),
            context.getString(R.string.go_and_see),
            context.getString(R.string.cancel)
        );
        antiAddictionDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // Confirming only opens the page; onDismiss does not run on this path.
                AgentWebActivity.start(ServerConfig.UrlPaths.antiAddictionUrl, null);
            }

            @Override
            public void onCancel() {
                if (onDismiss != null) {
                    onDismiss.run();
                }
            }
        });
        antiAddictionDialog.show(fragmentManager, "AntiAddictionDialog");
    }
}
