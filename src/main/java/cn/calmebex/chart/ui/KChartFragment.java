/*
 * Shows a candlestick chart with a main indicator overlay above a linked sub-chart for a second
 * indicator, each with a coloured line of values. Price data arrives through setKlineData and is
 * kept in klineData. Once the fragment is added, refreshCharts rebuilds both charts' data from
 * IndicatorFactory for the selected mainIndex and assistIndex. On the first draw the charts are
 * widened to fit the data and scrolled to the last candle; later refreshes only redraw. Each
 * chart's draw listener rewrites its value text for the highlighted or rightmost visible index,
 * and lastMainIndexPos and lastAssistIndexPos skip repeated indexes.
 */
package cn.calmebex.chart.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.R;
import cn.calmebex.chart.bean.ChartValueBean;
import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.util.ChartUtils;
import cn.calmebex.chart.util.IndicatorFactory;
import cn.calmebex.chart.util.ScreenUtils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.listener.OnDrawListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.calmebex.chart.util.LeftAxisRenderer;
import cn.calmebex.chart.util.LabelXAxisRenderer;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import cn.calmebex.chart.util.DecimalValueFormatter;
import cn.calmebex.chart.util.LabelProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.highlight.Highlight;
import cn.calmebex.chart.bean.KLineData;
import cn.calmebex.chart.listener.ChartCallback;
import cn.calmebex.chart.listener.IndexChangeListener;
import cn.calmebex.chart.listener.IndexParamProvider;
import cn.calmebex.chart.listener.ValueListener;

/**
 * K线图显示，包括主图和副图
 */
public class KChartFragment extends Fragment implements LabelProvider {
    /**
     * Smallest number of candles either chart may be zoomed in to show; it is applied after every
     * setData on both charts.
     */
    private static int visibleXRangeMin = 20;
    /**
     * 图表缩放的宽度，在onCreateView里设置的
     */
    private static int candleWidth; // 蜡烛的宽度
    /**
     * Decimal places for the main chart's axis labels and value text; the sub-chart always uses 2.
     */
    public int decimalDigits; // 价格保留小数位数
    /**
     * 缓存主图数值所在下标位置
     */
    private int lastMainIndexPos = -1;
    /**
     * 缓存副图数值所在下标位置
     */
    private int lastAssistIndexPos = -1;
    /**
     * Candle data shared by both charts. It is null until setKlineData(data, digits) runs, and it
     * is kept when the view is destroyed so a recreated view redraws it.
     */
    private KLineData klineData;
    /**
     * False until refreshCharts has sized and scrolled the charts once. resetCharts and
     * onDestroyView set it back so the next refresh does this again.
     */
    private boolean chartsDrawn = false;
    public View rootView;
    public CombinedChart candleChart;// 蜡烛图
    public CombinedChart assistChart;// 副图
    public TextView candleValueText;
    public TextView assistValueText;
    public EIndex mainIndex = EIndex.MA;// 默认显示MA指标
    public List<EIndex> mainIndexes = Arrays.asList(EIndex.MA, EIndex.EMA, EIndex.BOLL);

    public EIndex assistIndex = EIndex.MACD; // 默认显示MACD指标
    public List<EIndex> assistIndexes = Arrays.asList(EIndex.MACD, EIndex.KDJ, EIndex.RSI,
        EIndex.DMI, EIndex.WR, EIndex.DMA, EIndex.CCI, EIndex.ATR);
    private ValueListener valueListener;
    private IndexChangeListener indexChangeListener;
    /**
     * Its value is passed to ChartUtils.linkCharts when initCharts runs, so it must be set before
     * the view is created to take effect.
     */
    private ChartCallback limitListener;
    /**
     * Handed to each indicator builder as its config on every chart rebuild.
     */
    private IndexParamProvider markerProvider;

    /**
     * Joins beans into one styled line: each non-null value is written as KEY:value in the bean's
     * colour, followed by two spaces. For MA5 = 12.3 and a null MA10 the result is "MA5:12.3  ".
     * Returns null when the fragment has no context.
     */
    private CharSequence buildValueText(@NonNull List<ChartValueBean> list) {
        if (getContext() == null) {
            return null;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (int i = 0; i < list.size(); i++) {
            ChartValueBean bean = list.get(i);
            if (bean.getValue() == null) {
                continue;
            }
            String customValueText = bean.getKey().concat(":").concat(bean.getValue());
            int start = sb.length();
            int end = start + customValueText.length();
            sb.append(customValueText);
            sb.setSpan(new ForegroundColorSpan(bean.getColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append("  ");
        }
        return sb;
    }

    public static KChartFragment newInstance() {
        return new KChartFragment();
    }

    /**
     * Takes the entry at x index position from every labelled data set in the chart's combined
     * data, upper-cases the labels and formats the values to digits, then styles them through
     * buildValueText. Sets with no label, or with no point exactly at position, are left out.
     */
    private CharSequence describeChartValues(CombinedChart chart, int digits, int position) {
        List<ChartValueBean> list = new ArrayList<>();
        CombinedData dataList = (CombinedData) chart.getData();
        for (BarLineScatterCandleBubbleData chartData : dataList.getAllData()) {
            int sets = chartData.getDataSetCount();
            for (int index = 0; index < sets; index++) {
                IDataSet dataSet = chartData.getDataSetByIndex(index);
                if (TextUtils.isEmpty(dataSet.getLabel())) {
                    continue;
                }
                Entry entry = dataSet.getEntryForXIndex(position);
                // Requiring the entry's own x index to equal position keeps a value from another
                // candle out of the text.
                if (entry == null || entry.getXIndex() != position) {
                    continue; // 无数据 ，不显示
                }
                ChartValueBean bean = new ChartValueBean(dataSet.getLabel().toUpperCase(), entry.getVal(), digits, dataSet.getColor());
                list.add(bean);
            }
        }
        return buildValueText(list);
    }

    /**
     * Links the two charts through ChartUtils with one selection listener and limitListener. It
     * then gives each chart a draw listener that keeps its value text in step with what is shown.
     */
    private void bindChartListeners() {
        ChartUtils.linkCharts(new OnChartValueSelectedListener() {
            @Override
            public void onNothingSelected() {
                if (valueListener != null) {
                    valueListener.onValueUnselected();
                }
            }

            @Override
            public void onValueSelected(Entry entry, int position, Highlight h) {
                int i = entry.getXIndex();
                // Reports the selected candle only when its index lies inside klineData.
                if (valueListener != null && i >= 0 && i < klineData.size()) {
                    valueListener.onKLineSelected(klineData.get(i));
                }
            }
        }, limitListener, candleChart, assistChart);

        // 主图的数值描述
        candleChart.setOnDrawListener(new OnDrawListener() {
            @Override
            public void onDraw() {
                // With nothing highlighted, the text follows the rightmost visible candle, so
                // scrolling updates it; otherwise it follows the first highlighted point.
                if (!candleChart.valuesToHighlight()) {
                    updateMainValue(candleChart.getHighestVisibleXIndex());
                } else {
                    updateMainValue(candleChart.getHighlighted()[0].getXIndex());
                }
            }
        });
        // 副图数值描述
        assistChart.setOnDrawListener(new OnDrawListener() {
            @Override
            public void onDraw() {
                if (!assistChart.valuesToHighlight()) {
                    updateAssistValue(assistChart.getHighestVisibleXIndex());
                } else {
                    updateAssistValue(assistChart.getHighlighted()[0].getXIndex());
                }
            }
        });
    }

    /**
     * Clamps index to the last candle (105 with 100 candles becomes 99). It rebuilds the sub-chart
     * text with 2 digits only when the index differs from the cached one, since onDraw fires on
     * every redraw. Does nothing when there is no data.
     */
    private void updateAssistValue(int index) {
        if (klineData.size() != 0) {
            index = Math.min(index, klineData.size() - 1);
            if (index != lastAssistIndexPos) {
                lastAssistIndexPos = index;
                CharSequence text = describeChartValues(assistChart, 2, index);
                assistValueText.setText(text);
            }
        }
    }

    /**
     * Same as updateAssistValue but for the main chart, using decimalDigits.
     */
    private void updateMainValue(int index) {
        if (klineData.size() != 0) {
            index = Math.min(index, klineData.size() - 1);
            if (index != lastMainIndexPos) {
                lastMainIndexPos = index;
                CharSequence text = describeChartValues(candleChart, decimalDigits, index);
                candleValueText.setText(text);
            }
        }
    }

    /**
     * With empty data, both charts show the no-data text and no indicators are built. Otherwise
     * both charts are rebuilt without their own invalidate. The first pass sizes them with
     * setChartWidth and scrolls to the last index; later passes only invalidate.
     */
    private void refreshCharts() {
        if (klineData.size() == 0) {
            if (candleChart != null && assistChart != null) { // 清空数据
                candleChart.setNoDataText(getString(R.string.chart_no_data));
                assistChart.setNoDataText(getString(R.string.chart_no_data));
                candleChart.invalidate();
                assistChart.invalidate();
            }
            return;
        }
        refreshMainChart(false);
        refreshAssistChart(false);
        if (!chartsDrawn) { // 初次需要更新，以后只重绘
            ScreenUtils.setChartWidth(candleChart, klineData.size(), candleWidth);
            ScreenUtils.setChartWidth(assistChart, klineData.size(), candleWidth);
            if (klineData.size() > 1 && candleChart != null && assistChart != null) {
                candleChart.moveViewToX(klineData.size() - 1);
                assistChart.moveViewToX(klineData.size() - 1);
            }
        } else {
            if (candleChart != null && assistChart != null) {
                candleChart.invalidate();
                assistChart.invalidate();
            }
        }
        chartsDrawn = true; // 绘制完成
    }

    /**
     * Clears both charts, undoes zoom and resets chartsDrawn, so the next refreshCharts sizes and
     * scrolls them again.
     */
    public void resetCharts() {
        if (candleChart == null) {
            return;
        }
        if (candleChart != null && assistChart != null) {
            candleChart.clear();
            assistChart.clear();
            candleChart.fitScreen();
            assistChart.fitScreen();
        }
        chartsDrawn = false;
    }

    public void bindViews(View view) {
        candleChart = view.findViewById(R.id.candle_chart);
        assistChart = view.findViewById(R.id.assist_chart);
        candleValueText = view.findViewById(R.id.candle_chart_value_tv);
        assistValueText = view.findViewById(R.id.assist_chart_value_tv);
    }

    @LayoutRes
    public int getLayoutId() {
        return R.layout.fragment_kchart;
    }

    /**
     * 请检查在执行此方法之前是否调用过<code>setKlineData</code>，否则会出现空指针
     *
     * @return KLineData
     */
    public KLineData getKlineData() {
        return klineData;
    }

    public boolean hasKlineData() {
        return klineData != null;
    }

    /**
     * Sets up both charts; the main chart takes its x labels from formatLabel through
     * LabelXAxisRenderer. bindViews must have run first so the chart fields are set.
     */
    public void initCharts() {
        ChartUtils.initChart(getContext(), candleChart, true, false);
        ChartUtils.initChart(getContext(), assistChart, false, false);
        bindChartListeners();
        candleChart.setRendererLeftYAxis(new LeftAxisRenderer(getContext(), candleChart.getViewPortHandler(), candleChart.getAxisLeft()));
        candleChart.setXAxisRenderer(new LabelXAxisRenderer(getContext(), candleChart.getViewPortHandler(), this));
        assistChart.setRendererLeftYAxis(new LeftAxisRenderer(getContext(), assistChart.getViewPortHandler(), assistChart.getAxisLeft()));
        assistChart.getAxisLeft().setLabelCount(0, true);
        // Leaves 10 percent of the axis range free above and below the indicator lines.
        assistChart.getAxisLeft().setSpaceTop(10f);
        assistChart.getAxisLeft().setSpaceBottom(10f);
        // Bars are drawn first and lines last, so lines sit on top of candles and candles on top
        // of bars.
        candleChart.setDrawOrder(new CombinedChart.DrawOrder[]{
            CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE,
        });
    }

    public void invalidateCharts() {
        if (candleChart != null && assistChart != null) {
            candleChart.invalidate();
            assistChart.invalidate();
        }
    }

    /**
     * Rebuilds only the chart currently showing index; an index shown by neither chart is ignored.
     */
    public void refreshIndex(EIndex index) {
        if (mainIndex == index) {
            refreshMainChart(false);
        } else if (assistIndex == index) {
            refreshAssistChart(false);
        }
    }

    /**
     * Rebuilds the sub-chart for assistIndex. Resetting lastAssistIndexPos forces the next draw to
     * rewrite the value text, even at the same index. animate only adds an invalidate, which
     * callers such as the index picker need; refreshCharts redraws on its own. The listener is
     * told assistIndex on every rebuild.
     */
    public void refreshAssistChart(boolean animate) {
        if (!hasKlineData()) {
            return;
        }
        this.lastAssistIndexPos = -1;
        assistChart.getAxisLeft().setValueFormatter(new DecimalValueFormatter(2));
        assistChart.setData(IndicatorFactory.createIndicator(getContext(), assistIndex, klineData)
            .setConfig(this.markerProvider)
            .build());
        assistChart.setVisibleXRangeMinimum(visibleXRangeMin);
        if (animate) {
            assistChart.invalidate();
        }
        if (indexChangeListener != null) {
            indexChangeListener.onIndexClick(assistIndex);
        }
    }

    /**
     * Counterpart of refreshAssistChart for the main chart, with axis labels formatted to
     * decimalDigits.
     */
    public void refreshMainChart(boolean animate) {
        if (!hasKlineData()) {
            return;
        }
        this.lastMainIndexPos = -1;
        if (candleChart != null) {
            candleChart.getAxisLeft().setValueFormatter(new DecimalValueFormatter(decimalDigits));
            candleChart.setData(IndicatorFactory.createIndicator(getContext(), mainIndex, klineData)
                .setConfig(this.markerProvider)
                .build());
            candleChart.setVisibleXRangeMinimum(visibleXRangeMin); // 手动设置X坐标最小显示个数
            if (animate) {
                candleChart.invalidate();
            }
        }
        if (indexChangeListener != null) {
            indexChangeListener.onIndexClick(mainIndex);
        }
    }

    /**
     * Replaces the candles in the existing KLineData, and does nothing unless an earlier
     * setKlineData(data, digits) left it non-empty. Charts are redrawn only while the fragment is
     * added.
     */
    public void setKlineData(List<KLineInfo> data) {
        if (klineData == null || klineData.size() == 0) {
            return;
        }
        klineData.setData(data);
        if (!isAdded()) {
            return;
        }
        refreshCharts();
    }

    public void resetYAxis() {
        if (candleChart != null) {
            candleChart.getAxisLeft().removeAllLimitLines();
        }
    }

    /**
     * Undoes zoom and re-applies the chart width and the scroll to the last candle, without
     * rebuilding chart data.
     */
    public void refreshAllCharts() {
        if (klineData == null) {
            return;
        }
        if (candleChart != null && assistChart != null) {
            candleChart.fitScreen();
            assistChart.fitScreen();
        }
        ScreenUtils.setChartWidth(candleChart, klineData.size(), candleWidth);
        ScreenUtils.setChartWidth(assistChart, klineData.size(), candleWidth);
        if (klineData.size() > 1 && candleChart != null && assistChart != null) {
            candleChart.moveViewToX(klineData.size() - 1);
            assistChart.moveViewToX(klineData.size() - 1);
        }
    }

    public void setLimitListener(ChartCallback limitListener) {
        this.limitListener = limitListener;
    }

    public void setMarkerProvider(IndexParamProvider markerProvider) {
        this.markerProvider = markerProvider;
    }

    public void setValueListener(ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    /**
     * Starts a fresh KLineData with the given price digits. candleWidth is static and comes from
     * the most recent onCreateView of any instance, and is 0 before any has run. If the fragment
     * is not yet added, onCreateView draws the data later.
     */
    public void setKlineData(List<KLineInfo> data, int decimalDigits) {
        this.klineData = new KLineData();
        this.decimalDigits = decimalDigits;
        klineData.setCandleWidth(candleWidth); // 设置K线宽度
        klineData.setData(data);
        if (!isAdded()) {
            return;
        }
        refreshCharts();
    }

    public void setIndexChangeListener(IndexChangeListener indexChangeListener) {
        this.indexChangeListener = indexChangeListener;
    }

    /**
     * postInvalidate queues the redraw, so this may be called off the main thread.
     */
    public void setDescription(String text) {
        if (candleChart != null) {
            candleChart.setDescription(text);
            candleChart.postInvalidate();
        }
    }

    /**
     * Labels x index with its candle's time as month-day hour:minute. Returns an empty string
     * before any data is set; index must lie within the data list.
     */
    @Override
    public String formatLabel(String value, int index, ViewPortHandler axisInfo) {
        if (this.klineData == null) {
            return "";
        }
        KLineInfo trade = (KLineInfo) klineData.getData().get(index);
        CharSequence label = DateFormat.format("MM-dd kk:mm", trade.time);
        return label.toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated and set up only when none is cached; onDestroyView clears the
        // cache, so a recreated view is rebuilt. candleWidth is the screen width divided by 6 dp
        // in pixels, for example 1080 / 18 = 60.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            candleWidth = ScreenUtils.getScreenWidth(getContext()) / ScreenUtils.dpToPx(getContext(), 6);
            bindViews(rootView);
            initCharts();
            if (hasKlineData()) {
                refreshCharts();
            }
        }
        // A cached view that is still attached to an old parent is detached first, because a view
        // can have only one parent when the fragment manager adds it.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Drops every view reference and resets chartsDrawn, but keeps klineData and the listeners, so
     * the next onCreateView redraws the same data.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        candleChart = null;
        assistChart = null;
        candleValueText = null;
        assistValueText = null;
        chartsDrawn = false;
    }

    /**
     * Adds a line to the main chart's left axis; resetYAxis removes all of them.
     */
    public void addLimitLine(@NonNull LimitLine limitLine) {
        if (candleChart != null) {
            candleChart.getAxisLeft().addLimitLine(limitLine);
        }
    }
}
