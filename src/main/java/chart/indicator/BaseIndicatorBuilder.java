package chart.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import annotation.ColorRes;
import annotation.NonNull;

import cn.calmebex.base.R;
import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.enums.EIndexParam;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import chartdata.BarData;
import chartdata.BarDataSet;
import chartdata.BarEntry;
import chartdata.CandleData;
import chartdata.CandleDataSet;
import app.chart.data.ChartEntry;
import config.IndicatorConfig;
import provider.DataProvider;

/**
 * Shared base for indicator builders: reads K-line data and labels from the provider and builds
 * styled chart datasets. Every dataset is tied to the left axis.
 */
public abstract class BaseIndicatorBuilder implements IndicatorBuilder {
    public Context context;
    public DataProvider dataProvider;
    private IndicatorConfig config;
    /**
     * Color resource ids, not resolved colors; any index past the end reuses the last entry.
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
        // Indexes 4 and above all give chart_line_4, so a fifth line would share its color with
        // the fourth. A negative index is not guarded.
        return index < lineColors.length ? lineColors[index] : lineColors[lineColors.length - 1];
    }

    /**
     * With no config set, every parameter falls back to its enum default.
     */
    public int getIndexValue(@NonNull EIndexParam item) {
        return config != null ? config.getParamValue(item) : item.getDefaultVal();
    }

    public List<String> getDateLabels() {
        return dataProvider.getDateLabels();
    }

    public BarData createBarData(String name, List<BarEntry> entries, boolean shadow) {
        BarDataSet barDataSet = new BarDataSet(entries, name);
        barDataSet.J1(20f);
        barDataSet.d(true);
        barDataSet.A1(true);
        barDataSet.z1(true);
        barDataSet.y1(false);
        barDataSet.t1(context.getResources().getColor(R.color.chart_highlight_color));
        barDataSet.P0(false);
        barDataSet.n(YAxis.AxisDependency.LEFT);
        // Shadow bars are fully transparent; otherwise the rise and fall colors are used.
        if (shadow) {
            barDataSet.j1(Color.TRANSPARENT);
        } else {
            List<Integer> colors = new ArrayList<>();
            colors.add(context.getResources().getColor(R.color.chart_rise));
            colors.add(context.getResources().getColor(R.color.chart_fall));
            barDataSet.l1(colors);
        }

        return new BarData(getDateLabels(), barDataSet);
    }

    public CandleData createCandleData() {
        CandleDataSet candleDataSet = new CandleDataSet(dataProvider.getCandleEntries(), "");
        candleDataSet.A1(true);
        candleDataSet.z1(true);
        candleDataSet.y1(false);
        candleDataSet.d(true);
        candleDataSet.n(YAxis.AxisDependency.LEFT);
        candleDataSet.K1(0.8f);
        candleDataSet.q0(10f);
        candleDataSet.D1(context.getResources().getColor(R.color.chart_fall));
        candleDataSet.E1(Paint.Style.FILL);
        candleDataSet.F1(context.getResources().getColor(R.color.chart_rise));
        candleDataSet.G1(Paint.Style.FILL);
        candleDataSet.H1(context.getResources().getColor(R.color.chart_marker_text));
        candleDataSet.J1(true);
        candleDataSet.t1(context.getResources().getColor(R.color.chart_highlight_color));
        candleDataSet.P0(true);
        candleDataSet.R(context.getResources().getColor(R.color.chart_value_text));
        return new CandleData(getDateLabels(), candleDataSet);
    }

    @NonNull
    public LineDataSet createLineDataSet(String name, List<ChartEntry> entries, int lineColor, boolean first) {
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        // Only the first line gets the highlight settings, so a combined chart has a single
        // highlight source.
        if (first) {
            lineDataSet.d(true);
            lineDataSet.A1(true);
            lineDataSet.z1(true);
            lineDataSet.y1(false);
            lineDataSet.t1(context.getResources().getColor(R.color.chart_highlight_color));
        } else {
            lineDataSet.d(false);
        }
        lineDataSet.P0(false);
        // lineColor must be a color resource id, since it is resolved here through the resources.
        lineDataSet.j1(context.getResources().getColor(lineColor));
        lineDataSet.F1(0.8f);
        lineDataSet.V1(false);
        lineDataSet.n(YAxis.AxisDependency.LEFT);

        return lineDataSet;
    }

    /**
     * Returns this for chaining. It must be called before build() for the config values to apply.
     */
    public BaseIndicatorBuilder setConfig(IndicatorConfig config) {
        this.config = config;
        return this;
    }
}
