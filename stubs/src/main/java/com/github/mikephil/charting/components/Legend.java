// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.components;

/**
 * The chart legend; this stand-in only keeps its on/off switch and draws none.
 */
public class Legend extends ComponentBase {
}
