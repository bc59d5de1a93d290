/*
 * Signs a user in, starts MainActivity under Robolectric and reads the device id it stored in
 * preferences under "imei". It then polls the stub server's recorded state until that account's
 * "device" value contains the id, parses the value and checks its fields. A second start must
 * leave the stored id unchanged. After each test the user is logged out.
 */
package com.smart.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.calmebex.base.utils.PrefsUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.dntz.manager.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Without an OAID the main screen makes up a device id once ("ac" + 15 digits), and the
 * start report carries it in the device info, with the session of the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartReportTest {

    /**
     * The main looper is idled after logout so that main-thread work posted by the logout runs
     * inside this test and not in the next one.
     */
    @After
    public void signOut() {
        UserManager.getInstance().logout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startReportCarriesTheDeviceIdMadeOnce() {
        String phone = "13911000031";
        AppRunner.signIn(phone);
        Robolectric.buildActivity(MainActivity.class).setup();
        String imei = PrefsUtils.getString("imei", "");
        assertTrue(imei, imei.matches("ac\\d{15}"));

        // The start report reaches the server asynchronously, so this polls for up to 10 s until
        // the account's device value contains the generated id.
        assertTrue("start report without the device id", AppRunner.waitFor(() -> {
            JsonElement reported = account(phone).get("device");
            return reported != null && reported.getAsString().contains(imei);
        }, 10000));
        // The stored "device" value is itself a JSON string, so it is parsed a second time to read
        // its fields.
        JsonObject device = JsonParser.parseString(account(phone).get("device").getAsString()).getAsJsonObject();
        assertEquals(imei, device.get("imei").getAsString());
        assertEquals("ANDROID", device.get("os").getAsString());
        assertEquals("4.3.0", device.get("appVersion").getAsString());

        // a second start keeps the id
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(imei, PrefsUtils.getString("imei", ""));
    }

    /**
     * Walks data.accounts.<phone> in the stub server's state; the phone must be an account the
     * server knows, or the chained lookups fail.
     */
    private static JsonObject account(String phone) {
        JsonObject state = JsonParser.parseString(AppRunner.stub("state")).getAsJsonObject();
        return state.getAsJsonObject("data").getAsJsonObject("accounts").getAsJsonObject(phone);
    }

}
