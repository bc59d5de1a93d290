package cn.calmebex.chart.bean;

import chart.indicator.DataProvider;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The candles shown by the K-line fragment, and the data provider its indicator builders read.
 * The list handed to setData is kept, not copied, so candles added to getKLineInfos() show on the
 * next refresh.
 */
public class KLineData implements DataProvider {

    private List<KLineInfo> data = new ArrayList<>();
    private int candleWidth;

    public void setData(List<KLineInfo> data) {
        // A null list is replaced by an empty one, so size() and the loops below never see null.
        this.data = data != null ? data : new ArrayList<KLineInfo>();
    }

    public List<KLineInfo> getData() {
        return data;
    }

    /**
     * Returns the same live list as getData() and getKLineList().
     */
    public List<KLineInfo> getKLineInfos() {
        return data;
    }

    public KLineInfo get(int index) {
        // An index outside the list gives null, never an exception.
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    public int size() {
        return data.size();
    }

    /**
     * The number of candles that fit the screen width.
     */
    public void setCandleWidth(int candleWidth) {
        // Only stored here; nothing in this class reads it.
        this.candleWidth = candleWidth;
    }

    public int getCandleWidth() {
        return candleWidth;
    }

    @Override
    public List<KLineInfo> getKLineList() {
        return data;
    }

    @Override
    public List<String> getDateLabels() {
        List<String> labels = new ArrayList<>();
        for (KLineInfo info : data) {
            // A null date becomes "", so there is still one label per candle.
            labels.add(info.date == null ? "" : info.date);
        }
        return labels;
    }

    @Override
    public List<CandleEntry> getCandleEntries() {
        List<CandleEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            KLineInfo info = data.get(i);
            // The x index is the list position. The arguments go high, low, open, close, which is
            // not the order of KLineInfo's constructor.
            entries.add(new CandleEntry(i, info.high, info.low, info.open, info.close));
        }
        return entries;
    }

    /**
     * Zero-height bars, one per candle: they give the sub chart an entry at every x index without
     * moving its value range.
     */
    @Override
    public List<BarEntry> getBarEntries() {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The value comes first and the x index second.
            entries.add(new BarEntry(0f, i));
        }
        return entries;
    }

    @Override
    public int getDataCount() {
        return data.size();
    }
}
