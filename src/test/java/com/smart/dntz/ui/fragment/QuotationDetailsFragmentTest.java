/*
 * Opens the quotation tab for a signed-in phone and reaches the details fragment, which has eight
 * period tabs. Tab 0 must show a time-line chart holding points. Each later tab must show a K-line
 * chart whose last two candles lie exactly one period apart. On that chart, every main and every
 * sub indicator is then picked from its popup menu and its line labels are checked. shown,
 * candles, spacing and labels read the child fragment and chart data directly, returning 0, -1 or
 * an empty list before data arrives, so waits can poll them early.
 */
package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.chart.bean.KLineData;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.ui.KChartFragment;
import cn.calmebex.chart.ui.KChartIndexFragment;
import cn.calmebex.chart.ui.TLineChartFragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.google.android.material.tabs.TabLayout;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.manager.UserManager;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chart of the quotation tab: the time line, candles of every period, and the indicators. */
@RunWith(RobolectricTestRunner.class)
public class QuotationDetailsFragmentTest {

    private static final String PHONE = "13914000002";

    @After
    public void tearDown() {
        UserManager.getInstance().logout();
    }

    @Test
    public void everyPeriodShowsCandlesAndEveryIndicatorSwitches() {
        AppRunner app = QuotationSubFragmentTest.openQuotationTab(PHONE);
        QuotationSubFragment tab = (QuotationSubFragment) ((MainActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag(MainActivity.TAB_QUOTATION_TAG);
        QuotationDetailsFragment detail = (QuotationDetailsFragment) tab.getChildFragmentManager()
                .findFragmentById(R.id.fragment_quotation_details);
        // Nothing else is checked until the fragment holds a price bean, waiting up to 15 s.
        assertTrue("no quote for the chart", app.waitFor(() -> detail.abPriceBean != null, 15000));
        TabLayout periods = detail.mTabLayout;
        // Eight tabs are one time line plus seven K-line periods, which is why the loop below
        // starts at 1.
        assertEquals(8, periods.getTabCount());

        // The time line first, then every K-line period: its candles arrive, one period apart.
        assertTrue("no time line", app.waitFor(() -> {
            Fragment shown = shown(detail);
            return shown instanceof TLineChartFragment && ((TLineChartFragment) shown).getDataModel() != null
                    && ((TLineChartFragment) shown).getDataModel().getLineInfos().size() > 0;
        }, 15000));
        for (int i = 1; i < periods.getTabCount(); i++) {
            periods.getTabAt(i).view.performClick();
            LineType period = detail.lineType;
            // The selected period's tag must equal the tapped tab's text, tying each tab to its
            // LineType.
            assertEquals(periods.getTabAt(i).getText().toString(), period.getTag());
            // the chart may still hold the previous period's candles until this period's arrive
            assertTrue("no candles for " + period, app.waitFor(() -> candles(detail) > 1 && spacing(detail) == period.getTime(), 15000));
            KLineData data = ((KChartFragment) shown(detail)).getKlineData();
            assertEquals(period.toString(), period.getTime(), data.get(data.size() - 1).time - data.get(data.size() - 2).time);
        }

        // Every main and sub indicator from the chart's menus draws its lines over the candles.
        KChartIndexFragment chart = (KChartIndexFragment) shown(detail);
        for (EIndex index : chart.mainIndexes) {
            pick(app, chart, R.id.candle_chart_spinner_view, chart.mainIndexes.indexOf(index));
            assertEquals(index, chart.mainIndex);
            assertTrue(index + ": " + labels(chart.candleChart), labels(chart.candleChart).stream()
                    .anyMatch(l -> l.startsWith(index == EIndex.BOLL ? "MID" : index.name())));
            assertTrue(candles(detail) > 1);
        }
        for (EIndex index : chart.assistIndexes) {
            pick(app, chart, R.id.assist_chart_spinner_view, chart.assistIndexes.indexOf(index));
            assertEquals(index, chart.assistIndex);
            assertTrue(index + ": " + labels(chart.assistChart), labels(chart.assistChart).size() > 0);
        }
        // After the loop the sub chart still shows the last picked indicator, and one of its lines
        // must be labelled exactly "ATR".
        assertTrue(labels(chart.assistChart).contains("ATR"));
    }

    private static Fragment shown(QuotationDetailsFragment detail) {
        return detail.getChildFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static long spacing(QuotationDetailsFragment detail) {
        KLineData data = ((KChartFragment) shown(detail)).getKlineData();
        // Until at least two candles exist this returns -1, so the wait above keeps polling.
        return data == null || data.size() < 2 ? -1 : data.get(data.size() - 1).time - data.get(data.size() - 2).time;
    }

    private static int candles(QuotationDetailsFragment detail) {
        Fragment shown = shown(detail);
        // The time-line chart, or a K-line chart whose candle chart is not yet created, counts as
        // zero candles.
        if (!(shown instanceof KChartFragment) || ((KChartFragment) shown).candleChart == null) {
            return 0;
        }
        CombinedData data = (CombinedData) ((KChartFragment) shown).candleChart.getData();
        if (data == null || data.getCandleData() == null || data.getCandleData().getDataSetCount() == 0) {
            return 0;
        }
        // Only the first candle data set is counted.
        return data.getCandleData().getDataSetByIndex(0).getEntryCount();
    }

    /** Labels of the lines drawn on a chart. */
    private static List<String> labels(CombinedChart chart) {
        List<String> out = new ArrayList<>();
        CombinedData data = (CombinedData) chart.getData();
        if (data != null && data.getLineData() != null) {
            for (int i = 0; i < data.getLineData().getDataSetCount(); i++) {
                // Line data sets with no entries add no label, so an indicator counts only once it
                // has drawn points.
                if (data.getLineData().getDataSetByIndex(i).getEntryCount() > 0) {
                    out.add(data.getLineData().getDataSetByIndex(i).getLabel());
                }
            }
        }
        return out;
    }

    /** Opens an indicator menu by its spinner and taps the item at this position. */
    private static void pick(AppRunner app, KChartIndexFragment chart, int spinner, int position) {
        chart.getView().findViewById(spinner).performClick();
        app.pass(100);
        // The menu is the latest popup the application shadow recorded, and its content view is
        // expected to be a RecyclerView.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        RecyclerView list = (RecyclerView) popup.getContentView();
        // The item must already be laid out 100 ms after opening; otherwise it has no view holder
        // and the assertion fails.
        RecyclerView.ViewHolder item = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no menu item " + position, item);
        item.itemView.performClick();
        app.pass(100);
    }
}
