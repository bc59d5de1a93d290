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

import annotation.NonNull;
import annotation.Nullable;

import cn.calmebex.base.R;
import cn.calmebex.chart.bean.TLineInfo;
import cn.calmebex.chart.util.ChartUtils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.d_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import chartdata.ChartData;
import app.chart.data.ChartEntry;
import chartdata.ChartLineData;
import chartdata.ChartLineDataSet;

import formatter.LabelProvider;
import formatter.PercentAxisFormatter;
import formatter.PrecisionAxisFormatter;

import dataset.ILineDataSet;

import highlight.Highlight;

import model.LineDataModel;

import callback.ChartCallback;
import callback.ChartEventListener;
import callback.StrategyClickListener;

import touch.ChartHighlightListener;
import touch.ChartTouchListener;
import touch.LeftAxisTouchListener;

import axis.XAxisInfo;

/**
 * Fragment that draws a single price line for a time-share chart and supplies its X-axis labels.
 * It survives configuration changes and reuses one root view.
 */
public class TLineChartFragment extends Fragment implements LabelProvider {

    /**
     * Initial minimum number of X entries kept visible. 3 * 240 = 720 entries.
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

    private StrategyClickListener actionListener;

    // 基准价格
    private String basePrice;

    // 默认基准线
    private LimitLine limitLine;

    private ChartCallback touchListener;

    private ChartEventListener chartListener;

    /**
     * Restores auto min/max scaling and redraws 300 ms after a data refresh. onDestroyView removes
     * pending messages, and the null check covers a message that runs after the view is gone.
     */
    private Handler scrollHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (chart != null ) {
                chart.setAutoScaleMinMaxEnabled(true);
                chart.S();
                chart.invalidate();
            }
            return true;
        }
    });

    private void bindViews(View view) {
        chart = (CombinedChart) view.findViewById(R.id.tline_chart);

        TextView makeMoney = (TextView) view.findViewById(R.id.money_making_strategy);
        makeMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onStrategyClick();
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
        // dataModel is read without a null check, so callers must set it first. Both callers,
        // initLineData and onCreateView via hasData, already do.
        if (chart == null) {
            return;
        }
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<ILineDataSet>();
        ArrayList<ChartEntry> values = new ArrayList<ChartEntry>();
        int dataSize = dataModel.getLineInfos().size();
        for (int i = 0; i < dataSize; i++) {
            TLineInfo lineInfo = (TLineInfo) dataModel.getLineInfos().get(i);
            // The X index of each entry is its position in the model list, so X labels from
            // getXValues must line up one-to-one with the line infos.
            ChartEntry entry = new ChartEntry(lineInfo.cjprice, i);
            values.add(entry);
        }
        LineDataSet lineDataSet = createLineDataSet(values);
        lineDataSets.add(lineDataSet);

        // Reapplies the stored limit line, because refreshing the data can leave the axis without
        // it.
        if (limitLine != null) {
            limitLine.i(10);
            setLimitLine(limitLine);
        }

        ChartLineDataSet chartLineDataSet = new ChartLineDataSet(dataModel.getXValues(), lineDataSets);
        chartLineDataSet.setEnabled(true);
        ChartLineData lineData = new ChartLineData(dataModel.getXValues());
        lineData.setLineDataSet(chartLineDataSet);

        chart.setData(lineData);

        chart.setVisibleXRangeMinimum(visibleRange);

        // 首次加载数据完成, 将图表移动到最后显示
        if (!dataLoaded && dataModel.getCount() > 1) {
            chart.E0(dataModel.getCount() - 1);
        }

        scrollHandler.sendEmptyMessageDelayed(0, 300);
    }

    private void setupChartListeners() {
        ChartUtils.linkCharts(new d_2() {

            @Override
            public void b() {
                if (chartListener != null) {
                    chartListener.onNothingSelected();
                }
            }

            @Override
            public void c(ChartEntry entry, int dataSetIndex, Highlight h) {
                int index = entry.getXIndex();
                // The bound allows index == getCount(), one past the last entry. getLineInfo
                // receives whatever passes this check.
                if (chartListener != null && index >= 0 && index <= dataModel.getCount()) {
                    TLineInfo lineInfo = dataModel.getLineInfo(index);
                    chartListener.onLineInfoSelected(lineInfo);
                }
            }
        }, touchListener, chart);
    }

    @NonNull
    private LineDataSet createLineDataSet(List<ChartEntry> values) {
        // The "ma" label is not shown, because initChart turns the legend off.
        LineDataSet lineDataSet = new LineDataSet(values, "ma");
        lineDataSet.d(true);
        lineDataSet.A1(true);
        lineDataSet.z1(true);
        lineDataSet.y1(false);
        lineDataSet.t1(getResources().getColor(R.color.chart_highlight_color));
        lineDataSet.P0(false);   //隐藏数据
        lineDataSet.j1(getResources().getColor(R.color.chart_tline));
        lineDataSet.l0(true);
        lineDataSet.D1(getResources().getColor(R.color.chart_tline));
        lineDataSet.C1(20);
        lineDataSet.F1(0.8f);
        lineDataSet.V1(false);
        lineDataSet.X1(true);
        lineDataSet.L1(getResources().getColor(R.color.chart_tline));  //设置绘制背景需要填充的颜色
        lineDataSet.n(YAxis.AxisDependency.LEFT);

        lineDataSet.d(true);
        return lineDataSet;
    }

    /**
     * 绘制界面
     */
    private void updateChartData() {

        if (chart == null) {
            return;
        }

        if (0 == dataModel.getCount()) {
            chart.setNoDataText("暂无数据");
            chart.invalidate();
            return;
        }

        refreshData();

        // Set after refreshData so the scroll-to-end step in refreshData runs only once per reset.
        dataLoaded = true;

        // 有基准价时右轴显示涨跌幅，否则显示价格
        if (TextUtils.isEmpty(basePrice) || basePrice.trim().length() == 0) {
            PrecisionAxisFormatter rightAxisFormat = new PrecisionAxisFormatter(precision);
            chart.getAxisRight().D0(rightAxisFormat);
        } else {
            final DecimalFormat percentFormat = new DecimalFormat("#0.00%");

            PercentAxisFormatter rightAxisFormat = new PercentAxisFormatter() {
                @Override
                public String getFormattedValue(float value, YAxis yAxis) {
                    // basePrice is parsed again on every label, so later setBasePrice calls take
                    // effect at the next redraw. A base of 0 gives Infinity or NaN, and
                    // non-numeric text throws NumberFormatException. For example, value 10.5 with
                    // base 10 is shown as "5.00%".
                    Float bPrice = Float.parseFloat(basePrice);
                    float percent = (value - bPrice) / bPrice;
                    return percentFormat.format(percent);
                }
            };
            chart.getAxisRight().D0(rightAxisFormat);
        }
        PrecisionAxisFormatter leftAxisFormat = new PrecisionAxisFormatter(precision);
        chart.getAxisLeft().D0(leftAxisFormat);
    }

    /*********************************************************
     * 设置
     **********************************************************/

    public void setLimitLine(@NonNull LimitLine limitLine) {
        // At most one limit line stays on the left axis, because earlier ones are cleared first.
        clearLimitLines();
        if (chart != null) {
            chart.getAxisLeft().m(limitLine);
        }
    }

    /**
     * 重置图表
     */
    public void resetChart() {
        if (chart == null) {
            return;
        }
        chart.u();
        chart.h0();
        // Clearing this flag lets the next load scroll to the end again.
        dataLoaded = false;
    }

    public LineDataModel getDataModel() {
        return dataModel;
    }

    public boolean hasData() {
        return dataModel != null;
    }

    public void initChartInteractions() {
        ChartUtils.initChart(getContext(), chart, true, true);

        // 设置左侧手势处理---begin
        chart.g(new LeftAxisTouchListener(getContext(), chart.getViewPortHandler(), chart.getAxisLeft()));
        // 设置左侧手势处理---end

        chart.g(new ChartTouchListener(getContext(), chart.getViewPortHandler(), TLineChartFragment.this));
        chart.g(new ChartHighlightListener(getContext()));
        setupChartListeners();
    }

    /**
     * 追加分钟数据到数据模型
     */
    public void updateLineInfos(final List<TLineInfo> lineInfos) {
        // Appending is ignored until initLineData has supplied a non-empty model. The first batch
        // must come through initLineData.
        if (dataModel == null || dataModel.getCount() == 0) {
            return;
        }
        dataModel.addLineInfos(lineInfos);

        // When the fragment is not attached, the model is still updated. The chart catches up in
        // onCreateView through hasData.
        if (!isAdded()) {
            return;
        }

        updateChartData();
    }

    public void showLimitLine(String limitValue, int lineColor) {
        createLimitLine(limitValue, lineColor);
        setLimitLine(limitLine);
        if (chart != null) {
            chart.postInvalidate();
        }
    }

    public void clearLimitLines() {
        if (chart != null) {
            chart.getAxisLeft().F();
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
        dataModel = new LineDataModel();
        this.precision = precision;
        dataModel.addLineInfos(lineInfos);

        if (!isAdded()) {
            return;
        }
        updateChartData();
    }

    public void createLimitLine(String limitValue, int lineColor) {
        // Float.valueOf throws on null or non-numeric text. The raw string is also used as the
        // label text.
        limitLine = new LimitLine(Float.valueOf(limitValue));
        limitLine.D(1);
        limitLine.h(Color.WHITE);
        limitLine.i(10);
        limitLine.A(lineColor);
        limitLine.C(lineColor);
        limitLine.B(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLine.n(10, 10, 0f);
        limitLine.y(limitValue);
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
            chart.setDescription(description);
            chart.postInvalidate();
        }
    }

    @Override
    public String getXAxisLabel(String value, int index, XAxisInfo axisInfo) {
        if (chart == null) {
            return "";
        }
        // Assumes the chart already holds data whose X values cover index. Being non-null does not
        // prove that chart data exists.
        return dataModel != null ? (String) chart.getLineData().getXValues().get(index) : "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance, and with it the model and listeners, survives configuration
        // changes. That is why rootView is cached below.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Views are built and wired only once per rootView. After onDestroyView clears it,
        // everything is rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tchart, container, false);
            bindViews(rootView);
            initChartInteractions();
            // 表格中已经存在数据,刷新
            if (hasData()) {
                updateChartData();
            }
        }
        // A reused rootView may still be attached to an old container. It must be detached before
        // it is returned, or adding it fails.
        ViewGroup parent = (ViewGroup) rootView.getParent();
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
        // Stops a pending delayed redraw from touching a chart that is being torn down.
        scrollHandler.removeMessages(0);
    }

    /**
     * 动态添加分时数据
     */
    public void appendLineInfos(List<TLineInfo> lineInfos) {
        if (chart != null) {
            ChartData combinedData = chart.getLineData();
            if (combinedData == null) {
                return;
            }

            ILineDataSet lineDataSet = (ILineDataSet) combinedData.getDataSetByIndex(0);
            int index = lineDataSet.getEntryCount();
            // The last existing X index. Auto-scroll happens only if it is currently the rightmost
            // visible index, meaning the user is viewing the latest data.
            int xIndex = index - 1;
            //自动滚动判断
            boolean autoScroll = xIndex == chart.getHighestVisibleXIndex();

            for (TLineInfo lineInfo : lineInfos) {
                combinedData.addXValue(lineInfo.date);
                int setIndex = 0;
                // New entries continue numbering from the current entry count, so X values and
                // entries grow in step. Everything goes into data set 0.
                combinedData.addEntry(new ChartEntry(lineInfo.cjprice, index), setIndex);
                index++;
            }
            chart.S();
            if (autoScroll) {
                // index is now one past the last new entry.
                chart.E0(index);
            }
        }
    }
}
