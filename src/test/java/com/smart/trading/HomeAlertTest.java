package com.smart.trading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import cn.calmebex.base.widget.FragmentTabHost;

import com.smart.dntz.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The promotion pop-ups of the main screen: the stand-in's home alert, then the POPUP advert once a
 * day; the new user's gift popup and the home tab's floating image.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAlertTest {

    @Test
    public void homeAlertOpensItsDialogOnceThenTheAdvertOnceADay() {
        AppRunner app = AppRunner.launch().reachMainScreen();
        // logged out, the home tab offers the register coupons; the user closes that and signs in
        assertTrue(app.waitFor(() -> app.find(R.id.iv_dialog_close) != null, 10000));
        app.click(R.id.iv_dialog_close);
        app.pass(500);
        // a new account holds new-user coupons: the stand-in's home alert names them
        AppRunner.signIn("13912000001");
        FragmentManager fm = ((MainActivity) app.activity()).getSupportFragmentManager();
        assertTrue("coupon dialog", app.waitFor(() -> fm.findFragmentByTag("NewUserCouponDialog") != null, 10000));
        // the same coupon, pushed two seconds after registering, finds this dialog open and adds none
        AppRunner.waitFor(() -> false, 3500);
        assertTrue(app.texts().toString(), app.texts().contains("白银体验券"));
        app.click(R.id.iv_dialog_close);
        app.pass(500);

        // back on the home tab the alert is not repeated; the POPUP advert shows instead, once
        FragmentTabHost tabs = app.activity().findViewById(android.R.id.tabhost);
        // Leaving for Mine and coming back re-enters the home tab, which is what runs its pop-up
        // checks again.
        tabs.setCurrentTabByTag(MainActivity.TAB_MINE_TAG);
        app.pass(500);
        tabs.setCurrentTabByTag(MainActivity.TAB_HOME_TAG);
        assertTrue("advert", app.waitFor(() -> fm.findFragmentByTag("PopupAdvertDialog") != null, 10000));
        // The advert must come alone: the coupon alert is not shown a second time.
        assertNull(fm.findFragmentByTag("NewUserCouponDialog"));
        assertTrue(app.texts().contains("新人专享"));
        app.click(R.id.iv_dialog_close);
        app.pass(500);

        // A second round on the same day must bring up neither dialog.
        tabs.setCurrentTabByTag(MainActivity.TAB_MINE_TAG);
        app.pass(500);
        tabs.setCurrentTabByTag(MainActivity.TAB_HOME_TAG);
        // A fixed wait rather than waitFor, because absence is asserted: 1.5 s is the time a
        // repeat had to appear in.
        app.pass(1500);
        assertNull("advert again the same day", fm.findFragmentByTag("PopupAdvertDialog"));
        assertNull(fm.findFragmentByTag("NewUserCouponDialog"));
        // UserManager is a singleton, so signing out keeps this session from reaching the next
        // test.
        UserManager.getInstance().logout();
    }

    /** A new account that has not paid yet gets the gift popup (until closed) and the floating recharge image the stand-in serves. */
    @Test
    public void giftPopupAndFloatingImageShowForNewUser() {
        // Signing in before launch makes the main screen start as a new, logged-in user.
        AppRunner.signIn("13912000002");
        AppRunner app = AppRunner.launch().reachMainScreen();
        assertTrue("gift popup", app.waitFor(() -> shown(app, R.id.iv_popup), 10000));
        assertTrue("floating image", app.waitFor(() -> shown(app, R.id.iv_recharge), 10000));

        app.click(R.id.iv_popup_close);
        assertFalse(app.shows(R.id.iv_popup));
        UserManager.getInstance().logout();
    }

    /** The image view is on screen with a picture in it. */
    private static boolean shown(AppRunner app, int id) {
        // Being visible is not enough: the drawable stays null until the image has arrived.
        return app.shows(id) && ((ImageView) app.find(id)).getDrawable() != null;
    }
}
