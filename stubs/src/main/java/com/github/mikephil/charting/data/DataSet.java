// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries sorted by x index, a label and the style every kind of data set shares.
 */
public abstract class DataSet<T extends Entry> implements IDataSet {

    protected List<T> values;
    protected String label;
    protected List<Integer> colors = new ArrayList<>();
    protected int highlightColor = 0xffbbbbbb;
    protected boolean highlightEnabled = true;
    protected boolean drawValues = true;
    protected boolean visible = true;
    protected boolean drawVerticalHighlight = true;
    protected boolean drawHorizontalHighlight = true;
    protected boolean drawHighlightLabel = true;
    protected int valueTextColor = 0xff000000;
    protected float valueTextSize = 17f;
    protected YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> values, String label) {
        this.values = values != null ? values : new ArrayList<T>();
        this.label = label;
        colors.add(0xff8ceaff);
    }

    public abstract DataSet<T> copy();

    public List<T> getYVals() {
        return values;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        // An index outside the list gives null here, where the library reads the list directly and
        // so throws for it.
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }

    /**
     * The entry at that x index or, when there is none, the nearest one (values are sorted by x).
     */
    @Override
    public T getEntryForXIndex(int xIndex) {
        if (values.isEmpty()) {
            return null;
        }
        int low = 0;
        int high = values.size() - 1;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (values.get(mid).getXIndex() < xIndex) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        T found = values.get(low);
        if (found.getXIndex() > xIndex && low > 0) {
            T before = values.get(low - 1);
            if (xIndex - before.getXIndex() < found.getXIndex() - xIndex) {
                return before;
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void addEntry(Entry e) {
        // A null entry is added as is here, where the library returns false for it and adds
        // nothing.
        values.add((T) e);
    }

    @Override
    public float[] getYRange(int fromX, int toX) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (T e : values) {
            if (e.getXIndex() < fromX || e.getXIndex() > toX) {
                continue;
            }
            float lo = entryLow(e);
            float hi = entryHigh(e);
            if (Float.isNaN(lo) || Float.isNaN(hi)) {
                continue;
            }
            min = Math.min(min, lo);
            max = Math.max(max, hi);
        }
        return min > max ? null : new float[]{min, max};
    }

    protected float entryLow(T e) {
        return e.getVal();
    }

    protected float entryHigh(T e) {
        return e.getVal();
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor() {
        // An empty colour list gives black here, where the library reads the first colour and so
        // throws.
        return colors.isEmpty() ? 0xff000000 : colors.get(0);
    }

    @Override
    public int getColor(int index) {
        return colors.isEmpty() ? getColor() : colors.get(index % colors.size());
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setHighLightColor(int color) {
        this.highlightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return highlightColor;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        this.drawVerticalHighlight = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlight = enabled;
    }

    /**
     * The fork's switch for the value label at the highlight; this stand-in draws no such label.
     */
    public void setDrawHighlightLabel(boolean enabled) {
        this.drawHighlightLabel = enabled;
    }

    @Override
    public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlight;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlight;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }
}
