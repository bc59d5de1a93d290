/*
 * Provides static helpers for CombinedChart. initChart applies shared styling: drag and X-only
 * zoom, borders, dashed grids, Y labels drawn inside the chart with 20 percent padding, an
 * optional X axis and optional right-axis labels. linkCharts wires a group of charts so that a
 * highlight in one is mirrored at the same x index in every other chart. It maps the touch Y
 * across the heights of the charts in between and forwards each selection to one shared listener.
 */
package cn.calmebex.chart.util;

import android.content.Context;
import android.graphics.Color;

import cn.calmebex.base.R;

import com.github.mikephil.charting.data.Entry;

import cn.calmebex.chart.listener.ChartCallback;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ChartUtils {

    /**
     * 初始化图表的共用部分
     */
    public static void initChart(Context context, CombinedChart chart, boolean showXAxis, boolean showRightAxis) {
        // 允许缩放
        chart.setScaleEnabled(true);
        //设置图表边框的可见性
        chart.setDrawBorders(true);
        // 允许拖动，禁止Y轴缩放
        chart.setDragEnabled(true);
        // Pinch zoom changes only the X scale; the Y range comes from auto min/max set at the end.
        chart.setScaleYEnabled(false);
        // 设置边框颜色
        chart.setBorderColor(context.getResources().getColor(R.color.chart_border_color));
        chart.setDescription("");

        chart.setMinOffset(0.0f);
        // No minimum offset around the content, plus 3 extra at the bottom so the lowest labels
        // have room.
        chart.setExtraOffsets(0.0f, 0.0f, 0.0f, 3.0f); // 图表四边的偏移
        // Shown until data is set; the time-share fragment replaces it when its model is empty.
        chart.setNoDataText(context.getString(R.string.chart_loading));

        chart.setDescriptionColor(Color.RED);
        chart.setDescriptionTextSize(14);
        chart.getLegend().setEnabled(false);

        // k线x轴设置
        XAxis xAxis = chart.getXAxis();
        if (showXAxis) {
            xAxis.setDrawGridLines(true);
            xAxis.setSpaceBetweenLabels(20);
            xAxis.setDrawLabels(true);                  //设置X轴的值（Values）是否在显示在图标上
            xAxis.setDrawAxisLine(false);
            xAxis.enableGridDashedLine(4.0f, 4.0f, 0);
            xAxis.setTextColor(context.getResources().getColor(R.color.chart_x_axis_color));
            xAxis.setTextSize(10.0f);
            xAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAvoidFirstLastClipping(true);
        } else {
            // When showXAxis is false the axis is disabled, so neither its labels nor its grid are
            // drawn.
            xAxis.setEnabled(false);
        }


        // k线左边y轴设置
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);                  //设置Y轴的值（Values）是否在显示在图标上
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.enableGridDashedLine(4.0f, 4.0f, 0);
        leftAxis.setTextColor(context.getResources().getColor(R.color.chart_y_axis_color));
        leftAxis.setTextSize(10.0f);
        leftAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // About 4 labels, with the count not forced, so the library may choose round values.
        leftAxis.setLabelCount(4, false);  // 设置label的数量
        // Padding is 20 percent of the value range above and below, so the line never touches the
        // top or bottom edge.
        leftAxis.setSpaceTop(20f);  //设置top的空白占比
        leftAxis.setSpaceBottom(20f); //设置底部的空白占比

        if (showRightAxis) {
            // k线右边y轴设置
            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setDrawGridLines(true);
            rightAxis.setDrawLabels(true);                  //设置Y轴的值（Values）是否在显示在图标上
            rightAxis.setDrawAxisLine(false);
            rightAxis.setDrawZeroLine(false);
            rightAxis.enableGridDashedLine(4.0f, 4.0f, 0);
            rightAxis.setTextColor(context.getResources().getColor(R.color.chart_y_axis_color));
            rightAxis.setTextSize(10.0f);
            rightAxis.setGridColor(context.getResources().getColor(R.color.chart_grid_color));
            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            rightAxis.setLabelCount(4, false);
            rightAxis.setSpaceTop(20f);
            rightAxis.setSpaceBottom(20f);
        } else {
            // The right axis stays enabled but draws no grid, labels or line.
            YAxis rightAxis = chart.getAxisRight();
            //不显示右侧y轴和label
            rightAxis.setDrawGridLines(false);
            rightAxis.setDrawLabels(false);
            rightAxis.setDrawAxisLine(false);
        }

        // 设置拖拽效果
        chart.setDragDecelerationEnabled(true);
        // 设置拖拽摩擦阻力,值越小,阻力越大
        chart.setDragDecelerationFrictionCoef(0.2f);
        // The Y range is recalculated from the visible entries as the user scrolls.
        chart.setAutoScaleMinMaxEnabled(true);

    }

    /**
     * 设置图表的高亮选择状态同步
     * <p/>
     * 1、左右联动子图高亮线，支持多个子图；
     * 2、支持将子图的高亮位置映射到指定的图中显示，可用于联动图中高亮线在主图中的显示，多个子图都会映射到主图中；
     *
     * @param listener 图表选择后产生的X轴位置，如果需要在外部进行相同的操作，可在回调中调用
     * @param charts   可以彼此产生高亮效果的图表
     */
    public static void linkCharts(final OnChartValueSelectedListener listener, final ChartCallback chartTouchListener, final CombinedChart... charts) {
        // Each chart gets a gesture listener that knows every other chart in the group, and a
        // selection listener that knows its own position.
        for (int i = 0; i < charts.length; i++) {

            if (charts.length > 1) {
                // Holds every chart except chart i: with three charts and i = 1 it is {charts[0],
                // charts[2]}.
                BarLineChartBase[] otherCharts = new BarLineChartBase[charts.length - 1];
                int index_other = 0;
                for (int j = 0; j < charts.length; j++) {
                    if (i != j)
                        otherCharts[index_other++] = charts[j];
                }
                charts[i].setOnChartGestureListener(new ChartGestureListener(charts[i], otherCharts, chartTouchListener));
            } else
                charts[i].setOnChartGestureListener(new ChartGestureListener(charts[i], null, chartTouchListener));

            // Captured for IndexedValueSelectedListener, whose getIndex() returns it in the handler below.
            final int index = i;
            charts[i].setOnChartValueSelectedListener(new IndexedValueSelectedListener(index) {

                /**
                 * 用手指触摸到图表空白处时被调用
                 */
                public void onNothingSelected() {
                    // Clears the highlight on every chart in the group, the touched one included.
                    for (int j = 0; j < charts.length; j++)
                        charts[j].highlightValue(null);

                    if (listener != null) {
                        listener.onNothingSelected();
                    }
                }

                /**
                 * 当点击图表中的某个数据点时被调用
                 */
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    //将其他子图对应的位置高亮
                    for (int j = 0; j < charts.length; j++) {
                        // The touched chart keeps its own highlight, so only the other charts are
                        // updated.
                        if (getIndex() != j) {

                            //因为是对称的，所以，这里找的高亮原点位置没有问题
                            Highlight orignalSecond = new Highlight(h.getXIndex(),
                                    h.getDataSetIndex(), 1, h.getStackIndex());

                            // Treats the array as charts stacked top to bottom: with heights 300
                            // and 100 for charts 0 and 1, a touch Y of 40 in chart 2 becomes 40 +
                            // 300 + 100 = 440 for chart 0, and a touch Y of 250 in chart 0 becomes
                            // 250 - 300 = -50 for chart 1.
                            float valPos = h.getTouchY();
                            for (int m = getIndex(); m < j; m++) {
                                valPos -= charts[m].getHeight();
                            }
                            for (int n = j; n < getIndex(); n++) {
                                valPos += charts[n].getHeight();
                            }

                            //找到x轴坐标上的高度y轴值，这里不是方阵
                            Highlight h1 = charts[j].getHighlightAt(h.getXIndex(), valPos);
                            orignalSecond.setTouchY(valPos);

                            // With no entry at that x index and height in the target chart, the
                            // mirrored highlight carries the value 0.
                            if (h1 == null)
                                // 这里是因为，第一个图表中本身是可能有值的
                                // 这里还没有修改好，是根据另外几个图表中的index来维度个原点
                                orignalSecond.setValue(0f);
                            else
                                orignalSecond.setValue(h1.getValue());
                            charts[j].highlightValues(new Highlight[]{orignalSecond});
                        }
                    }

                    // The caller hears about the original selection only after the other charts
                    // have been highlighted.
                    if (listener != null) {
                        listener.onValueSelected(e, dataSetIndex, h);
                    }
                }
            });
        }
    }

}
