/*
 * Runs the in-app web container through the app's own launcher and navigation on Robolectric. Each
 * test reads what the container loaded and the headers it sent from the WebView shadow, and calls
 * the "zt" JavaScript interface directly, as page script would. Tests sign in through AppRunner
 * and reach AgentWebActivity either from the main screen or through its static start method. They
 * then inspect the WebView, its WebViewClient and the intents the activity started. tearDown
 * closes the screens AppRunner started and signs out, so each test begins signed out.
 */
package com.smart.dntz.ui.activity;

import static com.smart.dntz.ui.activity.ContentScreens.webView;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.fragment.AgentWebFragment;
import com.smart.trading.AppRunner;
import com.smart.trading.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

/** The H5 container: the page's headers, the "zt" bridge its script calls, and payment links handed to other apps. */
@RunWith(RobolectricTestRunner.class)
public class AgentWebActivityTest {

    /**
     * Account the page tests sign in with through AppRunner.signIn.
     */
    private static final String PHONE = "13913000001";

    @After
    public void tearDown() {
        // Turns off the activity check that the payment test switches on. With it on, Robolectric
        // makes startActivity throw for an intent no installed activity resolves, which would fail
        // a later test's navigation.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // Screens close before the sign-out, so their subscriptions and timers stop before the
        // user state changes.
        AppRunner.closeAll();
        UserManager.getInstance().logout();
    }

    @Test
    public void pageGetsTokenAndOpensNativeRouteThroughBridge() throws Exception {
        // reachMainScreen passes the privacy consent and the guide, because the menu entry is only
        // on the main screen.
        AppRunner app = AppRunner.launch().reachMainScreen();
        AppRunner.signIn(PHONE);
        app.clickText("任务中心");
        assertTrue("no H5 page", app.reach(AgentWebActivity.class, 10000));
        Activity page = app.activity();
        ShadowWebView web = shadowOf(webView(page));
        // The loaded URL must lie under the stub server's task-center path. The message shows the
        // actual URL when it does not.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(AppRunner.server().url() + "/task-center/"));
        // This is the header map passed with the last loadUrl. The token check after onPageStarted
        // below reads the same map, so the header sent and the bridge's token answer must agree.
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        assertEquals(UserManager.getInstance().getToken(), headers.get("Authorization"));
        assertEquals(ServerConfig.getDeviceInfoJson(), headers.get("GeneralParam"));

        // what the page's script does: zt.getToken(), then zt.openPage(route, callback)
        AgentWebFragment.JsBridge zt = (AgentWebFragment.JsBridge) web.getJavascriptInterface("zt");
        // The container registers its bridge under the name "zt". Null here means the page script
        // would find no bridge.
        assertNotNull("no zt bridge", zt);
        // the WebView starts the page it loads
        WebViewClient client = web.getWebViewClient();
        // The shadow WebView only records loads, so the test fires the client's onPageStarted
        // itself with the URL that was loaded.
        client.onPageStarted(webView(page), web.getLastLoadedUrl(), null);
        // For the app's own page the Authorization header is "Bearer " followed by what the
        // bridge's getToken returns.
        assertEquals("Bearer " + zt.getToken(), headers.get("Authorization"));
        // a site the page links to gets no token
        client.onPageStarted(webView(page), "https://elsewhere.example/task", null);
        // After a start on another site, getToken answers null. The bridge's answer therefore
        // follows the last started URL, not just the sign-in state.
        assertNull(zt.getToken());
        // showLoadingDialog(true) and then (false) run on a separate thread, as a real bridge call
        // does. After each call the latest dialog must be a ProgressDialog that is showing or
        // hidden to match.
        AppRunner.checkLoadingDialogFromBridge(show -> zt.showLoadingDialog(show, null, false));
        // The second argument names the page function the container calls when the user comes back
        // from the opened route.
        zt.openPage("/finance/calendar", "onNativeBack");
        assertTrue("route not opened", app.reach(FinancialCalendarActivity.class, 10000));

        // back on the page, its callback runs
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Stop, restart and start replay what the page activity goes through when the opened
        // screen finishes. On the restart path the container evaluates the callback name with "()"
        // appended.
        instrumentation.callActivityOnStop(page);
        instrumentation.callActivityOnRestart(page);
        instrumentation.callActivityOnStart(page);
        assertEquals("onNativeBack()", web.getLastEvaluatedJavascript());
    }

    @Test
    public void paymentLinksGoToOtherAppsAndWebLinksStay() {
        // No main screen is needed: the static start records an intent, and reach follows it to
        // the page.
        AppRunner app = AppRunner.launch();
        AgentWebActivity.start(AppRunner.server().url() + "/recharge/", "pay");
        assertTrue("no H5 page", app.reach(AgentWebActivity.class, 10000));
        WebView view = webView(app.activity());
        WebViewClient client = shadowOf(view).getWebViewClient();

        // For each non-web scheme the client must return true, so the WebView does not load it,
        // and must start an ACTION_VIEW intent that carries the exact link.
        for (String link : new String[]{"weixin://wap/pay?prepayid=wx1", "upwrp://pay?tn=1", "alipays://platformapi/startapp?a=1"}) {
            assertTrue(link, client.shouldOverrideUrlLoading(view, request(link)));
            // getNextStartedActivity consumes the intent, so each pass of the loop sees only the
            // intent its own link caused.
            Intent handed = shadowOf(app.activity()).getNextStartedActivity();
            assertNotNull(link, handed);
            assertEquals(Intent.ACTION_VIEW, handed.getAction());
            assertEquals(link, handed.getDataString());
        }
        // A web link on the app's server returns false, so the WebView keeps loading it itself.
        assertFalse(client.shouldOverrideUrlLoading(view, request(AppRunner.server().url() + "/help/")));

        // no Alipay on the phone: the page offers to install it
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, request("alipays://platformapi/startapp?a=2")));
        // Lets the dialog's fragment transaction run on the app's clock.
        app.pass(200);
        Fragment web = ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // The offer is a child dialog of the web fragment in fl_container, looked up by its tag.
        DialogFragment offer = (DialogFragment) web.getChildFragmentManager().findFragmentByTag("ConfirmCancelDialog");
        assertNotNull("no install offer", offer);
        // The dialog's text is matched against the app's own string resource rather than a
        // literal.
        assertNotNull(AppRunner.find(offer.getDialog().getWindow().getDecorView(), v -> v instanceof TextView
                && ((TextView) v).getText().toString().equals(app.activity().getString(R.string.alipay_is_not_installed))));
    }

    @Test
    public void photoAskedByPageIsPickedUploadedAndHandedBack() throws Exception {
        AppRunner app = AppRunner.launch();
        AppRunner.signIn(PHONE);
        // Granted in advance, so no runtime permission prompt stands between the bridge call and
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AgentWebActivity.start(AppRunner.server().url() + "/help/", "help");
        assertTrue("no H5 page", app.reach(AgentWebActivity.class, 10000));
        Activity page = app.activity();
        ShadowWebView web = shadowOf(webView(page));
        AgentWebFragment.JsBridge zt = (AgentWebFragment.JsBridge) web.getJavascriptInterface("zt");

        // The page asks for a photo for the named use, and gives the function to call with the
        // result.
        zt.getPhoto("avatar", "onPhoto");
        app.pass(300);
        // peek leaves the intent in place; receiveResult below needs this same intent to route the
        // result back.
        Intent picker = shadowOf(page).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // the user picks a picture
        File picture = new File(page.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A decodable 40x40 PNG written to the cache, so the picked file is a real image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().setData(Uri.fromFile(picture));
        // Delivers RESULT_OK with the file's URI, as the system picker returns a choice.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, picked);
        // The upload answers off the main thread. waitFor keeps idling the looper for up to 15 s
        // until the page callback is evaluated with a quoted URL under the server's /files/ path.
        // String.valueOf turns a still-missing script into "null" instead of throwing.
        assertTrue("no upload handed to the page: " + web.getLastEvaluatedJavascript(), app.waitFor(() ->
                String.valueOf(web.getLastEvaluatedJavascript()).startsWith("onPhoto(\"" + AppRunner.server().url() + "/files/"), 15000));
    }

    @Test
    public void imageFromPageIsSavedToGallery() throws Exception {
        AppRunner app = AppRunner.launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // listFiles below returns null for a missing directory, so the gallery folder is created
        // first.
        gallery.mkdirs();
        AgentWebActivity.start(AppRunner.server().url() + "/invite/", "invite");
        assertTrue("no H5 page", app.reach(AgentWebActivity.class, 10000));
        AgentWebFragment.JsBridge zt = (AgentWebFragment.JsBridge) shadowOf(webView(app.activity())).getJavascriptInterface("zt");

        // Seven bytes that start with the PNG signature. The saved file is compared byte for byte,
        // so the app must write the decoded base64 unchanged.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // NO_WRAP keeps the base64 on one line, as a data URL carries it.
        zt.saveImageToGallery("data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP));
        app.pass(300);
        // Only files with the app's prefix and a .png suffix count, and exactly one must exist.
        File[] saved = gallery.listFiles((dir, name) -> name.startsWith("QMDG_") && name.endsWith(".png"));
        assertEquals(1, saved.length);
        assertArrayEquals(png, Files.readAllBytes(saved[0].toPath()));
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** A link the page follows, as WebView hands it to the client. */
    private static WebResourceRequest request(String url) {
        // A main-frame GET with a user gesture, no redirect and no headers. Only the URL differs
        // between calls.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
