package cn.calmebex.chart.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import cn.calmebex.chart.bean.KLineData;
import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.enums.EIndexParam;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chart indicators as the K-line chart builds them (IndicatorFactory, the builder, its
 * calculator), checked against values worked out by hand on five candles.
 */
@RunWith(RobolectricTestRunner.class)
public class IndicatorFactoryTest {

    /**
     * Float tolerance; CCI uses a looser one, as its value is large.
     */
    private static final float EPS = 0.01f;

    /** Closes 11, 12, 10, 13, 14 (open, close, high, low). */
    private static KLineData shortSeries() {
        // Each row is open, close, high, low: candle 0 opens 10, closes 11, high 12, low 9.
        float[][] ochl = {{10, 11, 12, 9}, {11, 12, 13, 10}, {12, 10, 12, 9}, {10, 13, 14, 10}, {13, 14, 15, 12}};
        List<KLineInfo> list = new ArrayList<>();
        for (int i = 0; i < ochl.length; i++) {
            // Timestamps a minute apart.
            list.add(new KLineInfo("d" + i, i * 60000L, ochl[i][0], ochl[i][1], ochl[i][2], ochl[i][3]));
        }
        KLineData data = new KLineData();
        data.setData(list);
        return data;
    }

    /**
     * Every price is 10, so every range and every change is zero.
     */
    private static KLineData flatSeries(int size) {
        List<KLineInfo> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(new KLineInfo("d" + i, i * 60000L, 10, 10, 10, 10));
        }
        KLineData data = new KLineData();
        data.setData(list);
        return data;
    }

    /** Short windows so that every value can be worked out by hand; the rest keep their defaults. */
    private static Map<EIndexParam, Integer> shortParams() {
        Map<EIndexParam, Integer> p = new EnumMap<>(EIndexParam.class);
        p.put(EIndexParam.MA_LINE_1, 3);
        p.put(EIndexParam.MA_LINE_2, 5);
        // 6 is longer than the five candles, so MA3 gets no line.
        p.put(EIndexParam.MA_LINE_3, 6);
        p.put(EIndexParam.EMA_LINE_1, 3);
        p.put(EIndexParam.BOLL_N, 3);
        p.put(EIndexParam.MACD_LONG, 3);
        p.put(EIndexParam.MACD_SHORT, 2);
        p.put(EIndexParam.MACD_N, 2);
        p.put(EIndexParam.KDJ_N, 3);
        p.put(EIndexParam.RSI_LINE_1, 3);
        p.put(EIndexParam.WR_LINE_1, 3);
        p.put(EIndexParam.DMI_LINE, 3);
        // With DMI_N 1 the ADX equals the DX of the same candle.
        p.put(EIndexParam.DMI_N, 1);
        p.put(EIndexParam.DMA_SHORT, 2);
        p.put(EIndexParam.DMA_LONG, 3);
        p.put(EIndexParam.CCI_N, 3);
        p.put(EIndexParam.ATR_N, 3);
        return p;
    }

    private static CombinedData build(EIndex index, KLineData data, Map<EIndexParam, Integer> params) {
        return IndicatorFactory.createIndicator(RuntimeEnvironment.getApplication(), index, data)
                .setConfig(param -> params.containsKey(param) ? params.get(param) : param.getDefaultVal())
                .build();
    }

    /** The data set with this label, in any of the chart's data groups; null when there is none. */
    private static IDataSet set(CombinedData data, String label) {
        // Lines, bars and candles live in separate data groups, so all of them are searched.
        for (BarLineScatterCandleBubbleData group : data.getAllData()) {
            for (int i = 0; i < group.getDataSetCount(); i++) {
                IDataSet set = group.getDataSetByIndex(i);
                if (label.equals(set.getLabel())) {
                    return set;
                }
            }
        }
        return null;
    }

    /** The value the chart shows for this line at this candle (as KChartFragment reads it). */
    private static float value(CombinedData data, String label, int x) {
        IDataSet set = set(data, label);
        assertNotNull("no line " + label, set);
        Entry e = set.getEntryForXIndex(x);
        // The lookup can return a neighbouring entry, so its x index is checked against x.
        if (e == null || e.getXIndex() != x) {
            fail(label + " has no value at " + x);
        }
        return e.getVal();
    }

    private static boolean hasValue(CombinedData data, String label, int x) {
        IDataSet set = set(data, label);
        Entry e = set == null ? null : set.getEntryForXIndex(x);
        return e != null && e.getXIndex() == x;
    }

    @Test
    public void eachIndicatorMatchesHandComputedValues() {
        KLineData k = shortSeries();
        Map<EIndexParam, Integer> p = shortParams();

        CombinedData ma = build(EIndex.MA, k, p);
        // MA3: (11 + 12 + 10) / 3 = 11, then 35/3 and 37/3; MA5 at candle 4 is 60 / 5 = 12.
        assertEquals(11f, value(ma, "MA3", 2), EPS);
        assertEquals(35f / 3, value(ma, "MA3", 3), EPS);
        assertEquals(37f / 3, value(ma, "MA3", 4), EPS);
        assertEquals(12f, value(ma, "MA5", 4), EPS);
        // The candles keep all five entries even where the lines have none.
        assertEquals(5, ma.getCandleData().getDataSetByIndex(0).getEntryCount());

        // EMA3 (weight 1/2) starts from the average of the first three closes.
        CombinedData ema = build(EIndex.EMA, k, p);
        assertEquals(11f, value(ema, "EMA3", 2), EPS);
        // (11 + 13) / 2 = 12, then (12 + 14) / 2 = 13.
        assertEquals(12f, value(ema, "EMA3", 3), EPS);
        assertEquals(13f, value(ema, "EMA3", 4), EPS);

        // BOLL(3, 2) at candle 2: closes 11, 12, 10, sd = sqrt(2/3).
        CombinedData boll = build(EIndex.BOLL, k, p);
        // Population deviation: squares 0, 1, 1 divided by n = 3, not n - 1.
        float sd = (float) Math.sqrt(2.0 / 3);
        assertEquals(11f, value(boll, "MID", 2), EPS);
        assertEquals(11f + 2 * sd, value(boll, "UPPER", 2), EPS);
        assertEquals(11f - 2 * sd, value(boll, "LOWER", 2), EPS);

        // MACD(3, 2, 2): DIF 0, 1/6, -7/36; DEA 0, 1/9, -5/54; bar 2 * (DIF - DEA).
        CombinedData macd = build(EIndex.MACD, k, p);
        // Both MACD averages start from the first close: EMA2 weighs 2/3, EMA3 1/2, so at candle 1
        // DIF is 35/3 - 23/2 = 1/6.
        assertEquals(1f / 6, value(macd, "DIF", 1), EPS);
        assertEquals(-7f / 36, value(macd, "DIF", 2), EPS);
        assertEquals(-5f / 54, value(macd, "DEA", 2), EPS);
        assertEquals(2 * (-7f / 36 + 5f / 54), value(macd, "MACD", 2), EPS);

        // KDJ(3, 3, 3) at candle 2: RSV = (10 - 9) / (13 - 9) = 25.
        CombinedData kdj = build(EIndex.KDJ, k, p);
        // K and D start from 50: K = 2/3 * 50 + 1/3 * 25 = 125/3, D = 2/3 * 50 + 1/3 * K, and J =
        // 3K - 2D.
        assertEquals(125f / 3, value(kdj, "K", 2), EPS);
        assertEquals(425f / 9, value(kdj, "D", 2), EPS);
        assertEquals(125f - 850f / 9, value(kdj, "J", 2), EPS);

        // RSI3: changes +1 -2 +3 +1; gain 4/3, loss 2/3, then 11/9, 4/9.
        CombinedData rsi = build(EIndex.RSI, k, p);
        // RSI = 100 * gain / (gain + loss); after the first window each average keeps 2/3 of the
        // old value and adds 1/3 of the new change.
        assertEquals(200f / 3, value(rsi, "RSI3", 3), EPS);
        assertEquals(220f / 3, value(rsi, "RSI3", 4), EPS);

        // WR3 at candle 2: (13 - 10) / (13 - 9).
        assertEquals(75f, value(build(EIndex.WR, k, p), "WR3", 2), EPS);

        // DMI(3): over candles 1..3, +DM 1 + 0 + 2, -DM 0 + 1 + 0, TR 3 + 3 + 4.
        CombinedData dmi = build(EIndex.DMI, k, p);
        // PDI = 100 * 3 / 10 = 30, MDI = 100 * 1 / 10 = 10.
        assertEquals(30f, value(dmi, "PDI", 3), EPS);
        assertEquals(10f, value(dmi, "MDI", 3), EPS);
        // With DMI_N 1 the ADX is that candle's DX: 100 * |30 - 10| / (30 + 10) = 50.
        assertEquals(50f, value(dmi, "ADX", 3), EPS);

        // DMA(2, 3): DDD = MA2 - MA3.
        CombinedData dma = build(EIndex.DMA, k, p);
        // MA2 and MA3 are both 11 at candle 2; at 4, 27/2 - 37/3 = 7/6.
        assertEquals(0f, value(dma, "DDD", 2), EPS);
        assertEquals(-1f / 6, value(dma, "DDD", 3), EPS);
        assertEquals(7f / 6, value(dma, "DDD", 4), EPS);
        // AMA averages the last two DDD values: (-1/6 + 7/6) / 2.
        assertEquals(0.5f, value(dma, "AMA", 4), EPS);

        // CCI3 at candle 2: TP 32/3, 35/3, 31/3, mean 98/9, mean deviation 14/27.
        assertEquals(-(5f / 9) / (0.015f * 14f / 27), value(build(EIndex.CCI, k, p), "CCI", 2), 0.05f);

        // ATR3: TR 3, 3, 3, 4, 3.
        CombinedData atr = build(EIndex.ATR, k, p);
        // Candle 3: high 14 minus low 10, with the previous close also 10.
        assertEquals(4f, value(atr, "TR", 3), EPS);
        assertEquals(3f, value(atr, "ATR", 2), EPS);
        // A plain mean of the last three TR values: (3 + 4 + 3) / 3.
        assertEquals(10f / 3, value(atr, "ATR", 4), EPS);
    }

    @Test
    public void windowsLongerThanTheSeriesAndFlatSeries() {
        KLineData k = shortSeries();
        Map<EIndexParam, Integer> p = shortParams();

        // A period longer than the candles gives no line (MA6), and no value before its window
        // fills; the candles are drawn all the same.
        CombinedData ma = build(EIndex.MA, k, p);
        // A missing line is dropped, not drawn empty: MA3 and MA5 remain.
        assertNull(set(ma, "MA6"));
        assertEquals(2, ma.getLineData().getDataSetCount());
        // MA3 starts at candle 2, RSI3 at candle 3, once three changes exist.
        assertEquals(false, hasValue(ma, "MA3", 1));
        assertEquals(false, hasValue(build(EIndex.RSI, k, p), "RSI3", 2));
        // With the default windows (MA 5/10/20, BOLL 20) five candles give only MA5, at the last.
        CombinedData defaults = build(EIndex.MA, k, new EnumMap<>(EIndexParam.class));
        assertEquals(1, defaults.getLineData().getDataSetCount());
        assertEquals(12f, value(defaults, "MA5", 4), EPS);
        assertEquals(false, hasValue(defaults, "MA5", 3));
        assertNull(set(build(EIndex.BOLL, k, new EnumMap<>(EIndexParam.class)), "MID"));
        // ATR and CCI with their default 14: nothing but the true range.
        CombinedData atr = build(EIndex.ATR, k, new EnumMap<>(EIndexParam.class));
        // The first candle has no previous close, so its TR is high minus low: 12 - 9.
        assertEquals(3f, value(atr, "TR", 0), EPS);
        assertEquals(false, hasValue(atr, "ATR", 4));
        assertEquals(false, hasValue(build(EIndex.CCI, k, new EnumMap<>(EIndexParam.class)), "CCI", 4));

        // A flat series: no division by a zero range.
        KLineData flat = flatSeries(6);
        assertEquals(10f, value(build(EIndex.BOLL, flat, p), "UPPER", 5), EPS);
        // A zero range gives the neutral 50 for K, RSI and WR instead of dividing by zero.
        assertEquals(50f, value(build(EIndex.KDJ, flat, p), "K", 5), EPS);
        assertEquals(50f, value(build(EIndex.RSI, flat, p), "RSI3", 5), EPS);
        assertEquals(50f, value(build(EIndex.WR, flat, p), "WR3", 5), EPS);
        assertEquals(0f, value(build(EIndex.CCI, flat, p), "CCI", 5), EPS);
        assertEquals(0f, value(build(EIndex.DMI, flat, p), "PDI", 5), EPS);
        assertEquals(0f, value(build(EIndex.MACD, flat, p), "MACD", 5), EPS);
        assertEquals(0f, value(build(EIndex.ATR, flat, p), "ATR", 5), EPS);
    }
}
