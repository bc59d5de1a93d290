// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarData extends BarLineScatterCandleBubbleData<BarDataSet> {

    public BarData(List<String> xVals, BarDataSet dataSet) {
        super(xVals, single(dataSet));
    }

    private static List<BarDataSet> single(BarDataSet set) {
        List<BarDataSet> sets = new ArrayList<>();
        sets.add(set);
        return sets;
    }
}
