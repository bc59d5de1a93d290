/*
 * Drives the app from the quotation tab's full-screen button into the landscape quotation screen,
 * checks that it shows a quote and candles for one chart tab, then picks another commodity from
 * the contract list dialog and checks that the screen switches to it. The intent the app routes is
 * captured and replayed by the test itself: first through Robolectric.buildActivity, then through
 * ActivityController.newIntent on the same controller. Because newIntent keeps the same activity,
 * the view and fragment references taken after the first launch stay valid for the later checks.
 * The candles helper reads K-line data from whatever child fragment sits in fl_container and
 * returns null until an IndexTabFragment holds data, so every wait on it also covers a chart that
 * has not loaded yet. tearDown ends the UserManager session the test opened.
 */
package com.smart.dntz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.chart.bean.KLineData;
import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.ui.IndexTabFragment;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.dntz.manager.CommodityPriceManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.dialog.QuotCommodityListDialog;
import com.smart.dntz.ui.fragment.QuotationDetailsLandFragment;
import com.smart.dntz.ui.fragment.QuotationSubFragmentTest;
import com.smart.trading.AppRunner;
import com.smart.trading.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The landscape chart: opened from the quotation tab, and another commodity picked in it. */
@RunWith(RobolectricTestRunner.class)
public class QuotationDetailsLandActivityTest {

    /**
     * The account that openQuotationTab signs in with; tearDown logs it out again.
     */
    private static final String PHONE = "13914000003";

    @After
    public void tearDown() {
        // Ends the session opened through openQuotationTab, so the next test starts signed out.
        UserManager.getInstance().logout();
    }

    @Test
    public void opensFromTheTabAndACommoditySwitchReloadsTheChart() {
        AppRunner app = QuotationSubFragmentTest.openQuotationTab(PHONE);
        // The full-screen button is only found once the tab has loaded, so the click waits for it
        // instead of running at once.
        assertTrue(app.waitFor(() -> app.find(R.id.iv_full_screen) != null, 10000));
        app.click(R.id.iv_full_screen);
        // routed() hands back the intent the click produced; the test starts the activity itself
        // from it rather than letting the runner follow it.
        Intent full = AppRunner.routed();
        assertEquals(QuotationDetailsLandActivity.class.getName(), full.getComponent().getClassName());
        ActivityController<QuotationDetailsLandActivity> controller =
                Robolectric.buildActivity(QuotationDetailsLandActivity.class, full).setup();
        QuotationDetailsLandActivity land = controller.get();
        // The cast relies on the landscape layout hosting a QuotationDetailsLandFragment under
        // this id; any other fragment there throws ClassCastException.
        QuotationDetailsLandFragment detail = (QuotationDetailsLandFragment) land.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_quotation_details_land);
        TextView name = land.findViewById(R.id.tv_name);
        boolean named = app.waitFor(() -> "白银".equals(name.getText().toString()), 15000);
        assertTrue("no quote in landscape: " + name.getText(), named);

        // Candles of the 5-minute period, with the tab indicator strip of the landscape chart.
        assertTrue(app.waitFor(() -> detail.abPriceBean != null, 10000));
        // getTabAt(2) needs at least three tabs. The click goes through the tab's own view, as a
        // tap would, and only after abPriceBean has arrived.
        detail.mTabLayout.getTabAt(2).view.performClick();
        // size() > 1 requires at least two candles before any close value is read.
        assertTrue("no candles", app.waitFor(() -> candles(detail) != null && candles(detail).size() > 1, 15000));
        // The close of the newest candle (the last index) becomes the reference for the reload
        // check at the end.
        float silver = candles(detail).get(candles(detail).size() - 1).close;

        // Another commodity from the side list: the screen gets it as a new intent and reloads.
        land.findViewById(R.id.iv_more_contract).performClick();
        // Gives the dialog time to be added before it is looked up by tag.
        app.pass(200);
        QuotCommodityListDialog list = (QuotCommodityListDialog) land.getSupportFragmentManager()
                .findFragmentByTag("QuotCommodityListDialog");
        assertNotNull(list);
        List<CommodityPriceBean> prices = CommodityPriceManager.getInstance().getPrices();
        // gold stays -1 when no price carries that id. With duplicate ids the last index wins,
        // because the loop keeps overwriting.
        int gold = -1;
        for (int i = 0; i < prices.size(); i++) {
            if ("100200020".equals(prices.get(i).getCommodityId())) {
                gold = i;
            }
        }
        // The index from CommodityPriceManager is used directly as an adapter position, which
        // assumes the dialog lists hot quotations in the same order as getPrices().
        RecyclerView rows = list.getDialog().findViewById(R.id.rv_hot_quotation);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must also be on screen. The message reports the index, the adapter count and the shown
        // child count so a failure shows which condition broke.
        assertTrue("gold not listed: " + gold + " rows " + rows.getAdapter().getItemCount() + " shown " + rows.getChildCount(),
                gold >= 0 && rows.findViewHolderForAdapterPosition(gold) != null);
        rows.findViewHolderForAdapterPosition(gold).itemView.performClick();
        app.pass(200);
        Intent pick = AppRunner.routed();
        assertEquals(QuotationDetailsLandActivity.class.getName(), pick.getComponent().getClassName());
        // Delivers the pick to the running activity instead of building a new one, so land, name
        // and detail still refer to live objects.
        controller.newIntent(pick);
        assertTrue("name not switched", app.waitFor(() -> "黄金".equals(name.getText().toString()), 15000));
        // The fragment's contractCode must follow the picked commodity id, not just the visible
        // name.
        assertEquals("100200020", detail.contractCode);
        // A reload is judged by price: the newest close must fall below half the earlier one. For
        // example, an earlier close of 6000 needs a new close under 3000, so a chart still showing
        // the old candles fails.
        assertTrue("chart not reloaded", app.waitFor(() -> candles(detail) != null && candles(detail).size() > 1
                && candles(detail).get(candles(detail).size() - 1).close < silver / 2, 15000));
    }

    private static List<KLineInfo> candles(QuotationDetailsLandFragment detail) {
        Fragment shown = detail.getChildFragmentManager().findFragmentById(R.id.fl_container);
        // Any other child fragment, or an IndexTabFragment without data yet, yields null, and
        // callers treat null as not loaded.
        if (!(shown instanceof IndexTabFragment) || !((IndexTabFragment) shown).hasKlineData()) {
            return null;
        }
        KLineData data = ((IndexTabFragment) shown).getKlineData();
        return data.getKLineInfos();
    }
}
