/*
 * An AppCompatEditText that keeps the caret at the end of its text and swallows a touch-down that
 * comes less than 500 ms after the previous one.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Runs after every selection change, so tapping or dragging mid-text still leaves the
        // caret after the last character.
        setSelection(getText().length());
    }

    private long lastTouchTime = 0; // 上次触摸时间

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            long clickInterval = currentTime - lastTouchTime;
            // A swallowed touch still updates lastTouchTime. Example: downs at t, t+300 and t+900:
            // the second is dropped and the third passes.
            if (clickInterval < 500) {
                //在500毫秒内不允许连续点击
                lastTouchTime = currentTime;
                return true; //相当于拦截了处理行为
            }
            lastTouchTime = currentTime;
        }
        return super.onTouchEvent(event);
    }
}
