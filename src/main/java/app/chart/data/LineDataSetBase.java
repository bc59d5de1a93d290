package app.chart.data;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Base of the app's own line data set: the shared data set state (values, label, colors,
 * highlight color) plus the line-only settings its subclass does not keep itself. No fill.
 */
public abstract class LineDataSetBase<T extends Entry> extends DataSet<T> {

    public LineDataSetBase(List<T> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Subclasses keep the circle setting themselves.
     */
    public abstract void setDrawCircles(boolean enabled);

    /**
     * Fill is never drawn for these sets.
     */
    public boolean isDrawFilledEnabled() {
        return false;
    }

    /**
     * Falls back to the line color, since no fill color is kept.
     */
    public int getFillColor() {
        return getColor();
    }

    /**
     * Alpha 0 is fully transparent, which matches the disabled fill.
     */
    public int getFillAlpha() {
        return 0;
    }
}
