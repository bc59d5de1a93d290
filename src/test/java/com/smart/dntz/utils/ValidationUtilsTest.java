/*
 * Checks ValidationUtils' bank card, ID card and phone rules, each validator's message or null
 * when valid, and the masks.
 */
package com.smart.dntz.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidationUtilsTest {

    @Test
    public void bankCardNeedsLengthAndLuhn() {
        // Spaces are ignored; the card ending in 2 fails the Luhn check, and 8 digits get the
        // length message.
        assertTrue(ValidationUtils.isBankCardValid("4111 1111 1111 1111"));
        assertFalse(ValidationUtils.isBankCardValid("4111111111111112"));
        assertEquals("银行卡号长度应为15-19位", ValidationUtils.validateBankCard("41111111"));
        assertEquals("请输入正确的银行卡号", ValidationUtils.validateBankCard("4111111111111112"));
        assertNull(ValidationUtils.validateBankCard("4111111111111111"));
    }

    @Test
    public void idCardChecksDigitAndAcceptsLowercaseX() {
        // Lowercase x passes as the check character; the same 17 digits ending in 1 fail.
        assertTrue(ValidationUtils.isIdCardValid("11010519491231002x"));
        assertFalse(ValidationUtils.isIdCardValid("110105194912310021"));
        assertEquals("请输入正确的18位身份证号", ValidationUtils.validateIdCard("1101051949"));
        // Keeps the first six and last two characters, ten stars between.
        assertEquals("110105**********2X", ValidationUtils.maskIdCard("11010519491231002X"));
    }

    @Test
    public void phoneRulesAndMasks() {
        // A second digit of 1 is rejected; phone masking keeps three digits in front and four
        // behind, card masking only the last four with the spacing.
        assertNull(ValidationUtils.validatePhone("13812345678"));
        assertEquals("请输入正确的手机号", ValidationUtils.validatePhone("11812345678"));
        assertEquals("手机号不能为空", ValidationUtils.validatePhone(""));
        assertEquals("138****5678", ValidationUtils.maskPhone("13812345678"));
        assertEquals("**** **** **** 7890", ValidationUtils.maskLastFourDigits("6222 0212 3456 7890"));
    }
}
