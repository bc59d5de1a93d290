package com.smart.dntz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.trading.AppRunner;
import com.smart.trading.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupons: a new user's coupons listed, each one's button opening what it is for, the expired tab. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @BeforeClass
    public static void startServer() {
        AppRunner.server();
    }

    @Test
    public void newUserCouponsListedAndOpened() {
        AppRunner.signIn("13917000401");
        FundsScreen screen = FundsScreen.open(CouponActivity::start, CouponActivity.class);
        screen.await("coupons", () -> screen.shows("白银体验券") && screen.shows("原油首充券"));
        android.app.Activity coupons = screen.activity;

        // An experience coupon opens the order dialog for its contract; one that a recharge activates opens recharge.
        rowOf(screen, "白银体验券").findViewById(R.id.tv_coupon_now_use).performClick();
        screen.await("order dialog", () -> screen.peekStarted() != null);
        Intent order = screen.peekStarted();
        assertEquals(PlaceOrderDialog.class.getName(), order.getComponent().getClassName());
        screen.next();
        screen.activity.finish();
        screen.activity = coupons;

        rowOf(screen, "原油首充券").findViewById(R.id.tv_coupon_recharge_use).performClick();
        assertTrue(screen.waitFor(() -> screen.next() && screen.activity instanceof RechargeActivity, 5000));
        screen.activity.finish();
        screen.activity = coupons;

        // None of them has expired.
        screen.click(R.id.tv_coupon_expired);
        screen.pass(1000);
        assertFalse(screen.texts().toString(), screen.shows("白银体验券"));
    }

    /** The list row that shows this text. */
    private static View rowOf(FundsScreen screen, String text) {
        View v = screen.findText(text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
