package cn.calmebex.base.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Appends or marks coloured pieces of text.
 */
public class SpanUtils {

    /**
     * Appends text in the colour of a colour resource.
     */
    public static void appendColorRes(Context context, SpannableStringBuilder builder, String text, int colorRes) {
        appendColor(builder, text, ContextCompat.getColor(context, colorRes));
    }

    /**
     * Appends text in a colour value and a size in sp.
     */
    public static void appendSpan(Context context, SpannableStringBuilder builder, String text, int color, int sizeSp) {
        if (text == null) {
            return;
        }
        // Start and end are taken around the append so the spans cover only the new text.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this colour.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // true makes the size scale with display density instead of being taken as pixels.
        builder.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Makes the first occurrence of target inside text clickable, in the given colour and without
     * underline. The TextView needs LinkMovementMethod for the click to arrive. Nothing happens
     * when target is not found.
     */
    public static void setClickSpan(SpannableString spannable, String text, String target, int color,
                                    View.OnClickListener listener) {
        if (text == null || target == null) {
            return;
        }
        // Only the first match is marked and later occurrences stay plain. Offsets come from text,
        // so text must be the content of spannable.
        int start = text.indexOf(target);
        if (start < 0) {
            return;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // With a null listener the text is styled but does nothing on tap.
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look, which is the link colour with an underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void appendColor(SpannableStringBuilder builder, String text, int color) {
        if (text == null) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
