/*
 * Shows short single-line messages one at a time in a ViewFlipper. The view keeps its own copy of
 * the messages. startWithList rebuilds one TextView per message and starts the cycle, with fade
 * animations, only when there is more than one message to move between.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line tips that flip upwards one after another.
 */
public class MarqueeView extends ViewFlipper {
    /**
     * How long, in milliseconds, each message stays on screen before the flipper moves to the
     * next.
     */
    private static final int INTERVAL_MS = 3000;

    /**
     * setMessages copies the caller's list into this one, so later changes to the caller's list do
     * not show. getMessages returns this live list.
     */
    private final List<String> messages = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void setMessages(List<String> messages) {
        this.messages.clear();
        if (messages != null) {
            this.messages.addAll(messages);
        }
    }

    public List<String> getMessages() {
        return messages;
    }

    /**
     * Shows the messages from the first one; flips only when there is more than one.
     */
    public void startWithList(List<String> list) {
        // Without this check, passing getMessages() back in would clear the list before copying it
        // into itself, leaving it empty.
        if (list != messages) {
            setMessages(list);
        }
        // The old cycle is stopped before its children are replaced.
        stopFlipping();
        removeAllViews();
        for (String message : messages) {
            TextView textView = new TextView(getContext());
            textView.setText(message);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(12);
            addView(textView);
        }
        // With zero or one message the flipper stays still and shows what it has.
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
