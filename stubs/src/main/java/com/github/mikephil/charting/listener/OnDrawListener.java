// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.listener;

/**
 * The fork's draw callback: told each time the chart has drawn itself.
 */
public interface OnDrawListener {

    void onDraw();
}
