/*
 * Tests the recharge screen through AppRunner: a channel and an amount are picked, pay is pressed,
 * and the test checks which intent was started or which dialog appeared. Each test signs in its
 * own phone number. The first test reaches recharge from the Mine tab and follows an unpaid order
 * into the record list, its detail and the unchanged balance. The second walks the quick-pay
 * refusals: the channel's lower limit, server code 901 leading to the bank card screen, and code
 * 950 once a card is bound, before a payment that opens in the browser. The third checks that the
 * WeChat channel asks whether the user paid without starting any activity. typeCustomAmount fills
 * the typed-amount slot and checks the total.
 */
package com.smart.dntz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.base.widget.FragmentTabHost;

import com.smart.dntz.ui.dialog.BankUnavailableDialog;
import com.smart.dntz.ui.dialog.RealNameTipsDialog;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Recharge: from the Mine screen to the pay page, the pending record, and the codes the server refuses with. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Test
    public void rechargeFromMineScreenStaysPendingInRecords() {
        // Only this test brings up the main screen, since it enters recharge through the Mine tab;
        // the other tests open RechargeActivity directly.
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        AppRunner.signIn("13917000101");
        FragmentTabHost tabs = app.activity().findViewById(android.R.id.tabhost);
        tabs.setCurrentTabByTag(MainActivity.TAB_MINE_TAG);
        // Lets the Mine fragment load before its recharge button is looked up and clicked.
        app.pass(1000);
        // open() runs the click and returns a runner attached to the RechargeActivity it starts,
        // separate from the main-screen runner app.
        AppRunner screen = AppRunner.open(() -> app.click(R.id.tv_immediately_recharge), RechargeActivity.class);
        screen.await("pay channels", () -> screen.shows("支付宝"));

        screen.clickText("支付宝");
        screen.clickText("300");
        // The total label formats the chosen amount with two decimals, so 300 reads 300.00.
        assertEquals("300.00", ((TextView) screen.find(R.id.tv_total_amount)).getText().toString());
        screen.click(R.id.tv_immediate_payment);
        screen.await("pay page", () -> screen.peekStarted() != null);

        // The cashier page opens in the web screen; the stand-in never reports it paid.
        Intent pay = screen.peekStarted();
        assertEquals(AgentWebActivity.class.getName(), pay.getComponent().getClassName());
        // The extras string doubles as the assert message, so a failure shows what the web screen
        // was given.
        assertTrue(String.valueOf(pay.getExtras()), String.valueOf(pay.getExtras()).contains("/pay/cashier/?flowId="));
        screen.await("asks whether paid", () -> screen.shows(R.id.base_confirm_cancel_tv));
        // Cancel on the confirm dialog answers that the payment was not made.
        screen.click(R.id.base_confirm_cancel_tv);
        screen.pass(500);

        RechargeActivity recharge = (RechargeActivity) screen.activity();
        // Closing recharge returns to Mine, where the Records entry is clicked through app rather
        // than screen.
        recharge.finish();
        AppRunner records = AppRunner.open(() -> app.clickText("Records"), FlowRecordActivity.class);
        records.await("pending record", () -> records.shows("待支付"));
        assertTrue(records.texts().toString(), records.shows("¥300") && records.shows("支付宝充值"));

        records.clickText("待支付");
        // The condition passes whether the detail screen is already in front or is the next
        // started activity that followStartedActivity moves onto.
        records.await("detail", () -> records.activity() instanceof TransactionDetailActivity || records.followStartedActivity());
        String detail = ((TextView) records.activity().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(detail, detail.contains("300") && detail.contains("待支付"));

        // Unpaid, the recharge leaves the balance on Mine as it was.
        tabs.setCurrentTabByTag(MainActivity.TAB_HOME_TAG);
        app.pass(300);
        tabs.setCurrentTabByTag(MainActivity.TAB_MINE_TAG);
        app.pass(1000);
        // The pending 300 was never paid, so the balance must still read 0.00.
        assertEquals("0.00", ((TextView) app.find(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void quickPayRefusalsOpenTheirDialogs() {
        AppRunner.signIn("13917000102");
        // The static launcher is passed as the action, so no Mine tab or main screen is needed.
        AppRunner screen = AppRunner.open(RechargeActivity::launchRechargeActivity, RechargeActivity.class);
        screen.await("pay channels", () -> screen.shows("银联快捷"));
        screen.clickText("银联快捷");

        // Below the channel's lower limit: refused on the screen, no request.
        typeCustomAmount(screen, "5");
        screen.click(R.id.tv_immediate_payment);
        // The expected text comes from the same string resource with the channel name and 10 as
        // arguments, so wording changes in resources do not break the check.
        assertEquals(screen.activity().getString(R.string.recharge_amount_lowest_limit, "银联快捷", "10"),
                ShadowToast.getTextOfLatestToast());

        // 901: quick pay needs a real-name card; the tips dialog leads to the bank card screen.
        screen.clickText("100");
        screen.click(R.id.tv_immediate_payment);
        screen.await("real-name tips", () -> screen.dialog(RealNameTipsDialog.class) != null);
        // Nothing may be started until the tips dialog's OK is pressed.
        assertNull(screen.peekStarted());
        screen.click(R.id.ok_btn);
        Intent change = screen.peekStarted();
        assertEquals(ChangeBankCardsActivity.class.getName(), change.getComponent().getClassName());
        // The card screen receives the amount as the string "100" and the pay way as
        // UNIONPAY_QUICK.
        assertEquals("100", change.getStringExtra(ChangeBankCardsActivity.EXTRA_RECHARGE_AMOUNT));
        assertEquals("UNIONPAY_QUICK", change.getStringExtra(ChangeBankCardsActivity.EXTRA_PAY_WAY_TYPE));
        // Moves the runner onto the card screen, so the next finish() closes that screen and not
        // recharge.
        screen.followStartedActivity();
        screen.activity().finish();

        // 950: above the card's single limit once a card is bound.
        AppRunner.verifyRealName("13917000102", "张三", "11010519491231002X", "6222020000000000000");
        AppRunner again = AppRunner.open(RechargeActivity::launchRechargeActivity, RechargeActivity.class);
        again.await("pay channels", () -> again.shows("银联快捷"));
        again.clickText("银联快捷");
        typeCustomAmount(again, "6000");
        again.click(R.id.tv_immediate_payment);
        again.await("bank unavailable", () -> again.dialog(BankUnavailableDialog.class) != null);
        // The bank-unavailable dialog text must contain the typed amount 6000.
        assertTrue(again.texts().toString(), again.texts().toString().contains("6000"));
        assertNull(again.peekStarted());

        // Within the limit the bank's page opens in the browser.
        again.click(R.id.tv_dialog_confirm);
        again.clickText("100");
        again.click(R.id.tv_immediate_payment);
        again.await("browser", () -> again.peekStarted() != null);
        Intent browser = again.peekStarted();
        // Within the limit, the cashier URL is opened as ACTION_VIEW data, not in the in-app web
        // screen used in the first test.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().contains("/pay/cashier/?flowId="));
    }

    @Test
    public void wechatPaysThroughTheMiniProgram() {
        AppRunner.signIn("13917000103");
        AppRunner screen = AppRunner.open(RechargeActivity::launchRechargeActivity, RechargeActivity.class);
        screen.await("pay channels", () -> screen.shows("微信支付"));
        screen.clickText("微信支付");
        screen.clickText("500");
        screen.click(R.id.tv_immediate_payment);

        // The order goes to WeChat's mini program (not installed here); the screen waits for the user's answer.
        screen.await("asks whether paid", () -> screen.shows(R.id.base_confirm_ok_tv));
        // No not-supported toast means the channel was accepted rather than refused.
        assertFalse(ShadowToast.showedToast(screen.activity().getString(R.string.not_supported_payment_method)));
        assertNull(screen.peekStarted());
        // OK answers that the user paid, and the screen is then expected to finish.
        screen.click(R.id.base_confirm_ok_tv);
        screen.await("closed", () -> screen.activity().isFinishing());
    }

    private static void typeCustomAmount(AppRunner screen, String amount) {
        RecyclerView amounts = (RecyclerView) screen.find(R.id.rv_recharge_amount);
        // The last slot of a channel that takes typed amounts is the input box.
        android.view.View last = amounts.getChildAt(amounts.getChildCount() - 1);
        last.findViewById(R.id.amount_et).performClick();
        // Runs the main-looper work the click queued before the text is set, and again afterwards
        // so the total can update.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) last.findViewById(R.id.amount_et)).setText(amount);
        shadowOf(Looper.getMainLooper()).idle();
        // The total mirrors the typed amount with two decimals, so "5" gives 5.00.
        assertEquals(amount + ".00", ((TextView) screen.find(R.id.tv_total_amount)).getText().toString());
    }
}
