/*
 * Drives the send-code button through its countdown under Robolectric, moving the paused main
 * looper's clock instead of waiting in real time. setUp builds a fresh view for each test and
 * gives it the timer and resend strings before any countdown starts. The tests check the label and
 * enabled state before, during and after the countdown, and that a restart goes back to 60 while a
 * stop ends the count at once.
 */
package cn.calmebex.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.smart.trading.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The send-code button as RegisterActivity sets it up: a 60 s countdown, then "Resend".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerifyCodeSendViewTest {

    private VerifyCodeSendView view;

    @Before
    public void setUp() {
        view = new VerifyCodeSendView(RuntimeEnvironment.getApplication());
        // These ids must be set before a countdown starts, because the "60 s" and "Resend" texts
        // asserted below come from these two resources.
        view.setTimerStrResId(R.string.send_verification_code_timer_simple);
        view.setSendAgainStrResId(R.string.send_verification_code_again_simple);
    }

    @Test
    public void countsDownEachSecondThenAllowsResend() {
        assertEquals("Get code", view.getText().toString());

        // Starting disables the button at once and shows the full 60 before any tick has run.
        view.startCountdown();
        assertFalse(view.isEnabled());
        assertEquals("60 s", view.getText().toString());

        advance(1);
        assertEquals("59 s", view.getText().toString());
        // After 1 + 58 = 59 seconds, 60 - 59 leaves "1 s", and the button stays disabled until the
        // last second passes.
        advance(58);
        assertEquals("1 s", view.getText().toString());
        assertFalse(view.isEnabled());
        advance(1);
        assertTrue(view.isEnabled());
        assertEquals("Resend", view.getText().toString());
        // The finished countdown posts no more ticks.
        advance(5);
        assertEquals("Resend", view.getText().toString());
    }

    @Test
    public void restartAndStopResetTheCountdown() {
        view.startCountdown();
        advance(10);
        // A restart at 10 s in, when the label reads "50 s", goes back to 60 rather than carrying
        // on from 50.
        view.startCountDown();
        assertEquals("60 s", view.getText().toString());
        advance(1);
        assertEquals("59 s", view.getText().toString());

        // Stopping mid-count enables the button with the resend text, and any tick still queued
        // must not change it afterwards.
        view.stopCountDown();
        assertTrue(view.isEnabled());
        assertEquals("Resend", view.getText().toString());
        advance(3);
        assertEquals("Resend", view.getText().toString());
    }

    /**
     * idleFor moves the main looper's clock forward and runs every message due in that span, so
     * each one-second tick fires without the test sleeping.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
