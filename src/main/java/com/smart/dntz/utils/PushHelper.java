/*
 * Sets up Umeng push for the app. preInitPush passes only the app key and channel. initPush does
 * the full configuration with the push secret, names the resource package, installs the message
 * handler and intent service, then registers for a device token that it hands to UserManager.
 * Vendor channels for Huawei, Vivo and Honor are registered only when running in the main process.
 */
package com.smart.dntz.utils;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import cn.calmebex.base.utils.ChannelUtils;

import com.smart.dntz.manager.UserManager;
import com.smart.dntz.push.MyCustomMessageService;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import com.smart.dntz.net.ApiConfig;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.vivo.VivoRegister;

public class PushHelper {

    private static final String TAG = "PushHelper";

    /**
     * 初始化 UMeng 推送 SDK
     *
     * @param context 应用上下文
     */
    public static void initPush(Context context) {
        // 初始化推送 SDK
        UMConfigure.init(
            context,
            ApiConfig.UMENG_APP_KEY,               // AppKey
            ChannelUtils.getChannel(context),   // 渠道名
            UMConfigure.DEVICE_TYPE_PHONE,  // 设备类型：手机
            ApiConfig.UMENG_PUSH_SECRET            // Push Secret
        );

        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Names the package whose resources the push SDK reads; it is a literal, not taken from
        // the context.
        mPushAgent.setResourcePackageName("com.smart.dntz");

        /* 设置消息处理回调 */
        setupMessageHandler(context);

        /* 注册设备 Token（用于接收推送） */
        mPushAgent.register(new UPushRegisterCallback() {
            // register returns at once, and onSuccess or onFailure runs later; only success passes
            // a token to UserManager, while failure just logs the code and description.
            @Override
            public void onSuccess(String deviceToken) {
                // Token 获取成功，交给 UserManager 保存
                UserManager.getInstance().refreshPartnerToken(deviceToken);
                Log.i(TAG, "deviceToken --> " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                // Token 获取失败
                Log.e(TAG, "register failure：--> code:" + errCode + ",desc:" + errMsg);
            }
        });

        /* 仅在主进程注册厂商通道 */
        if (UMUtils.isMainProgress(context)) {
            // Config, handler and token registration run in every process that calls initPush,
            // while this step runs only in the main one; Huawei receives the application context,
            // and Vivo and Honor receive the context as passed.
            registerVendorChannels(context);
        }
    }

    /**
     * 预初始化友盟 SDK
     *
     * @param context 应用上下文
     */
    public static void preInitPush(Context context) {
        UMConfigure.preInit(context, ApiConfig.UMENG_APP_KEY, ChannelUtils.getChannel(context));
    }

    /* ================= 内部工具方法 ================= */

    /**
     * 配置消息处理回调
     */
    private static void setupMessageHandler(Context context) {
        // Uses the same PushAgent instance as initPush, which calls this method before register so
        // the handler and service are set before any message arrives.
        PushAgent instance = PushAgent.getInstance(context);

        // 设置通知栏显示的通知数量
        instance.setDisplayNotificationNumber(0);

        // 设置消息处理器
        instance.setMessageHandler(new UmengMessageHandler() {
            /**
             * 接收自定义消息
             */
            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                // Calling super first keeps the SDK's default handling, and the raw message is
                // logged afterwards.
                super.dealWithCustomMessage(context, uMessage);
                Log.i(TAG, "custom receiver:" + uMessage.getRaw().toString());
            }

            /**
             * 接收通知消息
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                // Same pattern for notification messages: default handling first, then a log of
                // the raw payload.
                super.dealWithNotificationMessage(context, uMessage);
                Log.i(TAG, "notification receiver:" + uMessage.getRaw().toString());
            }

            /**
             * 通知展示样式，使用默认实现
             */
            @Nullable
            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                // Delegating to super keeps the SDK's default notification layout.
                return super.getNotification(context, uMessage);
            }
        });

        // 自定义消息处理服务
        instance.setPushIntentServiceClass(MyCustomMessageService.class);
    }

    /**
     * 注册各厂商通道
     */
    private static void registerVendorChannels(Context context) {
        // HUAWEI
        HuaWeiRegister.register(context.getApplicationContext());

        // VIVO
        VivoRegister.register(context);

        // HONOR
        HonorRegister.register(context);
    }
}
