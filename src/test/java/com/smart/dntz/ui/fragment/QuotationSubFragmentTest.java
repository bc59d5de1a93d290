package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.calmebex.base.widget.FragmentTabHost;

import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.event.PriceEvent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.GuideActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quotation tab: live prices from the quotation socket, and buying from the tab. */
@RunWith(RobolectricTestRunner.class)
public class QuotationSubFragmentTest {

    private static final String PHONE = "13914000001";

    private final List<PriceEvent> socketPrices = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() {
        AppRunner.server();
    }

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
        stub("/stub/price?id=AG&price=7777");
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
        resetLibraryStatics();
        AppRunner app = AppRunner.launch();
        if (!app.waitFor(() -> app.find(R.id.tv_agree) != null, 10000)) {
            throw new AssertionError("no privacy dialog");
        }
        app.click(R.id.tv_agree);
        long end = System.currentTimeMillis() + 30000;
        while (!(app.activity() instanceof MainActivity) && System.currentTimeMillis() < end) {
            app.pass(500);
            if (app.activity() instanceof GuideActivity) {
                app.click(R.id.tv_skip);
            }
            app.followStartedActivity();
        }
        AppRunner.signIn(phone);
        FragmentTabHost tabs = app.activity().findViewById(android.R.id.tabhost);
        tabs.setCurrentTabByTag(MainActivity.TAB_QUOTATION_TAG);
        app.pass(500);
        return app;
    }

    /**
     * Two libraries keep static state from the app of an earlier test in the same JVM: EventBus's
     * main-thread poster stays "active" on a message Robolectric dropped with that test's looper
     * (then no MAIN subscriber hears anything), and ARouter keeps the first app as its context
     * (then routes opened without an activity start on that app).
     */
    public static void resetLibraryStatics() {
        try {
            Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
            poster.setAccessible(true);
            Object handlerPoster = poster.get(EventBus.getDefault());
            Field active = handlerPoster.getClass().getDeclaredField("handlerActive");
            active.setAccessible(true);
            active.setBoolean(handlerPoster, false);
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String stub(String path) throws IOException {
        Request request = new Request.Builder().url(AppRunner.server().url() + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
