/*
 * Drives trading end to end in Robolectric against the app's configured server, whose prices,
 * credits and market state each test sets through AppRunner.stub and whose "state" reply it checks
 * afterwards. Each test first calls startWithBalance, which signs a distinct phone number in,
 * credits it, launches the app and keeps the runner in the static current field that the test then
 * reads. openOrderScreen, placeThreeLots and placeHangOrder walk the quotation tab into
 * PlaceOrderDialog and route back to the running MainActivity through onNewIntent. Screen lookups
 * search the windows of shown DialogFragments before the activity's own decor view, and every
 * click idles the main looper so posted work runs before the next check.
 */
package com.smart.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.calmebex.base.widget.FragmentTabHost;

import cn.calmebex.base.widget.ConfirmDialog;

import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.adapter.OrderNumAdapter;
import com.smart.dntz.ui.dialog.CreateOrderSuccessDialog;
import com.smart.dntz.ui.dialog.HangOrderModifyDialog;
import com.smart.dntz.ui.dialog.NotEnoughBalanceDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.TradeOrderModifyDialog;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Trading from the main screen: place an order, see it in positions, change it, close it, find it in history. */
@RunWith(RobolectricTestRunner.class)
public class TradeOrdersTest {

    /**
     * A rise order from the quotation tab (the SKU and quantity tapped in the order screen) opens
     * positions, where its profit / loss follows the price; its take-profit is changed, it is
     * closed, and history shows it with the balance moved.
     */
    @Test
    public void riseOrderIsPlacedShownModifiedClosedAndRecorded() throws Exception {
        // startWithBalance assigns the static current field as a side effect, so the runner can be
        // read only after this call returns.
        MainActivity main = startWithBalance("13915000001", "1000");
        AppRunner app = current;
        placeThreeLots(app, main);
        app.pass(1000);
        FragmentTabHost tabHost = main.findViewById(android.R.id.tabhost);
        assertEquals(MainActivity.TAB_TRANSACTION_TAG, tabHost.getCurrentTabTag());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_trade)).getCurrentItem());
        // waitFor's boolean is asserted, so a position row that never appears fails here with this
        // message instead of at a later null read.
        assertTrue("position shown", app.waitFor(() -> view(main, R.id.tv_position_price) != null, 10000));
        // texts(main) gathers the shown non-blank texts of open dialogs and the activity; three
        // placed lots must appear in the tab header.
        assertTrue(texts(main).contains("All orders (3)"));

        // Live profit / loss: (current - open) x 3 lots x weight 0.1 of AG8, as the price moves.
        BigDecimal open = new BigDecimal(text(main, R.id.tv_position_price));
        // Moves the quoted price ten above the open price, so the profit / loss row must
        // recompute.
        AppRunner.stub("price?id=100200018&price=" + open.add(BigDecimal.TEN));
        // Polls until the current-price text stops equalling the open price, which shows a new
        // quote has reached the row.
        assertTrue(app.waitFor(() -> !text(main, R.id.tv_current_price).equals(open.toPlainString()), 10000));
        BigDecimal now = new BigDecimal(text(main, R.id.tv_current_price));
        // Worked case: open 5000.00, current 5010.00 gives 10 x 0.3 = 3.00 expected. setScale(2)
        // without a rounding mode on the shown value throws ArithmeticException if it carries more
        // than two decimals.
        assertEquals(now.subtract(open).multiply(new BigDecimal("0.3")).setScale(2, java.math.RoundingMode.HALF_UP),
                new BigDecimal(text(main, R.id.tv_gain_and_loss).replace("元", "").replace("+", "")).setScale(2));

        // Take-profit one point further out.
        assertEquals("80点", text(main, R.id.tv_tp_price));
        // click goes through view(), so a matching id inside a shown dialog wins over the position
        // row's own.
        click(main, R.id.tv_modify_order);
        assertTrue(app.waitFor(() -> shown(main, TradeOrderModifyDialog.class) != null, 10000));
        View modify = shown(main, TradeOrderModifyDialog.class);
        // findViewById returns the first match in the tree, so searching from view_stop_profit
        // restricts the plus button to that container; one tap takes 80点 to 81点.
        clickIn(modify.findViewById(R.id.view_stop_profit), R.id.iv_add);
        clickIn(modify, R.id.tv_confirm);
        assertTrue(app.waitFor(() -> "81点".equals(text(main, R.id.tv_tp_price)), 10000));

        // Close it: the list empties, history shows the trade and the balance moved by its net result.
        click(main, R.id.tv_close_position);
        // The close asks for confirmation first; its OK button is pressed inside the confirm
        // dialog's window.
        assertTrue(app.waitFor(() -> shown(main, ConfirmDialog.class) != null, 10000));
        clickIn(shown(main, ConfirmDialog.class), R.id.base_confirm_ok_tv);
        // view() returns null once no shown dialog or activity view has this id, meaning the
        // position list is empty.
        assertTrue("position closed", app.waitFor(() -> view(main, R.id.tv_position_price) == null, 10000));
        ((ViewPager) main.findViewById(R.id.vp_trade)).setCurrentItem(2);
        // Page 2 of vp_trade holds history; record() reads the first TradeOrderRecordFragment that
        // has a view.
        assertTrue("history shows the trade", app.waitFor(() -> record(main, R.id.tv_time) != null, 10000));
        assertEquals("Buy rise", record(main, R.id.tv_side));
        // The net may be negative; BigDecimal parses the sign once the currency mark is removed.
        BigDecimal net = new BigDecimal(record(main, R.id.tv_gain_and_loss).replace("¥", ""));
        assertTrue(record(main, R.id.tv_price).startsWith("3 lots open " + open.toPlainString()));
        // Worked case: net -3.50 gives 1000 + (-3.50) = 996.50, compared as the plain string
        // "996.50".
        String balance = new BigDecimal("1000").add(net).setScale(2).toPlainString();
        assertTrue(app.waitFor(() -> balance.equals(text(main, R.id.tv_available_balance)), 10000));
    }

    /** A hang order shows in pending orders, takes a new price and is cancelled, its money coming back. */
    @Test
    public void hangOrderIsPendingModifiedAndCancelled() throws Exception {
        // A separate phone per test keeps the state entries each test reads tied to its own
        // account.
        MainActivity main = startWithBalance("13915000002", "1000");
        AppRunner app = current;
        String price = placeHangOrder(app, main);
        // placeHangOrder leaves the trade pager on page 1, the pending list.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_trade)).getCurrentItem());
        assertEquals(price, text(main, R.id.tv_pending_price));
        assertTrue(app.waitFor(() -> "991.20".equals(text(main, R.id.tv_available_balance)), 10000));

        // The modified price is ten below the placed one, e.g. 4700 becomes 4690.
        String moved = new BigDecimal(price).subtract(BigDecimal.TEN).toPlainString();
        click(main, R.id.tv_modify_order);
        assertTrue(app.waitFor(() -> shown(main, HangOrderModifyDialog.class) != null, 10000));
        View modify = shown(main, HangOrderModifyDialog.class);
        ((TextView) modify.findViewById(R.id.et_hang_price)).setText(moved);
        // As in placeHangOrder, the statement box is ticked before confirming.
        clickIn(modify, R.id.cb_hang_order_statement);
        clickIn(modify, R.id.tv_confirm);
        assertTrue("new price shown", app.waitFor(() -> moved.equals(text(main, R.id.tv_pending_price)), 10000));

        // Cancelling also goes through a ConfirmDialog, pressed at 276.
        click(main, R.id.tv_cancel_order);
        assertTrue(app.waitFor(() -> shown(main, ConfirmDialog.class) != null, 10000));
        clickIn(shown(main, ConfirmDialog.class), R.id.base_confirm_ok_tv);
        assertTrue("pending order gone", app.waitFor(() -> view(main, R.id.tv_pending_price) == null, 10000));
        // After cancelling, the available balance must show the full 1000.00 again.
        assertTrue(app.waitFor(() -> "1000.00".equals(text(main, R.id.tv_available_balance)), 10000));
    }

    /** A hang order fills once the price enters its range: it leaves pending orders and shows in positions. */
    @Test
    public void filledHangOrderMovesToPositions() throws Exception {
        MainActivity main = startWithBalance("13915000004", "1000");
        AppRunner app = current;
        String price = placeHangOrder(app, main);
        // Quoting exactly the hang price puts the market at the order's price, so the server may
        // fill it.
        AppRunner.stub("price?id=100200018&price=" + price);
        // The longer 15000 ms timeout covers the fill plus the pending list's refresh.
        assertTrue("filled order still pending", app.waitFor(() -> view(main, R.id.tv_pending_price) == null, 15000));
        ((ViewPager) main.findViewById(R.id.vp_trade)).setCurrentItem(0);
        assertTrue("filled order not in positions", app.waitFor(() -> view(main, R.id.tv_position_price) != null, 15000));
    }

    /**
     * An order above the balance brings NotEnoughBalanceDialog; quantities start at 1 on the screen
     * and a zero quantity sent anyway is refused with the server's message, nothing opened.
     */
    @Test
    public void orderAboveBalanceAndZeroQuantityAreRefused() throws Exception {
        // A balance of 5 is what the balance-paid order below must exceed.
        MainActivity main = startWithBalance("13915000003", "5");
        AppRunner app = current;
        PlaceOrderDialog dialog = openOrderScreen(app, main, R.id.rl_buy_rise);
        app.click(R.id.rb_balance_payment);
        app.click(R.id.tv_place_order);
        // shown() searches the order screen's own fragment manager, where the refusal dialog is
        // attached.
        assertTrue("not enough balance", app.waitFor(() -> shown(dialog, NotEnoughBalanceDialog.class) != null, 10000));
        assertEquals(null, shown(dialog, CreateOrderSuccessDialog.class));

        // The quantity chips start on the first item and each offers at least 1, so zero cannot be
        // tapped.
        OrderNumAdapter chips = (OrderNumAdapter) ((RecyclerView) dialog.findViewById(R.id.rv_order_num)).getAdapter();
        assertEquals(0, chips.getSelectedPosition());
        for (int i = 0; i < chips.getItemCount(); i++) {
            assertTrue(chips.getItem(i).getText(), chips.getItem(i).getNum() >= 1);
        }
        // Zero is sent through the presenter directly, past the chips, so the server's own check
        // answers.
        dialog.presenter.createOrder(CreateOrderParams.builder().skuId("AG8").openDirector(1).quantity(0).type(1).build());
        // The refusal arrives as a toast; the latest toast's text is compared, waiting up to 10 s.
        assertTrue(app.waitFor(() -> "下单数量应在1到100之间".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        assertEquals(null, shown(dialog, CreateOrderSuccessDialog.class));
        // The state JSON for this phone must still show balance 5.00 and no positions, so neither
        // attempt opened anything.
        assertTrue(java.util.regex.Pattern.compile("\"13915000003\":\\{\"userId\":\"\\d+\",\"balance\":5.00,\"positions\":0")
                .matcher(AppRunner.stub("state")).find());
    }

    /**
     * A one-lot coupon order uses one coupon. Paying with points: too few points are refused by the
     * screen; enough buy 3 lots' coupons, the points dropping by the cost shown and the balance staying.
     */
    @Test
    public void couponAndPointsPaymentsOpenCouponOrders() throws Exception {
        MainActivity main = startWithBalance("13915000005", "500");
        AppRunner app = current;
        // Credits 100 points and no money; refreshExperience reloads them into UserManager.
        AppRunner.stub("credit?mobile=13915000005&amount=0&points=100");
        UserManager.getInstance().refreshExperience();
        PlaceOrderDialog dialog = openOrderScreen(app, main, R.id.rl_buy_rise);
        // The coupon count for this commodity is taken before ordering, to check that exactly one
        // is used.
        int coupons = UserManager.getInstance().getCouponsForCommodity("100200018").size();
        // As in placeThreeLots, "8" picks the SKU and the next tap picks the quantity, here 1.
        app.clickText("8");
        app.clickText("1");
        assertTrue("a coupon covers one lot", ((RadioButton) view(dialog, R.id.rb_coupon_payment)).isChecked());
        app.click(R.id.tv_place_order);
        assertTrue("coupon order placed", app.waitFor(() -> shown(dialog, ConfirmDialog.class) != null, 10000));
        // The server's coupon list for the commodity must shrink by one.
        assertTrue(app.waitFor(() -> UserManager.getInstance().getCouponsForCommodity("100200018").size() == coupons - 1, 10000));
        clickIn(shown(dialog, ConfirmDialog.class), R.id.base_confirm_ok_tv);

        app.clickText("80");
        app.clickText("3");
        app.click(R.id.rb_coupon_payment);
        assertTrue(app.waitFor(() -> "Points: 100".equals(text(dialog, R.id.tv_current_integral)), 10000));
        // 240 matches 3 lots at the 80 chip's price.
        assertEquals("240", text(dialog, R.id.tv_total_price));
        app.pass(1000);
        app.click(R.id.tv_place_order);
        // 100 points is below 240, so the screen refuses with a toast and the state keeps only the
        // coupon order's one position.
        assertEquals("Not enough points", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppRunner.stub("state").contains("\"balance\":500.00,\"positions\":1"));

        // 400 more points brings the total to 500, enough for 240.
        AppRunner.stub("credit?mobile=13915000005&amount=0&points=400");
        UserManager.getInstance().refreshExperience();
        assertTrue(app.waitFor(() -> "Points: 500".equals(text(dialog, R.id.tv_current_integral)), 10000));
        // A pause lets the screen settle before the second tap on the place-order button.
        app.pass(1000);
        app.click(R.id.tv_place_order);
        assertTrue("points order placed", app.waitFor(() -> shown(dialog, ConfirmDialog.class) != null, 10000));
        // 500 - 240 = 260 points left, while the money balance stays at 500.00.
        assertTrue(app.waitFor(() -> "Points: 260".equals(text(dialog, R.id.tv_current_integral)), 10000));
        assertEquals("500.00 CNY", text(dialog, R.id.tv_account_balance));
        // Cancel is pressed here, then the routed intent is delivered to the running MainActivity
        // by hand.
        clickIn(shown(dialog, ConfirmDialog.class), R.id.base_confirm_cancel_tv);
        main.onNewIntent(AppRunner.routed());
        app.pass(1000);
        assertTrue("3 lots shown", app.waitFor(() -> texts(main).contains("All orders (3)"), 10000));
        // Two positions: the one-lot coupon order and the three-lot points order.
        assertTrue(AppRunner.stub("state").contains("\"balance\":500.00,\"positions\":2"));
    }

    /** "Continue order" on a position opens the order screen with its lots, and the order keeps them. */
    @Test
    public void continueOrderPlacesThePositionsLots() throws Exception {
        MainActivity main = startWithBalance("13915000006", "1000");
        AppRunner app = current;
        placeThreeLots(app, main);
        assertTrue(app.waitFor(() -> view(main, R.id.tv_continue_to_order) != null, 10000));
        click(main, R.id.tv_continue_to_order);
        main.onNewIntent(AppRunner.routed());
        // followStartedActivity moves the runner onto the started activity; the loop repeats until
        // that is the order screen.
        assertTrue("order screen opened", app.waitFor(() -> app.followStartedActivity()
                && app.activity() instanceof PlaceOrderDialog, 10000));
        PlaceOrderDialog again = (PlaceOrderDialog) app.activity();
        app.pass(1000);
        app.click(R.id.rb_balance_payment);
        app.click(R.id.tv_place_order);
        assertTrue(app.waitFor(() -> shown(again, CreateOrderSuccessDialog.class) != null, 10000));
        // The held-list reply from the server must hold two entries, the first order and the
        // continued one, each with 3 lots.
        com.google.gson.JsonArray held = AppRunner.post("/trade/hold/list", new java.util.HashMap<>()).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(2, held.size());
        for (com.google.gson.JsonElement e : held) {
            assertEquals(3, e.getAsJsonObject().get("num").getAsInt());
        }
    }

    // ------------------------------------------------------------------ helpers

    private static AppRunner current;

    /** Signs in, credits the balance, starts the app and reaches the main screen. */
    private static MainActivity startWithBalance(String phone, String amount) throws Exception {
        // The market is opened before sign-in so the start sees trading as open.
        AppRunner.stub("market?open=true");
        AppRunner.signIn(phone);
        AppRunner.stub("credit?mobile=" + phone + "&amount=" + amount);
        // The balance is refreshed before launch, then awaited below until a positive trade margin
        // and the experience data are loaded.
        UserManager.getInstance().refreshAccountBalance();
        current = AppRunner.launch();
        current.reachMainScreen();
        // This wait's result is not asserted; a timeout only leaves later checks to fail.
        current.waitFor(() -> UserManager.getInstance().getAccountBalance() != null
                && UserManager.getInstance().getAccountBalance().getTradeMargin().signum() > 0
                && UserManager.getInstance().getExperience() != null, 10000);
        return (MainActivity) current.activity();
    }

    /** Opens the quotation tab and taps a trade button there; returns the order screen it opens. */
    private static PlaceOrderDialog openOrderScreen(AppRunner app, MainActivity main, int button) {
        FragmentTabHost tabHost = main.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTabByTag(MainActivity.TAB_QUOTATION_TAG);
        // The tab's buttons appear after its page inflates; the extra pause lets it finish before
        // tapping.
        assertTrue("quotation tab shows its buttons", app.waitFor(() -> view(main, button) != null, 10000));
        app.pass(1000);
        app.click(button);
        // reach must land on PlaceOrderDialog, then the quotation socket must connect so prices
        // are live.
        assertTrue("order screen opened", app.reach(PlaceOrderDialog.class, 10000));
        assertTrue("quotation socket connected", app.waitFor(() -> cn.calmebex.quotation.QuotationSocket.getInstance().isConnected(), 10000));
        return (PlaceOrderDialog) app.activity();
    }

    /** Places a rise order of 3 lots of SKU 8 from the balance and views it in positions. */
    private static void placeThreeLots(AppRunner app, MainActivity main) {
        PlaceOrderDialog dialog = openOrderScreen(app, main, R.id.rl_buy_rise);
        app.clickText("8");
        app.clickText("3");
        app.click(R.id.rb_balance_payment);
        app.click(R.id.tv_place_order);
        assertTrue("order placed", app.waitFor(() -> shown(dialog, CreateOrderSuccessDialog.class) != null, 10000));
        // Confirming the success dialog asks to view the order, routed to MainActivity next.
        clickIn(shown(dialog, CreateOrderSuccessDialog.class), R.id.tv_dialog_confirm);
        // MainActivity is singleTask: the "view order" navigation reaches the running one
        main.onNewIntent(AppRunner.routed());
    }

    /** Places a hang order 300 below the price, so that it stays pending, and waits for it there; its price. */
    private static String placeHangOrder(AppRunner app, MainActivity main) {
        PlaceOrderDialog dialog = openOrderScreen(app, main, R.id.tv_pending_order);
        // The prefilled hang price minus 300, e.g. 5000 gives 4700, stays away from the quoted
        // price.
        String price = new BigDecimal(((TextView) view(dialog, R.id.et_hang_price)).getText().toString())
                .subtract(new BigDecimal(300)).toPlainString();
        app.type(R.id.et_hang_price, price);
        app.click(R.id.cb_hang_order_statement);
        app.click(R.id.tv_place_order);
        // A hang order confirms with a ConfirmDialog rather than the success dialog of a market
        // order.
        assertTrue("hang order placed", app.waitFor(() -> shown(dialog, ConfirmDialog.class) != null, 10000));
        clickIn(shown(dialog, ConfirmDialog.class), R.id.base_confirm_ok_tv);
        main.onNewIntent(AppRunner.routed());
        app.pass(1000);
        assertTrue("pending order shown", app.waitFor(() -> view(main, R.id.tv_pending_price) != null, 10000));
        return price;
    }

    /** The view of the shown dialog of this class (child fragments included), or null. */
    private static View shown(FragmentActivity activity, Class<? extends DialogFragment> cls) {
        return shown(activity.getSupportFragmentManager(), cls);
    }

    /**
     * Depth-first over fragments; the first matching shown dialog's window decor view is returned.
     */
    private static View shown(FragmentManager fm, Class<? extends DialogFragment> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
            // getChildFragmentManager throws for a fragment not attached to a host, so only added
            // fragments are descended.
            if (f.isAdded()) {
                View v = shown(f.getChildFragmentManager(), cls);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The shown view with this id, searched in every shown dialog (child fragments included), then in the activity. */
    private static View view(Activity activity, int id) {
        // Dialog windows are not under the activity's decor view, so their roots are searched
        // first.
        List<View> roots = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            dialogRoots(((FragmentActivity) activity).getSupportFragmentManager(), roots);
        }
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            View v = AppRunner.find(root, view -> view.getId() == id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static void dialogRoots(FragmentManager fm, List<View> out) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                // Inserting at the front means a dialog found later, such as a child's, is
                // searched before earlier ones.
                out.add(0, ((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
            if (f.isAdded()) {
                dialogRoots(f.getChildFragmentManager(), out);
            }
        }
    }

    private static void clickIn(View root, int id) {
        // A null root means the dialog was not shown; the message names that case before the id
        // lookup.
        assertNotNull("no such dialog", root);
        View v = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), v);
        v.performClick();
        // Idling runs what the click posted, so the next assertion sees its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        View v = view(activity, id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A text of the first trade record in history. */
    private static String record(FragmentActivity activity, int id) {
        for (Fragment f : all(activity.getSupportFragmentManager(), new ArrayList<>())) {
            if (f instanceof TradeOrderRecordFragment && f.getView() != null) {
                View v = AppRunner.find(f.getView(), view -> view.getId() == id);
                // The first record fragment with a view decides the result; a missing id gives
                // null.
                return v == null ? null : ((TextView) v).getText().toString();
            }
        }
        return null;
    }

    /**
     * Collects fragments pre-order, descending only into added ones for the same reason as
     * shown().
     */
    private static List<Fragment> all(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) {
                all(f.getChildFragmentManager(), out);
            }
        }
        return out;
    }

    private static String text(Activity activity, int id) {
        View v = view(activity, id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static List<String> texts(Activity activity) {
        List<View> roots = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            dialogRoots(((FragmentActivity) activity).getSupportFragmentManager(), roots);
        }
        roots.add(activity.getWindow().getDecorView());
        List<String> out = new ArrayList<>();
        for (View root : roots) {
            collect(root, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view's whole subtree is skipped, so texts on other pager pages are left out.
        if (!v.isShown()) {
            return;
        }
        // Blank texts are skipped, and a two-line label is kept as one line joined by a space.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
