package cn.calmebex.chart.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of the time-share chart, in time order. getLineInfos() is the live list; getXValues()
 * is built from it on each call, so the labels always match the points.
 */
public class LineDataModel {

    private final List<TLineInfo> lineInfos = new ArrayList<>();

    /**
     * Appends the points later than the last one held. Callers may pass the live list itself with
     * a point added to it (BaseQuotationDetailFragment does), so earlier points are not added again.
     */
    public void addLineInfos(List<TLineInfo> infos) {
        if (infos == null) {
            return;
        }
        // With no points yet, Long.MIN_VALUE lets the first point of any time through.
        long lastTime = lineInfos.isEmpty() ? Long.MIN_VALUE : lineInfos.get(lineInfos.size() - 1).time;
        // An indexed loop is used because a for-each over the live list would throw
        // ConcurrentModificationException once an item was added.
        for (int i = 0; i < infos.size(); i++) {
            TLineInfo info = infos.get(i);
            // Only strictly later times are kept, so duplicates and out-of-order points are
            // dropped. For example, times 1, 3, 2, 4 keep 1, 3, 4.
            if (info.time > lastTime) {
                lineInfos.add(info);
                lastTime = info.time;
            }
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
            // A null date becomes "", so there is one label per point.
            xValues.add(info.date == null ? "" : info.date);
        }
        return xValues;
    }
}
