package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import cn.calmebex.base.widget.FragmentTabHost;

import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.event.PriceEvent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.AgentWebActivity;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The quotation tab: live prices from the quotation socket, buying from the tab past the
 * anti-addiction reminder, the rise / fall guess panel.
 */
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
        AppRunner.stub("price?id=100200018&price=7777");
        assertTrue("no STOMP price at QuotationSocket", app.waitFor(() -> socketPrices.stream()
                .anyMatch(e -> "100200018".equals(e.getPriceBean().getContractCode())
                        && e.getPriceBean().getLatestPrice().intValue() == 7777), 15000));
        assertTrue("strip did not move: " + app.texts(), app.waitFor(() -> app.texts().contains(lastSocketPrice("100200018")), 10000));

        // The contract's web panel asks for its loading dialog from the bridge's thread.
        WebView panel = (WebView) AppRunner.find(app.activity().getWindow().getDecorView(), v -> v instanceof WebView);
        NewQuotationWebFragment.WebJsInterface zt = (NewQuotationWebFragment.WebJsInterface) shadowOf(panel).getJavascriptInterface("zt");
        AppRunner.checkLoadingDialogFromBridge(show -> zt.showLoadingDialog(show, null, false));

        // The AI judge panel types out the stand-in's questions about the contract.
        QuotationSubFragment tab = (QuotationSubFragment) ((MainActivity) app.activity()).getSupportFragmentManager()
                .findFragmentByTag(MainActivity.TAB_QUOTATION_TAG);
        assertTrue("no AI judge", app.waitFor(() -> tab.mQuotationAIJudgeView.getVisibility() == View.VISIBLE, 10000));
        app.pass(2000);
        assertTrue(app.texts().toString(), app.texts().contains("白银今天走势如何？"));

        // The anti-addiction state is the user's setting, however often the app asks: off, no
        // reminder; set on, the tab greets with it and it stands, once, before every trade.
        assertEquals(0, reminders(app));
        AppRunner.stub("indulge?mobile=" + PHONE + "&on=true");
        FragmentTabHost tabs = app.activity().findViewById(android.R.id.tabhost);
        tabs.setCurrentTabByTag(MainActivity.TAB_MINE_TAG);
        tabs.setCurrentTabByTag(MainActivity.TAB_QUOTATION_TAG);
        assertTrue("no reminder on the tab", app.waitFor(() -> reminders(app) == 1, 10000));
        app.click(R.id.base_confirm_cancel_tv);
        app.click(R.id.rl_buy_rise);
        assertTrue("no reminder before the trade", app.waitFor(() -> reminders(app) == 1, 10000));
        app.pass(500);
        assertEquals(1, reminders(app));
        // dismissing it lets the trade go on
        app.click(R.id.base_confirm_cancel_tv);
        assertTrue("no order dialog: " + app.texts(), app.waitFor(() -> app.followStartedActivity()
                && app.activity() instanceof PlaceOrderDialog, 15000));
        CreateOrderDialogParams params = (CreateOrderDialogParams) app.activity().getIntent()
                .getSerializableExtra(PlaceOrderDialog.PARAMS_KEY);
        assertEquals("100200018", params.getCommodityId());
        assertEquals(Integer.valueOf(1), params.getOpenDirector());
    }

    /** A contract with a guess (gold) shows the rise / fall guess panel, which opens the stand-in's guess page. */
    @Test
    public void guessPanelShowsOnAGuessContractAndOpensTheGuessPage() {
        AppRunner app = openQuotationTab("13914000004");
        app.clickText("黄金现货");
        assertTrue("no guess panel on gold", app.waitFor(() -> app.shows(R.id.cl_guess_rise_fall), 10000));
        app.pass(1000);
        // the tap reported the contract's key to the stand-in, which took it
        assertFalse(ShadowToast.showedToast("缺少参数 event"));
        app.click(R.id.cl_guess_rise_fall);
        assertTrue(app.reach(AgentWebActivity.class, 10000));
        WebView page = (WebView) AppRunner.find(app.activity().getWindow().getDecorView(), v -> v instanceof WebView);
        assertEquals(AppRunner.server().url() + "/activity/rise-and-fall-guess", shadowOf(page).getLastLoadedUrl());
    }

    /** The shown anti-addiction reminders. */
    private static long reminders(AppRunner app) {
        return ((MainActivity) app.activity()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> "AntiAddictionDialog".equals(f.getTag()) && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()).count();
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
