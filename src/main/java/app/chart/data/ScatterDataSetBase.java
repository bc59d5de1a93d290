package app.chart.data;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Base of the app's own scatter data set: the shared data set state (values, label, colors,
 * highlight color).
 */
public abstract class ScatterDataSetBase<T extends Entry> extends DataSet<T> {

    /**
     * Values and label go straight to DataSet; this class keeps no state of its own.
     */
    public ScatterDataSetBase(List<T> yVals, String label) {
        super(yVals, label);
    }
}
