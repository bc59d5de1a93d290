package com.smart.dntz.ui.activity;

import static com.smart.dntz.ui.fragment.FollowScreens.post;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.smart.dntz.manager.UserManager;
import com.smart.trading.AppRunner;
import com.smart.trading.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** Follow settings opened from Settings: the follow push switch is kept at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FollowOrderSettingActivityTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.server();
    }

    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    @After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        AppRunner.closeAll();
        if (UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().logout();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void followPushSettingPersistsAtStandIn() throws Exception {
        AppRunner.signIn("13916000101");
        SettingsActivity settings = start(SettingsActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.follow_order_setting_layout).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        FollowOrderSettingActivity screen = start(FollowOrderSettingActivity.class, next);
        SwitchCompat push = screen.findViewById(R.id.switch_receive_and_buy_push);
        waitFor(() -> screen.switchReceiveAndBuyPush != null && !push.isChecked());
        push.performClick();
        waitFor(() -> pushAtStandIn());
        assertTrue(pushAtStandIn());

        // opened again, the screen shows the kept setting; switching off is kept as well
        FollowOrderSettingActivity again = start(FollowOrderSettingActivity.class, next);
        SwitchCompat push2 = again.findViewById(R.id.switch_receive_and_buy_push);
        assertTrue(waitFor(push2::isChecked));
        push2.performClick();
        assertTrue(waitFor(() -> !pushAtStandIn()));
        assertFalse(push2.isChecked());
    }

    private <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private static boolean pushAtStandIn() {
        try {
            return post("/cattle/follow/status/followPush", new HashMap<>()).getAsJsonObject("data").get("followPushStatus").getAsBoolean();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static boolean waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
