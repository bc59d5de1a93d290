/*
 * Checks the invite-code flow. A new user who has no bound code is offered the invite dialog when
 * the main screen's presenter loads the invite state. The dialog refuses an unknown code, binds
 * the inviter's code, and records a shown-once preference. After binding, a second load offers
 * nothing. The inviter is signed in and out first so its inviteCode can be read from the server
 * state. nextInviteDialog drains the main activity's started intents while the state arrives, and
 * account() reads one account from the server's state JSON over HTTP.
 */
package com.smart.dntz.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.calmebex.base.utils.PrefsUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.widge.VerifyCodeView;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen offers the invite code dialog to a new user without one (the request
 * checkStartupDialogs makes on the "laxin" channel), the dialog refuses an unknown code and binds a
 * real one, and a user with a bound code is not asked again.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeDialogTest {

    @After
    public void signOut() {
        UserManager.getInstance().logout();
        // Lets work posted by the logout run before the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newUserIsOfferedTheDialogAndBindsACode() throws IOException {
        String inviter = "13911000021";
        String phone = "13911000022";
        AppRunner.signIn(inviter);
        UserManager.getInstance().logout();
        // The inviter's code is read from the server state after logging out, before the new user
        // signs in.
        String inviterCode = account(inviter).get("inviteCode").getAsString();
        AppRunner.signIn(phone);
        // A createTime above 0 means the new user's record has arrived, which loadInviteState
        // needs before it runs.
        assertTrue("user not loaded", AppRunner.waitFor(() -> UserManager.getInstance().getUser().getCreateTime() > 0, 10000));

        // The main screen is built directly, so the test can call its presenter itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mvpPresenter.loadInviteState();
        Intent offer = nextInviteDialog(main);
        assertNotNull("invite dialog not offered", offer);

        // The intent offered by the main screen starts InviteCodeDialog, which is an activity
        // here.
        AppRunner app = AppRunner.start(InviteCodeDialog.class, offer);
        InviteCodeDialog dialog = (InviteCodeDialog) app.activity();
        // The first child of VerifyCodeView is the EditText the code is typed into.
        EditText code = (EditText) ((VerifyCodeView) dialog.findViewById(R.id.verify_code_view)).getChildAt(0);
        code.setText("X99999");
        app.click(R.id.bind_btn);
        assertTrue(AppRunner.waitFor(() -> ShadowToast.showedToast("邀请码不存在"), 10000));
        // A refused code leaves the dialog open for another try.
        assertFalse(dialog.isFinishing());

        code.setText(inviterCode);
        // Runs the main-looper work queued by setText before the bind button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        app.click(R.id.bind_btn);
        assertTrue("bind did not finish", AppRunner.waitFor(dialog::isFinishing, 10000));
        // The server must record the inviter's code as the new user's boundInvite.
        assertEquals(inviterCode, account(phone).get("boundInvite").getAsString());
        assertTrue(PrefsUtils.getBoolean("invite_code_show_once", false));

        main.mvpPresenter.loadInviteState();
        // After binding, a new load of the invite state must start no dialog.
        assertNull("offered again after binding", nextInviteDialog(main));
    }

    /** Runs the looper while the invite state arrives; the InviteCodeDialog intent the screen started, if any. */
    private static Intent nextInviteDialog(MainActivity main) {
        Intent[] found = new Intent[1];
        AppRunner.waitFor(() -> {
            Intent next;
            // Empties the whole queue on each poll, keeping the last InviteCodeDialog intent and
            // dropping every other started intent.
            while ((next = shadowOf(main).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && InviteCodeDialog.class.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        }, 3000);
        return found[0];
    }

    private static JsonObject account(String phone) throws IOException {
        Request request = new Request.Builder().url(AppRunner.server().url() + "/stub/state").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject state = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Walks data.accounts down to the entry keyed by the phone number.
            return state.getAsJsonObject("data").getAsJsonObject("accounts").getAsJsonObject(phone);
        }
    }

}
