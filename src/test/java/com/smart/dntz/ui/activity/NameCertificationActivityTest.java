/*
 * Signs in a user, opens the real-name screen and fills its form, checking that a scan that finds
 * no card and a bad card number both leave the server's logged calls for the verify paths at "0".
 * Those logs come through AppRunner.stub and are read with data(). After a valid card and a picked
 * bank the screen finishes, a success screen is started, and reopening shows the record read-only.
 */
package com.smart.dntz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.smart.dntz.ui.dialog.ShowRealNameSuccessDialog;
import com.smart.trading.AppRunner;
import com.smart.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Real name and bank card: the form's checks, the bank picker, the SMS code and the verified record. */
@RunWith(RobolectricTestRunner.class)
public class NameCertificationActivityTest {

    private static final String PHONE = "13917000201";

    @Test
    public void validIdAndLuhnCardPassOnceTheBadCardIsRefused() {
        AppRunner.signIn(PHONE);
        AppRunner screen = AppRunner.open(NameCertificationActivity::navigate, NameCertificationActivity.class);
        screen.await("form", () -> screen.shows(R.id.real_name_et));
        // The card scan (HMS stand-in) finds no card: the form stays empty and nothing is verified.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Camera and storage permissions are granted just before, so the click reaches the scan
        // instead of a permission request.
        screen.click(R.id.scan_bank_card_iv);
        screen.pass(300);
        assertEquals("", ((TextView) screen.find(R.id.bank_card_num_et)).getText().toString());
        assertEquals("0", data(AppRunner.stub("calls?path=account/realName/bankCard/verify&mobile=" + PHONE)));

        screen.type(R.id.real_name_et, "张三");
        screen.type(R.id.identity_num_et, "11010519491231002X");
        // This number fails the Luhn check: counting from the right, the three doubled 2s give 4
        // each and the undoubled 6, 2 and 1 add 9, so the sum is 21, not a multiple of 10.
        screen.type(R.id.bank_card_num_et, "6222020000000000001");
        screen.type(R.id.phone_et, PHONE);
        screen.click(R.id.verification_code_send_view);
        screen.await("SMS code sent", () -> AppRunner.server().smsCode(PHONE) != null);
        screen.type(R.id.sms_code_et, AppRunner.server().smsCode(PHONE));

        // A card number failing the Luhn check is refused on the screen, before any request.
        screen.click(R.id.submit_btn);
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        assertEquals("0", data(AppRunner.stub("calls?path=account/realName/verify&mobile=" + PHONE)));

        // Changing only the last digit to 0 makes the same sum 20, so this card passes.
        screen.type(R.id.bank_card_num_et, "6222020000000000000");
        screen.click(R.id.bank_name_tv);
        screen.await("bank list", () -> screen.shows("工商银行"));
        screen.clickText("工商银行");
        assertEquals("工商银行", ((TextView) screen.find(R.id.bank_name_tv)).getText().toString());
        screen.click(R.id.submit_btn);
        screen.await("verified", () -> screen.activity().isFinishing());

        assertEquals("已实名认证,5元奖励已发放", ShadowToast.getTextOfLatestToast());
        Intent success = screen.peekStarted();
        assertEquals(ShowRealNameSuccessDialog.class.getName(), success.getComponent().getClassName());

        // Opened again, the screen shows the record read-only and offers to unbind it.
        AppRunner again = AppRunner.open(NameCertificationActivity::navigate, NameCertificationActivity.class);
        again.await("record", () -> again.shows(again.activity().getString(R.string.real_name_unbind)));
        assertEquals("张三", ((TextView) again.find(R.id.real_name_et)).getText().toString());
        assertFalse(again.find(R.id.bank_card_num_et).isEnabled());
        assertFalse(again.shows(R.id.sms_code_et));
    }

    private static String data(String json) {
        // Keeps only the value after "data": up to the next comma or closing brace; for
        // {"code":0,"data":3} it returns "3". Text with no "data" key comes back unchanged.
        return json.replaceAll(".*\"data\":([^,}]*).*", "$1");
    }
}
