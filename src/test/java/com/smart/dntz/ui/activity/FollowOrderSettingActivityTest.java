package com.smart.dntz.ui.activity;

import static com.smart.trading.AppRunner.post;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.smart.dntz.manager.UserManager;
import com.smart.trading.AppRunner;
import com.smart.trading.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** Follow settings opened from Settings: the follow push switch is kept at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FollowOrderSettingActivityTest {

    @After
    public void signOut() {
        // Leaves the next test signed out; logout is called only when someone is signed in.
        if (UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void followPushSettingPersistsAtStandIn() {
        AppRunner.signIn("13916000101");
        AppRunner settings = AppRunner.start(SettingsActivity.class, new Intent());
        settings.click(R.id.follow_order_setting_layout);
        Intent next = settings.peekStarted();
        // Starts the screen with the intent Settings fired, so it gets the extras the app itself
        // would pass.
        AppRunner screen = AppRunner.start(FollowOrderSettingActivity.class, next);
        SwitchCompat push = (SwitchCompat) screen.find(R.id.switch_receive_and_buy_push);
        // the user turns the push on, again if the loaded setting turned the switch back off
        screen.await("kept at the stand-in", () -> {
            if (!push.isChecked()) {
                push.performClick();
            }
            return pushAtStandIn();
        });

        // opened again, the screen shows the kept setting; switching off is kept as well
        AppRunner again = AppRunner.start(FollowOrderSettingActivity.class, next);
        SwitchCompat push2 = (SwitchCompat) again.find(R.id.switch_receive_and_buy_push);
        again.await("kept setting shown", push2::isChecked);
        push2.performClick();
        // The check reads the server, not the switch, so it proves the change was sent and kept.
        again.await("switched off at the stand-in", () -> !pushAtStandIn());
        assertFalse(push2.isChecked());
    }

    private static boolean pushAtStandIn() {
        // Asks the server for the saved follow push flag.
        return post("/cattle/follow/status/followPush", new HashMap<>()).getAsJsonObject("data").get("followPushStatus").getAsBoolean();
    }
}
