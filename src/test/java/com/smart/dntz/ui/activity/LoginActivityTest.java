/*
 * Drives the login screen and its register form as a user would, typing into fields and clicking
 * by view id, while the test server issues SMS codes that the tests read back through
 * AppRunner.server(). Accounts are made either through the register form or directly through the
 * app's ApiService, so later steps start with a known password. Waits poll with timeouts because
 * requests finish on other threads, while clickIn and signOut idle the main looper so posted work
 * runs before the next assertion. Each test uses its own phone number.
 */
package com.smart.dntz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiService;

import cn.calmebex.base.widget.FragmentTabHost;

import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Register, log in (password, SMS code), log out, and the login screen's error paths, through the
 * app's screens and the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The one password for every account here; registerOnServer sets it and the login steps type
     * it back.
     */
    private static final String PASSWORD = "abc12345";

    @After
    public void signOut() {
        UserManager.getInstance().logout();
        // Runs what logout posted to the main thread, so its queued UI work finishes before the
        // next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * From the app's start: a new user registers with the SMS code the stand-in
     * logged, logs out in Settings (the trade page is dropped, its tab stays), and logs in again with
     * the password.
     */
    @Test
    public void newUserRegistersLogsOutAndLogsInAgainWithPassword() {
        String phone = "13911000001";
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        MainActivity main = (MainActivity) app.activity();
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        // The login button clicked next sits on the trade tab, so that tab is selected first and
        // given 300 ms to lay out.
        tabs.setCurrentTabByTag(MainActivity.TAB_TRANSACTION_TAG);
        app.pass(300);
        clickIn(main, R.id.btn_login);
        assertTrue(app.reach(LoginActivity.class, 10000));

        app.click(R.id.layout_register);
        app.type(R.id.register_phone_et, phone);
        app.click(R.id.register_verification_code_send_view);
        // The code exists only once the send request reaches the server, so the wait polls for it
        // instead of reading it at once.
        assertTrue("no SMS code logged", app.waitFor(() -> AppRunner.server().smsCode(phone) != null, 10000));
        app.type(R.id.register_verification_code_et, AppRunner.server().smsCode(phone));
        app.type(R.id.register_password_et, PASSWORD);
        app.click(R.id.register_agreement_cb);
        app.click(R.id.register_btn);
        Activity register = app.activity();
        // The register screen is kept in a variable so the wait tests that screen's finishing,
        // which is the sign that registration succeeded.
        assertTrue("register did not finish", app.waitFor(register::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast(register.getString(R.string.register_success)));
        // the Mine tab shows the account the server sends for the new session
        tabs.setCurrentTabByTag(MainActivity.TAB_MINE_TAG);
        app.pass(300);
        TextView nickname = main.findViewById(R.id.tv_nick_name);
        assertTrue("user not shown", app.waitFor(() -> nickname.isShown() && "用户0001".equals(nickname.getText().toString()), 10000));

        clickIn(main, R.id.rl_user_info);
        assertTrue(app.reach(SettingsActivity.class, 10000));
        app.click(R.id.tv_exit_login);
        app.click(R.id.base_confirm_ok_tv);
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(app.activity().isFinishing());
        // After logout the tab bar must still hold five tabs while no fragment with the trade tag
        // remains, and the Mine nickname is hidden.
        assertEquals(5, tabs.getTabWidget().getTabCount());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_TRANSACTION_TAG));
        assertFalse(nickname.isShown());

        clickIn(main, R.id.rl_user_info);
        assertTrue(app.reach(LoginActivity.class, 10000));
        app.click(R.id.login_way_tv);
        app.type(R.id.phone_et, phone);
        app.type(R.id.password_et, PASSWORD);
        app.click(R.id.agreement_cb);
        app.click(R.id.login_btn);
        Activity login = app.activity();
        assertTrue("password login did not finish", app.waitFor(login::isFinishing, 10000));
        assertTrue(app.waitFor(() -> nickname.isShown() && "用户0001".equals(nickname.getText().toString()), 10000));
    }

    /** An account logs in with an SMS code (the login screen's first mode). */
    @Test
    public void accountLogsInBySmsCode() {
        String phone = "13911000002";
        registerOnServer(phone, PASSWORD);
        AppRunner login = startLogin();
        login.type(R.id.phone_et, phone);
        login.click(R.id.verification_code_send_view);
        // code() maps a missing code to "", so this wait compares strings without a null check.
        assertTrue("no SMS code logged", login.waitFor(() -> !code(phone).equals(""), 10000));
        login.type(R.id.verification_code_et, code(phone));
        login.click(R.id.agreement_cb);
        login.click(R.id.login_btn);
        assertTrue("SMS login did not finish", login.waitFor(login.activity()::isFinishing, 10000));
        assertTrue(login.waitFor(() -> phone.equals(UserManager.getInstance().getUser().getMobile()), 10000));
    }

    /**
     * The login screen's own checks: an empty phone, the agreement not ticked, a wrong password (the
     * server's message, no login); one-tap login is hidden while its SDK has no number.
     */
    @Test
    public void emptyPhoneUntickedAgreementAndWrongPasswordAreRefused() {
        String phone = "13911000003";
        registerOnServer(phone, PASSWORD);
        AppRunner app = startLogin();
        assertFalse(app.find(R.id.one_login_btn).isShown());

        // The agreement box is still unticked, so the screen shows its agreement prompt instead of
        // checking the phone; declining closes the prompt.
        app.click(R.id.login_btn);
        assertTrue("agreement prompt not shown", app.find(R.id.login_agreement_float_layout).isShown());
        app.click(R.id.login_disagree_tv);

        app.click(R.id.agreement_cb);
        app.click(R.id.login_btn);
        assertTrue(ShadowToast.showedToast(app.activity().getString(R.string.phone_num_cannot_empty)));

        // login_way_tv switches to the password mode, which the wrong-password check needs.
        app.click(R.id.login_way_tv);
        app.type(R.id.phone_et, phone);
        app.type(R.id.password_et, "wrong999");
        app.click(R.id.login_btn);
        assertTrue(app.waitFor(() -> ShadowToast.showedToast("密码错误"), 10000));
        assertFalse(app.activity().isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    /** Code 424 (no such account) offers to register; accepting moves phone and invite code to the register form. */
    @Test
    public void unregisteredNumberIsOfferedRegistration() {
        String phone = "13911000004";
        AppRunner app = startLogin();
        // The invite code is typed before switching to password mode, so the assertions below also
        // show it survives that switch and reaches the register form.
        app.type(R.id.invite_code_et, "M01001");
        app.click(R.id.login_way_tv);
        app.type(R.id.phone_et, phone);
        app.type(R.id.password_et, PASSWORD);
        app.click(R.id.agreement_cb);
        app.click(R.id.login_btn);
        assertTrue("no register dialog", app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog button's click handler before the register form is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.find(R.id.register_input_layout).isShown());
        assertEquals(phone, ((TextView) app.find(R.id.register_phone_et)).getText().toString());
        assertEquals("M01001", ((TextView) app.find(R.id.register_invite_code_et)).getText().toString());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    /**
     * Starts the login screen directly with an empty intent, skipping the walk from the main
     * screen.
     */
    private static AppRunner startLogin() {
        return AppRunner.start(LoginActivity.class, new Intent());
    }

    private static String code(String phone) {
        String c = AppRunner.server().smsCode(phone);
        return c == null ? "" : c;
    }

    /** An account with a password, made through the app's ApiService as the register screen does. */
    private static void registerOnServer(String phone, String password) {
        ApiService api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ApiService.class);
        // The code must be sent first, because registerNew reads the code the server logged for
        // this phone; blockingFirst makes each request finish before the next.
        api.sendCheckCode(phone, CheckCodeType.REGISTER.name()).blockingFirst();
        api.registerNew(phone, password, AppRunner.server().smsCode(phone), "").blockingFirst();
    }

    private static void clickIn(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        // Idles so the click's posted work runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
