// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * Touch gestures on a chart, told after the chart has applied them.
 */
public interface OnChartGestureListener {

    void onChartGestureStart(MotionEvent me);

    void onChartGestureEnd(MotionEvent me);

    void onChartLongPressed(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    void onChartTranslate(MotionEvent me, float dX, float dY);
}
