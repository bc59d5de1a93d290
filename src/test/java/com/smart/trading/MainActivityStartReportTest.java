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

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: without an OAID the main screen makes up a device id once ("ac" + 15 digits), and the
 * start report carries it in the device info, with the session of the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartReportTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.server();
    }

    @After
    public void signOut() {
        UserManager.getInstance().logout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startReportCarriesTheDeviceIdMadeOnce() throws IOException {
        String phone = "13911000031";
        AppRunner.signIn(phone);
        Robolectric.buildActivity(MainActivity.class).setup();
        String imei = PrefsUtils.getString("imei", "");
        assertTrue(imei, imei.matches("ac\\d{15}"));

        long end = System.currentTimeMillis() + 5000;
        JsonObject device = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            JsonElement reported = account(phone).get("device");
            if (reported != null && reported.getAsString().contains(imei)) {
                device = JsonParser.parseString(reported.getAsString()).getAsJsonObject();
                break;
            }
            sleep(100);
        }
        assertTrue("start report without the device id", device != null);
        assertEquals(imei, device.get("imei").getAsString());
        assertEquals("ANDROID", device.get("os").getAsString());
        assertEquals("4.3.0", device.get("appVersion").getAsString());

        // a second start keeps the id
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(imei, PrefsUtils.getString("imei", ""));
    }

    private static JsonObject account(String phone) throws IOException {
        Request request = new Request.Builder().url(AppRunner.server().url() + "/stub/state").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject state = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return state.getAsJsonObject("data").getAsJsonObject("accounts").getAsJsonObject(phone);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
