package cn.calmebex.chart.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of the time-share chart. getLineInfos() is the live list; getXValues() is built from
 * it on each call, so the labels always match the points.
 */
public class LineDataModel {

    private final List<TLineInfo> lineInfos = new ArrayList<>();

    public void addLineInfos(List<TLineInfo> infos) {
        if (infos != null) {
            lineInfos.addAll(infos);
        }
    }

    public List<TLineInfo> getLineInfos() {
        return lineInfos;
    }

    public int getCount() {
        return lineInfos.size();
    }

    /**
     * Null when the index is outside the list.
     */
    public TLineInfo getLineInfo(int index) {
        return index >= 0 && index < lineInfos.size() ? lineInfos.get(index) : null;
    }

    public List<String> getXValues() {
        List<String> xValues = new ArrayList<>();
        for (TLineInfo info : lineInfos) {
            xValues.add(info.date == null ? "" : info.date);
        }
        return xValues;
    }
}
