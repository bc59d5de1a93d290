package app.chart.data;

import com.github.mikephil.charting.data.Entry;

/**
 * The app's chart entry: a value at an x index, as the indicator calculators and the time-share
 * chart make them.
 */
public class ChartEntry extends Entry {

    public ChartEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    /**
     * Returns a ChartEntry, so copies keep the subclass; only the value and x index carry over.
     */
    @Override
    public ChartEntry copy() {
        return new ChartEntry(getVal(), getXIndex());
    }
}
