/*
 * A screen that asks the user to turn on notifications. Opening it logs a visit event. The start
 * button opens the system notification settings, and the close button just leaves; each logs its
 * own click event before finishing. initView returns the layout id for the base class to inflate,
 * and no component setup is done.
 */
package com.smart.dntz.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.utils.NotificationUtils;

public class OpenNotificationDialog extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, OpenNotificationDialog.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Logged from initData, so the visit event fires each time the activity is created.
        UmengEventTracker.logEvent(this, "notification_visit_event");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.dialog_open_notification;
    }

    @OnClick({R.id.start_now_tv, R.id.close_iv})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.start_now_tv) {
            // Settings are opened before finish, so this screen is already gone when the user
            // comes back.
            NotificationUtils.openNotificationSettings(this);
            UmengEventTracker.logEvent(this, "notification_open_click");
            finish();
        } else if (viewId == R.id.close_iv) {
            UmengEventTracker.logEvent(this, "notification_close_click");
            finish();
        }
    }
}
