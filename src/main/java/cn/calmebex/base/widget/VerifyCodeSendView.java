package cn.calmebex.base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.calmebex.base.R;

/**
 * The "send code" button of the SMS code fields. startCountdown disables it and shows the
 * seconds left each second (timer text, formatted with the number of seconds); when the time is
 * up, or stopCountdown is called, it is enabled again and shows the send-again text. Before the
 * first countdown it shows the text from the layout, or "Get code" when the layout gives none.
 */
public class VerifyCodeSendView extends AppCompatTextView {

    /** Seconds between two codes. */
    private static final int COUNTDOWN_SECONDS = 60;

    /**
     * On the main looper, so every tick changes the text on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int timerStrResId;
    private int sendAgainStrResId;
    private int secondsLeft;
    private boolean counting;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Decrements before showing, so the first tick after one second shows 59.
            secondsLeft--;
            // At zero it ends instead of showing "0s", and stopCountdown puts up the send-again
            // text.
            if (secondsLeft <= 0) {
                stopCountdown();
            } else {
                showSecondsLeft();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public VerifyCodeSendView(Context context) {
        super(context);
        init();
    }

    public VerifyCodeSendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyCodeSendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs after super, so text from the layout is already set and kept; only an empty text is
        // replaced.
        if (TextUtils.isEmpty(getText())) {
            setText(R.string.base_send_code);
        }
    }

    /**
     * String resource for the running countdown; its one argument is the seconds left.
     * Without one the text is "Ns".
     */
    public void setTimerStrResId(int timerStrResId) {
        this.timerStrResId = timerStrResId;
        // Re-renders now so a new format shows at once instead of at the next tick.
        if (counting) {
            showSecondsLeft();
        }
    }

    /**
     * String resource shown once the countdown is over.
     */
    public void setSendAgainStrResId(int sendAgainStrResId) {
        this.sendAgainStrResId = sendAgainStrResId;
    }

    /**
     * Starts (or restarts) the countdown from COUNTDOWN_SECONDS.
     */
    public void startCountdown() {
        // Drops any pending tick so a restart does not run two chains that count two seconds per
        // second.
        handler.removeCallbacks(tick);
        counting = true;
        secondsLeft = COUNTDOWN_SECONDS;
        setEnabled(false);
        showSecondsLeft();
        handler.postDelayed(tick, 1000);
    }

    /**
     * Same as startCountdown under the other spelling; stopCountDown is the same for
     * stopCountdown.
     */
    public void startCountDown() {
        startCountdown();
    }

    /**
     * Ends the countdown at once and makes the button usable again. Safe to call when no
     * countdown runs (it then only resets the text if one ran before).
     */
    public void stopCountdown() {
        handler.removeCallbacks(tick);
        boolean wasCounting = counting;
        counting = false;
        secondsLeft = 0;
        setEnabled(true);
        // The text is reset only after a real countdown, so a call on a fresh button keeps the
        // layout text.
        if (wasCounting) {
            setText(sendAgainStrResId != 0 ? sendAgainStrResId : R.string.base_send_code);
        }
    }

    public void stopCountDown() {
        stopCountdown();
    }

    private void showSecondsLeft() {
        if (timerStrResId != 0) {
            setText(getContext().getString(timerStrResId, secondsLeft));
        } else {
            setText(secondsLeft + "s");
        }
    }
}
