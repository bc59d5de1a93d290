package app.chart.data;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the app's own chart data classes: x labels given as a list or an array, and the data
 * sets in the inherited dataSets list.
 */
public class ChartDataBase<T extends IDataSet> extends ChartData<T> {

    /**
     * Starts with an empty, growable label list.
     */
    public ChartDataBase() {
        super(new ArrayList<String>());
    }

    public ChartDataBase(List<String> xVals) {
        super(xVals);
    }

    /**
     * Arrays.asList wraps the array: labels can't be added or removed later, writes to the array
     * show through, and a null array throws NullPointerException.
     */
    public ChartDataBase(String[] xVals) {
        super(Arrays.asList(xVals));
    }

    public ChartDataBase(List<String> xVals, List<T> sets) {
        super(xVals, sets);
    }

    /**
     * Same fixed-size, array-backed label list as the array-only constructor.
     */
    public ChartDataBase(String[] xVals, List<T> sets) {
        super(Arrays.asList(xVals), sets);
    }
}
