// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.components;

/**
 * What every chart part has: on/off, text color and text size (in dp).
 */
public abstract class ComponentBase {

    protected boolean enabled = true;
    protected int textColor = 0xff000000;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        // Kept as given, unlike MPAndroidChart's 6–24 clamp.
        this.textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
