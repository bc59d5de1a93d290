package chart.indicator;

import cn.calmebex.chart.bean.KLineInfo;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;

import java.util.List;

/**
 * Source of the K-line data the indicator builders read: the candles themselves, their date labels
 * and the chart entries made from them. Entry x indexes are positions in getKLineList().
 */
public interface DataProvider {

    List<KLineInfo> getKLineList();

    List<String> getDateLabels();

    /**
     * Candle entries share the x indexes of the indicator entries, so both series line up per
     * candle.
     */
    List<CandleEntry> getCandleEntries();

    /**
     * One bar per candle, used by the builders as a transparent base under indicator lines.
     */
    List<BarEntry> getBarEntries();

    int getDataCount();
}
