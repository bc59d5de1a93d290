/*
 * Shows text with a typewriter effect. startTyping resets the state and posts a main-thread
 * runnable that reveals one more character every typeInterval milliseconds until the whole text is
 * shown. stopTyping, which also runs on detach, clears the flag and removes pending posts, so the
 * chain ends.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypeTextView extends AppCompatTextView {

    private static final int DEFAULT_INTERVAL = 80;

    private Handler handler;
    private long typeInterval = DEFAULT_INTERVAL;
    private boolean typing = false;
    private CharSequence text;
    private int index;
    /**
     * Prefix lengths run from 0 to the text length inclusive: "abc" shows "", "a", "ab", "abc",
     * and the fifth run stops.
     */
    private final Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!typing || text == null) {
                return;
            }
            if (index <= text.length()) {
                TypeTextView.this.setText(text.subSequence(0, index));
                index++;
                handler.postDelayed(this, typeInterval);
            } else {
                stopTyping();
            }
        }
    };

    public TypeTextView(Context context) {
        super(context);
        initHandler();
    }

    public TypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    public TypeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler();
    }

    private void initHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void startTyping(CharSequence text) {
        // Cancelling first means a restart never leaves two chains of posts running.
        stopTyping();
        // Null is treated as empty text, so a single empty prefix is shown before typing stops.
        this.text = text == null ? "" : new SpannableStringBuilder(text);
        index = 0;
        typing = true;
        setText("");
        handler.post(typeRunnable);
    }

    public void stopTyping() {
        typing = false;
        handler.removeCallbacks(typeRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTyping();
    }

    /**
     * Takes effect from the next post, so a call during a run changes the remaining delays.
     */
    public void setTypeInterval(long typeInterval) {
        this.typeInterval = typeInterval;
    }
}
