/*
 * Shared base for the indicator builders: it holds the Android context and the data provider, and
 * offers helpers that turn the provider's entries into styled bar, candle and line data sets for
 * the MPAndroidChart combined chart. Subclasses read their periods through getIndexValue and build
 * lines with createLineDataSet, using a color slot from getLineColor. Every data object is built
 * with the provider's date labels, so all of them share one x axis. A parameter provider passed to
 * setConfig before build replaces the enum defaults.
 */
package chart.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import cn.calmebex.base.R;
import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.enums.EIndexParam;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import app.chart.data.ChartEntry;
import cn.calmebex.chart.listener.IndexParamProvider;

public abstract class BaseIndicatorBuilder implements IndicatorBuilder {
    public Context context;
    public DataProvider dataProvider;
    /**
     * Null until setConfig is called, and getIndexValue falls back to each parameter's default
     * while it is null.
     */
    private IndexParamProvider config;
    /**
     * Holds color resource ids, not resolved colors, indexed by line slot 0 to 3.
     */
    private int[] lineColors = new int[]{R.color.chart_line_1, R.color.chart_line_2, R.color.chart_line_3, R.color.chart_line_4};

    public BaseIndicatorBuilder(Context mContext, DataProvider provider) {
        this.context = mContext;
        this.dataProvider = provider;
    }

    public List<KLineInfo> getKLineList() {
        return dataProvider.getKLineList();
    }

    @ColorRes
    public int getLineColor(int index) {
        // A slot past the end reuses the last color, so index 5 gives lineColors[3]. The index
        // must not be negative.
        return index < lineColors.length ? lineColors[index] : lineColors[lineColors.length - 1];
    }

    public int getIndexValue(@NonNull EIndexParam item) {
        return config != null ? config.getIndexParamValue(item) : item.getDefaultVal();
    }

    public List<String> getDateLabels() {
        return dataProvider.getDateLabels();
    }

    /**
     * With shadow true the bars are transparent, so the bar entries are present but hidden under
     * the indicator lines. With shadow false the data set's color list holds the rise color and
     * then the fall color.
     */
    public BarData createBarData(String name, List<BarEntry> entries, boolean shadow) {
        BarDataSet barDataSet = new BarDataSet(entries, name);
        barDataSet.setBarSpace(20f);
        barDataSet.setHighlightEnabled(true);
        barDataSet.setDrawVerticalHighlightIndicator(true);
        barDataSet.setDrawHorizontalHighlightIndicator(true);
        barDataSet.setDrawHighlightLabel(false);
        barDataSet.setHighLightColor(context.getResources().getColor(R.color.chart_highlight_color));
        barDataSet.setDrawValues(false);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        if (shadow) {
            barDataSet.setColor(Color.TRANSPARENT);
        } else {
            List<Integer> colors = new ArrayList<>();
            colors.add(context.getResources().getColor(R.color.chart_rise));
            colors.add(context.getResources().getColor(R.color.chart_fall));
            barDataSet.setColors(colors);
        }

        // The provider's date labels keep the bars on the same x positions as the line data.
        return new BarData(getDateLabels(), barDataSet);
    }

    /**
     * Candles come straight from the provider's candle entries with an empty label. Rising candles
     * take the rise color and falling candles the fall color, both filled, and the wicks follow
     * each candle's color.
     */
    public CandleData createCandleData() {
        CandleDataSet candleDataSet = new CandleDataSet(dataProvider.getCandleEntries(), "");
        candleDataSet.setDrawVerticalHighlightIndicator(true);
        candleDataSet.setDrawHorizontalHighlightIndicator(true);
        candleDataSet.setDrawHighlightLabel(false);
        candleDataSet.setHighlightEnabled(true);
        candleDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        candleDataSet.setShadowWidth(0.8f);
        candleDataSet.setValueTextSize(10f);
        candleDataSet.setDecreasingColor(context.getResources().getColor(R.color.chart_fall));
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setIncreasingColor(context.getResources().getColor(R.color.chart_rise));
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setShadowColor(context.getResources().getColor(R.color.chart_marker_text));
        candleDataSet.setShadowColorSameAsCandle(true);
        candleDataSet.setHighLightColor(context.getResources().getColor(R.color.chart_highlight_color));
        candleDataSet.setDrawValues(true);
        candleDataSet.setValueTextColor(context.getResources().getColor(R.color.chart_value_text));
        return new CandleData(getDateLabels(), candleDataSet);
    }

    @NonNull
    public LineDataSet createLineDataSet(String name, List<ChartEntry> entries, int lineColor, boolean first) {
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        if (first) {
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setDrawVerticalHighlightIndicator(true);
            lineDataSet.setDrawHorizontalHighlightIndicator(true);
            lineDataSet.setDrawHighlightLabel(false);
            lineDataSet.setHighLightColor(context.getResources().getColor(R.color.chart_highlight_color));
        } else {
            lineDataSet.setHighlightEnabled(false);
        }
        lineDataSet.setDrawValues(false);
        lineDataSet.setColor(context.getResources().getColor(lineColor));
        lineDataSet.setLineWidth(0.8f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        return lineDataSet;
    }

    /**
     * Returns this so the call can be chained before build.
     */
    public BaseIndicatorBuilder setConfig(IndexParamProvider config) {
        this.config = config;
        return this;
    }
}
