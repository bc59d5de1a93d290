package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.calmebex.base.widget.FragmentTabHost;

import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.event.PriceEvent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quotation tab: live prices from the quotation socket, and buying from the tab. */
@RunWith(RobolectricTestRunner.class)
public class QuotationSubFragmentTest {

    private static final String PHONE = "13914000001";

    private final List<PriceEvent> socketPrices = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        UserManager.getInstance().logout();
    }

    @Subscribe
    public void onPrice(PriceEvent event) {
        socketPrices.add(event);
    }

    @Test
    public void tabShowsSocketPricesAndBuyRiseOpensOrderDialog() throws Exception {
        EventBus.getDefault().register(this);
        AppRunner app = openQuotationTab(PHONE);
        assertTrue("no prices in the contract strip", app.waitFor(() -> app.texts().contains("白银现货"), 15000));

        // A price step published by the stand-in's STOMP socket reaches QuotationSocket's
        // subscriber, then PriceManager, then the strip, which follows every later step too.
        AppRunner.stub("price?id=AG&price=7777");
        assertTrue("no STOMP price at QuotationSocket", app.waitFor(() -> socketPrices.stream()
                .anyMatch(e -> "AG".equals(e.getPriceBean().getContractCode())
                        && e.getPriceBean().getLatestPrice().intValue() == 7777), 15000));
        assertTrue("strip did not move: " + app.texts(), app.waitFor(() -> app.texts().contains(lastSocketPrice("AG")), 10000));

        // The AI judge panel types out the stand-in's questions about the contract.
        QuotationSubFragment tab = (QuotationSubFragment) ((MainActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag(MainActivity.TAB_QUOTATION_TAG);
        assertTrue("no AI judge", app.waitFor(() -> tab.mQuotationAIJudgeView.getVisibility() == View.VISIBLE, 10000));
        app.pass(2000);
        assertTrue(app.texts().toString(), app.texts().contains("白银今天走势如何？"));

        app.click(R.id.rl_buy_rise);
        // The anti-addiction reminder stands before every trade; dismissing it lets the trade go on.
        assertTrue("no order dialog: " + app.texts(), app.waitFor(() -> {
            if (app.find(R.id.base_confirm_cancel_tv) != null) {
                app.click(R.id.base_confirm_cancel_tv);
            }
            return app.followStartedActivity() && app.activity() instanceof PlaceOrderDialog;
        }, 15000));
        CreateOrderDialogParams params = (CreateOrderDialogParams) app.activity().getIntent()
                .getSerializableExtra(PlaceOrderDialog.PARAMS_KEY);
        assertEquals("AG", params.getCommodityId());
        assertEquals(Integer.valueOf(1), params.getOpenDirector());
    }

    private String lastSocketPrice(String contract) {
        String last = null;
        for (PriceEvent e : socketPrices) {
            if (contract.equals(e.getPriceBean().getContractCode())) {
                last = e.getPriceBean().getLatestPriceDisplay();
            }
        }
        return last;
    }

    /** Privacy consent, guide, main screen, signed in, then the quotation tab. */
    public static AppRunner openQuotationTab(String phone) {
        AppRunner app = AppRunner.launch().reachMainScreen();
        AppRunner.signIn(phone);
        FragmentTabHost tabs = app.activity().findViewById(android.R.id.tabhost);
        tabs.setCurrentTabByTag(MainActivity.TAB_QUOTATION_TAG);
        app.pass(500);
        return app;
    }
}
