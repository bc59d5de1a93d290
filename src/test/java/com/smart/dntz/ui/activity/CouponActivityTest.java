package com.smart.dntz.ui.activity;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.trading.AppRunner;
import com.smart.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupons: a new user's coupons listed, each one's button opening what it is for, the expired tab. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @Test
    public void newUserCouponsListedAndOpened() {
        // Each test signs in its own number, so coupons from one test never show up in another.
        AppRunner.signIn("13917000401");
        AppRunner screen = AppRunner.open(CouponActivity::start, CouponActivity.class);
        // Both coupons must be on screen before rowOf runs, because rowOf expects to find the
        // text.
        screen.await("coupons", () -> screen.shows("白银体验券") && screen.shows("钯首充券"));

        // An experience coupon opens the order dialog for its contract; one that a recharge activates opens recharge.
        AppRunner.open(() -> rowOf(screen, "白银体验券").findViewById(R.id.tv_coupon_now_use).performClick(),
                PlaceOrderDialog.class).activity().finish();
        AppRunner.open(() -> rowOf(screen, "钯首充券").findViewById(R.id.tv_coupon_recharge_use).performClick(),
                RechargeActivity.class).activity().finish();

        // None of them has expired.
        screen.click(R.id.tv_coupon_expired);
        // The expired tab loads asynchronously. Without this pause the valid tab's rows could
        // still be showing when the absence is checked.
        AppRunner.pass(1000);
        assertFalse(screen.texts().toString(), screen.shows("白银体验券"));
    }

    /** The list row that shows this text. */
    private static View rowOf(AppRunner screen, String text) {
        View v = screen.findText(text);
        // Climbs from the text to the list's direct child so findViewById can reach that row's
        // buttons. If the text is not inside a RecyclerView, the climb ends in a cast failure at
        // the window root.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
