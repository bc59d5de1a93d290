/*
 * Shows a time-share price line, one point per model entry, in a CombinedChart backed by a
 * LineDataModel. initLineData builds the model and updateLineInfos extends it. Both then call
 * updateChartData, which rebuilds the whole chart through refreshData, but only while the fragment
 * is attached; otherwise drawing waits until onCreateView finds the model via hasData.
 * appendLineInfos instead adds points straight into the chart's existing data set and leaves the
 * model untouched. Selection events pass through ChartUtils.linkCharts to the registered
 * ChartEventListener, and a delayed handler message redraws with auto min/max scaling after each
 * full rebuild.
 */
package cn.calmebex.chart.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.R;
import cn.calmebex.chart.bean.TLineInfo;
import cn.calmebex.chart.util.ChartUtils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.ChartData;
import app.chart.data.ChartEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

import cn.calmebex.chart.util.LabelProvider;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import cn.calmebex.chart.util.DecimalValueFormatter;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.highlight.Highlight;

import cn.calmebex.chart.bean.LineDataModel;

import cn.calmebex.chart.listener.ChartCallback;
import cn.calmebex.chart.listener.ChartEventListener;
import cn.calmebex.chart.listener.StrategyClickListener;

import cn.calmebex.chart.util.ChartHighlightMarker;
import cn.calmebex.chart.util.LabelXAxisRenderer;
import cn.calmebex.chart.util.LeftAxisRenderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public class TLineChartFragment extends Fragment implements LabelProvider {

    /**
     * Default minimum visible x range, 3 * 240 = 720 points; setVisibleRange replaces it for later
     * refreshes.
     */
    private static int DEFAULT_VISIBLE_RANGE = 3 * 240;

    public CombinedChart chart;

    public View rootView;

    // 数据
    private LineDataModel dataModel;

    // 可见k线范围
    private int visibleRange = DEFAULT_VISIBLE_RANGE;

    // 价格精度
    public int precision;

    // 数据是否加载完成
    private boolean dataLoaded = false;

    /**
     * Read when the strategy text view is clicked; while it is null the click does nothing.
     */
    private StrategyClickListener actionListener;

    // 基准价格
    private String basePrice;

    // 默认基准线
    private LimitLine limitLine;

    /**
     * Passed to linkCharts only inside initChartInteractions, so it must be set before the view is
     * created to reach the gesture listener.
     */
    private ChartCallback touchListener;

    /**
     * Read on every selection event, so it can be replaced at any time.
     */
    private ChartEventListener chartListener;

    /**
     * Bound to the looper of the thread that constructs the fragment; receives message 0 about 300
     * ms after each refreshData and then enables auto min/max scaling and redraws, skipping the
     * work when the view is gone.
     */
    private Handler scrollHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (chart != null ) {
                chart.setAutoScaleMinMaxEnabled(true);
                chart.notifyDataSetChanged();
                chart.invalidate();
            }
            return true;
        }
    });

    /**
     * The click handler reads actionListener at click time, so a listener set after the view
     * exists still applies.
     */
    private void bindViews(View view) {
        chart = (CombinedChart) view.findViewById(R.id.tline_chart);

        TextView makeMoney = (TextView) view.findViewById(R.id.money_making_strategy);
        makeMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.placeOrder();
                }
            }
        });
    }

    public static TLineChartFragment newInstance() {
        TLineChartFragment fragment = new TLineChartFragment();
        return fragment;
    }

    /**
     * 数据更新，会加载全部的数据
     */
    private void refreshData() {
        // Callers reach this only through updateChartData, which has already checked that
        // dataModel is non-null and not empty.
        if (chart == null) {
            return;
        }
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();
        ArrayList<ChartEntry> values = new ArrayList<ChartEntry>();
        // Entry i becomes a point at x index i with its cjprice as y, so each point lines up with
        // position i of getXValues.
        int dataSize = dataModel.getLineInfos().size();
        for (int i = 0; i < dataSize; i++) {
            TLineInfo lineInfo = (TLineInfo) dataModel.getLineInfos().get(i);
            ChartEntry entry = new ChartEntry(lineInfo.cjprice, i);
            values.add(entry);
        }
        LineDataSet lineDataSet = createLineDataSet(values);
        lineDataSets.add(lineDataSet);

        // Reinstalls the last line built by createLimitLine; setLimitLine first removes every
        // other limit line on the left axis.
        if (limitLine != null) {
            limitLine.setTextSize(10);
            setLimitLine(limitLine);
        }

        LineData chartLineDataSet = new LineData(dataModel.getXValues(), lineDataSets);
        chartLineDataSet.setHighlightEnabled(true);
        CombinedData lineData = new CombinedData(dataModel.getXValues());
        lineData.setData(chartLineDataSet);

        chart.setData(lineData);

        // Applied on every rebuild, so a new visibleRange takes effect at the next refresh.
        chart.setVisibleXRangeMinimum(visibleRange);

        // 首次加载数据完成, 将图表移动到最后显示
        if (!dataLoaded && dataModel.getCount() > 1) {
            // dataLoaded is only set by updateChartData after this returns, so only the first
            // rebuild after creation or resetChart scrolls; with 500 entries it moves to x 499.
            chart.moveViewToX(dataModel.getCount() - 1);
        }

        // The delayed redraw runs after the new data and view position are in place; onDestroyView
        // cancels it.
        scrollHandler.sendEmptyMessageDelayed(0, 300);
    }

    private void setupChartListeners() {
        // Only this one chart is linked, so there are no other charts to mirror highlights to; the
        // callbacks just forward to chartListener.
        ChartUtils.linkCharts(new OnChartValueSelectedListener() {

            @Override
            public void onNothingSelected() {
                if (chartListener != null) {
                    chartListener.onValueUnselected();
                }
            }

            @Override
            public void onValueSelected(Entry entry, int dataSetIndex, Highlight h) {
                int index = entry.getXIndex();
                // The bound keeps index below getCount(), within the model entries. getLineInfo
                // receives whatever passes this check.
                if (chartListener != null && index >= 0 && index < dataModel.getCount()) {
                    TLineInfo lineInfo = dataModel.getLineInfo(index);
                    chartListener.onTLineSelected(lineInfo);
                }
            }
        }, touchListener, chart);
    }

    @NonNull
    private LineDataSet createLineDataSet(List<ChartEntry> values) {
        // One left-axis line with a light fill (alpha 20 of 255), no circles or value labels, and
        // a crosshair highlight drawn without a label.
        LineDataSet lineDataSet = new LineDataSet(values, "ma");
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawVerticalHighlightIndicator(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(true);
        lineDataSet.setDrawHighlightLabel(false);
        lineDataSet.setHighLightColor(getResources().getColor(R.color.chart_highlight_color));
        lineDataSet.setDrawValues(false);   //隐藏数据
        lineDataSet.setColor(getResources().getColor(R.color.chart_tline));
        lineDataSet.setVisible(true);
        lineDataSet.setCircleColor(getResources().getColor(R.color.chart_tline));
        lineDataSet.setFillAlpha(20);
        lineDataSet.setLineWidth(0.8f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(getResources().getColor(R.color.chart_tline));  //设置绘制背景需要填充的颜色
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        lineDataSet.setHighlightEnabled(true);
        return lineDataSet;
    }

    /**
     * 绘制界面
     */
    private void updateChartData() {

        if (chart == null) {
            return;
        }

        // An empty model leaves the chart's existing data as is and only sets the placeholder
        // text.
        if (0 == dataModel.getCount()) {
            chart.setNoDataText("暂无数据");
            chart.invalidate();
            return;
        }

        refreshData();

        // Set after refreshData so that the first rebuild still sees false and scrolls to the end.
        dataLoaded = true;

        // 有基准价时右轴显示涨跌幅，否则显示价格
        if (TextUtils.isEmpty(basePrice) || basePrice.trim().length() == 0) {
            // With no base price, or one made only of spaces, the right axis repeats the price
            // labels at the same precision as the left.
            DecimalValueFormatter rightAxisFormat = new DecimalValueFormatter(precision);
            chart.getAxisRight().setValueFormatter(rightAxisFormat);
        } else {
            final DecimalFormat percentFormat = new DecimalFormat("#0.00%");

            YAxisValueFormatter rightAxisFormat = new YAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, YAxis yAxis) {
                    // Reads the basePrice field on every label, so setBasePrice changes later
                    // labels; base 100 and value 105 gives (105 - 100) / 100 = 0.05, shown as
                    // "5.00%"; a non-numeric base makes parseFloat throw while labels are drawn.
                    Float bPrice = Float.parseFloat(basePrice);
                    float percent = (value - bPrice) / bPrice;
                    return percentFormat.format(percent);
                }
            };
            chart.getAxisRight().setValueFormatter(rightAxisFormat);
        }
        // Precision comes from the last initLineData call.
        DecimalValueFormatter leftAxisFormat = new DecimalValueFormatter(precision);
        chart.getAxisLeft().setValueFormatter(leftAxisFormat);
    }

    /*********************************************************
     * 设置
     **********************************************************/

    public void setLimitLine(@NonNull LimitLine limitLine) {
        // Removing first keeps at most one limit line on the left axis; without a chart nothing is
        // added.
        clearLimitLines();
        if (chart != null) {
            chart.getAxisLeft().addLimitLine(limitLine);
        }
    }

    /**
     * 重置图表
     */
    public void resetChart() {
        if (chart == null) {
            return;
        }
        // Clears data and zoom, and resetting dataLoaded makes the next rebuild scroll to the end
        // again.
        chart.clear();
        chart.fitScreen();
        dataLoaded = false;
    }

    public LineDataModel getDataModel() {
        return dataModel;
    }

    public boolean hasData() {
        // True once initLineData has run, even if it was given an empty list.
        return dataModel != null;
    }

    public void initChartInteractions() {
        // Needs the chart bound by bindViews first; the x-axis renderer gets its label text from
        // formatLabel through the LabelProvider interface.
        ChartUtils.initChart(getContext(), chart, true, true);

        // 设置左侧手势处理---begin
        chart.setRendererLeftYAxis(new LeftAxisRenderer(getContext(), chart.getViewPortHandler(), chart.getAxisLeft()));
        // 设置左侧手势处理---end

        chart.setXAxisRenderer(new LabelXAxisRenderer(getContext(), chart.getViewPortHandler(), TLineChartFragment.this));
        chart.setMarkerView(new ChartHighlightMarker(getContext()));
        setupChartListeners();
    }

    /**
     * 追加分钟数据到数据模型
     */
    public void updateLineInfos(final List<TLineInfo> lineInfos) {
        // Ignored until initLineData has supplied at least one entry; the model is updated even
        // when detached, but the chart is redrawn only while attached.
        if (dataModel == null || dataModel.getCount() == 0) {
            return;
        }
        dataModel.addLineInfos(lineInfos);

        if (!isAdded()) {
            return;
        }

        updateChartData();
    }

    public void showLimitLine(String limitValue, int lineColor) {
        // createLimitLine also stores the line in limitLine, so every later refreshData reinstalls
        // it.
        createLimitLine(limitValue, lineColor);
        setLimitLine(limitLine);
        if (chart != null) {
            chart.postInvalidate();
        }
    }

    public void clearLimitLines() {
        if (chart != null) {
            chart.getAxisLeft().removeAllLimitLines();
        }
    }

    public void setTouchListener(ChartCallback touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * 设置图表监听
     */
    public void setChartListener(ChartEventListener chartListener) {
        this.chartListener = chartListener;
    }

    /**
     * 初始化分时图数据
     *
     * @param precision 价格精度
     */
    public void initLineData(List<TLineInfo> lineInfos, int precision) {
        // Replaces any earlier model outright, and precision is stored before drawing because the
        // axis formatters read it.
        dataModel = new LineDataModel();
        this.precision = precision;
        dataModel.addLineInfos(lineInfos);

        // While detached, onCreateView draws this data later because hasData is then true.
        if (!isAdded()) {
            return;
        }
        updateChartData();
    }

    public void createLimitLine(String limitValue, int lineColor) {
        // limitValue must parse as a float; the label shows the raw string, and the line is dashed
        // 10 on, 10 off.
        limitLine = new LimitLine(Float.valueOf(limitValue));
        limitLine.setLineWidth(1);
        limitLine.setTextColor(Color.WHITE);
        limitLine.setTextSize(10);
        limitLine.setLabelBackgroundColor(lineColor);
        limitLine.setLineColor(lineColor);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLine.enableDashedLine(10, 10, 0f);
        limitLine.setLabel(limitValue);
    }

    public void setActionListener(StrategyClickListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setVisibleRange(int visibleRange) {
        this.visibleRange = visibleRange;
    }

    public void setDescription(String description) {
        if (chart != null) {
            // postInvalidate lets this be called off the UI thread.
            chart.setDescription(description);
            chart.postInvalidate();
        }
    }

    @Override
    public String formatLabel(String value, int index, ViewPortHandler axisInfo) {
        if (chart == null) {
            return "";
        }
        // Returns the x value string stored at index in the chart's line data, or "" when there is
        // no chart or no model.
        return dataModel != null ? (String) chart.getLineData().getXValues().get(index) : "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its model and listeners, across configuration changes, which
        // is why onCreateView may find data ready to draw.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates and wires the view only when no root view is held; onDestroyView clears it, so
        // each new view gets fresh bindings and chart setup.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tchart, container, false);
            bindViews(rootView);
            initChartInteractions();
            // 表格中已经存在数据,刷新
            if (hasData()) {
                updateChartData();
            }
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A View can have only one parent, so the view is detached from any earlier container
        // before it is returned again.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        chart = null;
        dataLoaded = false;
        // Drops the pending redraw so it does not run against a destroyed view.
        scrollHandler.removeMessages(0);
    }

    /**
     * 动态添加分时数据
     */
    public void appendLineInfos(List<TLineInfo> lineInfos) {
        if (chart != null) {
            ChartData combinedData = chart.getLineData();
            // Nothing is appended until a full rebuild has given the chart line data.
            if (combinedData == null) {
                return;
            }

            // New points continue from the current entry count: with 240 entries they get x
            // indexes 240, 241 and so on, and each date becomes a new x value.
            ILineDataSet lineDataSet = (ILineDataSet) combinedData.getDataSetByIndex(0);
            int index = lineDataSet.getEntryCount();
            // Auto-scroll happens only when the last existing point is the highest visible index,
            // that is, when the user is viewing the end of the line.
            int xIndex = index - 1;
            //自动滚动判断
            boolean autoScroll = xIndex == chart.getHighestVisibleXIndex();

            for (TLineInfo lineInfo : lineInfos) {
                combinedData.addXValue(lineInfo.date);
                int setIndex = 0;
                combinedData.addEntry(new ChartEntry(lineInfo.cjprice, index), setIndex);
                index++;
            }
            // These points go only into the chart data, so a later rebuild from dataModel does not
            // include them.
            chart.notifyDataSetChanged();
            if (autoScroll) {
                // index is now one past the last added point, which keeps the newest data in view.
                chart.moveViewToX(index);
            }
        }
    }
}
