/*
 * Holds scatter data sets together with their x-axis labels and passes every constructor form to
 * ChartDataBase; the single-set forms first wrap the set in a one-element list. getMaxShapeSize
 * scans the held sets for the largest shape size.
 */
package app.chart.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;
import java.util.List;

public class ScatterData extends ChartDataBase<IScatterDataSet>{

    public ScatterData() {
        super();
    }

    public ScatterData(List<String> xVals) {
        super(xVals);
    }

    public ScatterData(String[] xVals) {
        super(xVals);
    }

    public ScatterData(List<String> xVals, List<IScatterDataSet> sets) {
        super(xVals, sets);
    }

    public ScatterData(String[] xVals, List<IScatterDataSet> sets) {
        super(xVals, sets);
    }
    public ScatterData(List<String> xVals, IScatterDataSet set) {
        super(xVals, singletonList(set));
    }

    public ScatterData(String[] xVals, IScatterDataSet set) {
        super(xVals, singletonList(set));
    }
    /**
     * Returns a new, modifiable ArrayList holding only the given set; a null set is stored as a
     * null element rather than rejected.
     */
    private static List<IScatterDataSet> singletonList(IScatterDataSet set){
        List<IScatterDataSet> sets=new ArrayList<IScatterDataSet>();
        sets.add(set);
        return sets;
    }

    /**
     * Returns the maximum shape-size across all DataSets.
     */
    public float getMaxShapeSize()
    {
        // Starting at 0 means no sets, or only non-positive sizes, give 0; sizes 15 and 20 give
        // 20.
        float max = 0f;
        for (IScatterDataSet set : dataSets)
        {
            float size = set.getScatterShapeSize();
            if (size > max)
                max = size;
        }

        return max;
    }
}
