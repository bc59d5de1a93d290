/*
 * Creates an account through the app's ApiService and signs it in by token, then changes its
 * password from Settings with an SMS code. A mismatched repeat is refused on the screen first;
 * after the reset the session is dropped, and the login screen must refuse the old password and
 * accept the new one.
 */
package com.smart.dntz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.api.ApiService;

import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.constant.CheckCodeType;
import com.smart.dntz.manager.UserManager;
import com.smart.trading.AppRunner;
import com.smart.trading.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings -> change the login password with an SMS code; the new password works at the next login. */
@RunWith(RobolectricTestRunner.class)
public class ModifyLoginPasswordActivityTest {

    @After
    public void signOut() {
        UserManager.getInstance().logout();
        // Lets the main looper run what logout posted before the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changedPasswordWorksAtNextLogin() {
        String phone = "13911000011";
        ApiService api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ApiService.class);
        api.sendCheckCode(phone, CheckCodeType.REGISTER.name()).blockingFirst();
        // Registering returns a session token; logging in with it directly skips the login screen,
        // so the test starts already signed in.
        String token = api.registerNew(phone, "oldpass1", AppRunner.server().smsCode(phone), "").blockingFirst().getData().getToken();
        UserManager.getInstance().login(token);
        AppRunner settings = AppRunner.start(SettingsActivity.class, new Intent());
        // Settings has the user only after the profile loads; the wait ends when the loaded mobile
        // matches this account.
        assertTrue("user not loaded", settings.waitFor(() -> phone.equals(UserManager.getInstance().getUser().getMobile()), 10000));

        settings.click(R.id.modify_login_password_layout);
        // Robolectric records started intents without launching them, so the test reads the intent
        // Settings sent, checks its target, and starts that screen itself with the same intent.
        Intent next = shadowOf(settings.activity()).getNextStartedActivity();
        assertEquals(ModifyLoginPasswordActivity.class.getName(), next.getComponent().getClassName());
        AppRunner modify = AppRunner.start(ModifyLoginPasswordActivity.class, next);
        // The phone field is filled from the signed-in user, which is why the user had to be
        // loaded above.
        assertEquals(phone, ((TextView) modify.find(R.id.et_mobile_phone)).getText().toString());
        modify.click(R.id.verification_code_send_view);
        assertTrue("no SMS code logged", modify.waitFor(() -> AppRunner.server().smsCode(phone) != null, 10000));
        modify.type(R.id.et_verification_code, AppRunner.server().smsCode(phone));
        modify.type(R.id.et_new_password, "newpass2");
        modify.type(R.id.et_new_password_again, "newpass3");
        modify.click(R.id.btn_confirm);
        // "newpass2" against "newpass3": the screen compares both fields and shows the mismatch
        // toast without finishing.
        assertTrue(ShadowToast.showedToast(modify.activity().getString(R.string.password_different_error)));
        modify.type(R.id.et_new_password_again, "newpass2");
        modify.click(R.id.btn_confirm);
        assertTrue("reset did not finish", modify.waitFor(modify.activity()::isFinishing, 10000));
        assertTrue(ShadowToast.showedToast(modify.activity().getString(R.string.reset_password_success)));
        // Ends the session so the login screen below checks both passwords against the server.
        UserManager.getInstance().logout();

        AppRunner login = AppRunner.start(LoginActivity.class, new Intent());
        login.click(R.id.login_way_tv);
        login.type(R.id.phone_et, phone);
        login.type(R.id.password_et, "oldpass1");
        login.click(R.id.agreement_cb);
        login.click(R.id.login_btn);
        assertTrue(login.waitFor(() -> ShadowToast.showedToast("密码错误"), 10000));
        assertFalse(UserManager.getInstance().isLoggedIn());
        login.type(R.id.password_et, "newpass2");
        login.click(R.id.login_btn);
        assertTrue("login with the new password failed", login.waitFor(login.activity()::isFinishing, 10000));
        assertTrue(UserManager.getInstance().isLoggedIn());
    }
}
