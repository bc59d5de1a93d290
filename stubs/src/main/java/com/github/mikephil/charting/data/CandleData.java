// Stand-in for MPAndroidChart 2.x (com.github.mikephil.charting, the fork this app was built with),
// not served by any registry here: only what this app calls, drawn plainly.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class CandleData extends BarLineScatterCandleBubbleData<CandleDataSet> {

    public CandleData(List<String> xVals, CandleDataSet dataSet) {
        super(xVals, single(dataSet));
    }

    private static List<CandleDataSet> single(CandleDataSet set) {
        List<CandleDataSet> sets = new ArrayList<>();
        sets.add(set);
        return sets;
    }
}
