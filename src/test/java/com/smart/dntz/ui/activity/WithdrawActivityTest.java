/*
 * Two withdrawal tests through AppRunner. The first signs in, records real-name and card details,
 * credits 500 through the server, then withdraws 100 from the Mine tab. It checks the fee label
 * and passes the SMS-code dialog with a wrong code before the right one, then checks the balance
 * and the withdrawal record. The second signs in without real-name details and checks that only
 * the add-card entry shows and that it starts NameCertificationActivity. The text helper returns
 * null for a missing view, so await conditions stay false instead of throwing.
 */
package com.smart.dntz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import cn.calmebex.base.widget.FragmentTabHost;

import com.smart.dntz.ui.dialog.WithdrawCheckCodeDialog;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

/** Withdraw: the card of the real-name record, the fee, the SMS code the server asks for, the record and the balance after. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Test
    public void withdrawFromMineScreenWithSmsCodeChangesBalanceAndRecords() {
        String phone = "13917000301";
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        AppRunner.signIn(phone);
        AppRunner.verifyRealName(phone, "李四", "11010519491231002X", "6222020000000000000");
        // Credits the account through the server so there is a balance of 500 to withdraw from.
        AppRunner.stub("credit?mobile=" + phone + "&amount=500");
        FragmentTabHost tabs = app.activity().findViewById(android.R.id.tabhost);
        tabs.setCurrentTabByTag(MainActivity.TAB_MINE_TAG);
        // Mine must show the credited 500.00 before Withdraw is opened.
        app.await("balance on Mine", () -> "500.00".equals(text(app, R.id.tv_amount)));

        AppRunner screen = AppRunner.open(() -> app.clickText("Withdraw"), WithdrawActivity.class);
        screen.await("card and balance", () -> screen.shows("工商银行") && screen.shows("500.00"));
        screen.type(R.id.et_cash_withdrawal_amount, "100");
        // The expected fee text is built from the fee resource with 2.00, the fee charged for 100.
        screen.await("fee", () -> screen.shows(screen.activity().getString(R.string.withdraw_service_charge, "2.00")));

        // The server asks for an SMS code (940); a wrong one is refused (923) and asked again.
        screen.click(R.id.tv_confirm_withdrawal);
        screen.await("code dialog", () -> screen.dialog(WithdrawCheckCodeDialog.class) != null);
        screen.await("code sent", () -> AppRunner.server().smsCode(phone) != null);
        // Types whichever of 0000 and 1111 differs from the code the server sent, so the first try
        // is always wrong and never matches by chance.
        screen.type(R.id.et_verification_code, "0000".equals(AppRunner.server().smsCode(phone)) ? "1111" : "0000");
        screen.click(R.id.tv_confirm);
        screen.await("refused", () -> ShadowToast.showedToast("验证码错误")
                && screen.dialog(WithdrawCheckCodeDialog.class) != null);
        screen.await("code sent again", () -> AppRunner.server().smsCode(phone) != null);
        // The right code is read back from the server after it was sent again.
        screen.type(R.id.et_verification_code, AppRunner.server().smsCode(phone));
        screen.click(R.id.tv_confirm);
        screen.await("submitted", () -> screen.activity().isFinishing());
        // The success toast comes from the withdrawal_success resource.
        assertEquals(screen.activity().getString(R.string.withdrawal_success), ShadowToast.getTextOfLatestToast());

        // Back on Mine (the tab shown again) the balance is the one after the withdrawal.
        tabs.setCurrentTabByTag(MainActivity.TAB_HOME_TAG);
        app.pass(300);
        tabs.setCurrentTabByTag(MainActivity.TAB_MINE_TAG);
        // 400.00 is 500 minus the 100 typed; the 2.00 fee is not taken off on top of it in this
        // figure.
        app.await("balance after", () -> "400.00".equals(text(app, R.id.tv_amount)));

        AppRunner records = AppRunner.open(() -> app.clickText("Records"), FlowRecordActivity.class);
        // Switches the records list to the withdrawals before looking for the entry.
        records.clickText("Withdrawals");
        records.await("withdrawal record", () -> records.shows("审核中"));
        assertTrue(records.texts().toString(), records.shows("¥100") && records.shows("银行卡提现"));
    }

    private static String text(AppRunner screen, int id) {
        TextView view = (TextView) screen.find(id);
        // Null when the view is not found, so callers can compare with equals without a null
        // check.
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void withoutRealNameAddCardOpensCertification() {
        AppRunner.signIn("13917000302");
        // Opens withdraw directly through its static launcher, without the main screen.
        AppRunner screen = AppRunner.open(WithdrawActivity::launch, WithdrawActivity.class);
        screen.await("add card entry", () -> screen.shows(R.id.csl_add_bank_card));
        // Without real-name details the bound-card block must be hidden while the add entry shows.
        assertFalse(screen.shows(R.id.withdraw_card_layout));

        screen.click(R.id.csl_add_bank_card);
        screen.await("certification", () -> screen.peekStarted() != null);
        Intent next = screen.peekStarted();
        assertEquals(NameCertificationActivity.class.getName(), next.getComponent().getClassName());
    }
}
