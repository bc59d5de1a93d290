/*
 * Validates and masks bank card, ID card and mobile numbers. The validate methods return a Chinese
 * error message, or null when the input is valid; they check emptiness and length first, then
 * delegate to the is...Valid methods, which pair a precompiled regex with a Luhn or mod-11
 * checksum. The mask methods return invalid or too-short input unchanged.
 */
package com.smart.dntz.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 验证工具类
 * 用于各种字段格式验证（如银行卡、身份证、手机号等）
 */
public class ValidationUtils {

    /**
     * 银行卡号正则表达式（15-19位数字）
     */
    private static final String BANK_CARD_REGEX = "^\\d{15,19}$";

    /**
     * 中国大陆第二代身份证号码正则表达式（18位）
     * 格式：地区码（6位）+ 出生日期（8位：YYYYMMDD）+ 顺序码（3位）+ 校验码（1位）
     */
    private static final String ID_CARD_REGEX =
            "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";

    /**
     * 手机号正则表达式（中国大陆 11位，第2位为2-9）
     */
    private static final String PHONE_REGEX = "^1[2-9]\\d{9}$";

    // 预编译的正则
    private static final Pattern BANK_CARD_PATTERN = Pattern.compile(BANK_CARD_REGEX);
    /**
     * The ID pattern accepts years 1800-2099, months 01-12 and days 01-31, and allows a final x or
     * X.
     */
    private static final Pattern ID_CARD_PATTERN = Pattern.compile(ID_CARD_REGEX);
    /**
     * A phone number is 1, a second digit 2-9, then nine more digits, with no separators.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile(PHONE_REGEX);

    /**
     * 将银行卡号掩码为仅保留后四位
     */
    public static String maskLastFourDigits(String bankCard) {
        if (TextUtils.isEmpty(bankCard)) {
            return bankCard;
        }
        // Spaces are removed before the last four are taken, so "1234 5678 9012 3456" gives "****
        // **** **** 3456"; the prefix is fixed whatever the card length.
        String cleaned = bankCard.trim().replaceAll("\\s+", "");
        if (cleaned.length() < 4) {
            // Input with fewer than four digits is returned as given, untrimmed.
            return bankCard;
        }
        return "**** **** **** " + cleaned.substring(cleaned.length() - 4);
    }

    /**
     * 将身份证号码掩码为仅保留前六位与后两位
     */
    public static String maskIdCard(String idCard) {
        if (!isIdCardValid(idCard)) {
            return idCard;
        }
        // Keeps indices 0-5 and 16-17 around ten stars, so the result is again 18 characters.
        return idCard.substring(0, 6) + "**********" + idCard.substring(16);
    }

    /**
     * 将手机号码掩码为仅保留前三位与后四位
     */
    public static String maskPhone(String phone) {
        if (!isPhoneValid(phone)) {
            return phone;
        }
        // Keeps the first three and last four digits: "13812345678" becomes "138****5678".
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 校验银行卡号输入
     */
    public static String validateBankCard(String bankCard) {
        if (TextUtils.isEmpty(bankCard)) {
            return "银行卡号不能为空";
        }
        String cleaned = bankCard.trim().replaceAll("\\s+", "");
        // Length is checked on the cleaned string, so embedded spaces don't count toward 15-19.
        if (cleaned.length() < 15 || cleaned.length() > 19) {
            return "银行卡号长度应为15-19位";
        }
        if (!isBankCardValid(bankCard)) {
            return "请输入正确的银行卡号";
        }
        return null;
    }

    /**
     * 校验身份证号码输入
     */
    public static String validateIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return "身份证号不能为空";
        }
        // Length is measured after trim, so surrounding spaces don't fail this check.
        if (idCard.trim().length() != 18) {
            return "请输入正确的18位身份证号";
        }
        if (!isIdCardValid(idCard)) {
            return "请输入正确的身份证号";
        }
        return null;
    }

    /**
     * 校验手机号码输入
     */
    public static String validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "手机号不能为空";
        }
        if (phone.trim().length() != 11) {
            return "手机号必须为11位数字";
        }
        if (!isPhoneValid(phone)) {
            return "请输入正确的手机号";
        }
        return null;
    }

    /**
     * 校验银行卡号是否合法（15-19位数字，且通过 Luhn 校验）
     *
     * @param bankCard 待校验的银行卡号
     * @return true 合法，false 非法
     */
    public static boolean isBankCardValid(String bankCard) {
        if (TextUtils.isEmpty(bankCard)) return false;
        String trimmed = bankCard.trim().replaceAll("\\s+", "");
        // The regex allows digits only, so the Luhn loop never sees other characters.
        if (!BANK_CARD_PATTERN.matcher(trimmed).matches()) {
            return false;
        }
        return passesLuhnCheck(trimmed);
    }

    /**
     * 校验身份证号是否正确
     *
     * @param idCard 待校验的身份证号
     * @return true 合法，false 非法
     */
    public static boolean isIdCardValid(String idCard) {
        if (TextUtils.isEmpty(idCard)) return false;
        // Upper-casing lets a lowercase x match the 'X' entry of the check table.
        String normalized = idCard.trim().toUpperCase();
        if (!ID_CARD_PATTERN.matcher(normalized).matches()) {
            return false;
        }
        return checkIdChecksum(normalized);
    }

    /**
     * 校验手机号是否正确（中国大陆 11位）
     *
     * @param phone 待校验的手机号
     * @return true 合法，false 非法
     */
    public static boolean isPhoneValid(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        return PHONE_PATTERN.matcher(phone.trim()).matches();
    }

    /**
     * 使用Luhn算法校验银行卡号
     */
    private static boolean passesLuhnCheck(String cardNumber) {
        int sum = 0;
        boolean doubleDigit = false;
        // Walks from the rightmost digit and doubles every second one; a doubled digit above 9
        // becomes digit % 10 + 1, so 16 becomes 7. "79927398713" sums to 70 and passes.
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            int digit = Character.getNumericValue(cardNumber.charAt(i));
            if (doubleDigit) {
                digit *= 2;
                if (digit > 9) {
                    digit = (digit % 10) + 1;
                }
            }
            sum += digit;
            doubleDigit = !doubleDigit;
        }
        return sum % 10 == 0;
    }

    /**
     * 使用标准加权因子算法（7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2）
     * 与校验位映射（mod 11）：["1","0","X","9","8","7","6","5","4","3","2"]
     * 来源：中国居民身份证号码校验规则
     */
    private static boolean checkIdChecksum(String idCard) {
        if (idCard.length() != 18) {
            return false;
        }
        String front17 = idCard.substring(0, 17);
        int[] wi = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] valCodeChars = new char[]{'1','0','X','9','8','7','6','5','4','3','2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            if (!Character.isDigit(front17.charAt(i))) {
                return false;
            }
            sum += Character.getNumericValue(front17.charAt(i)) * wi[i];
        }
        // The weighted sum mod 11 indexes the table: a sum of 200 leaves 2, so the check character
        // must be 'X'.
        char expectedCheck = valCodeChars[sum % 11];
        char actualCheck = idCard.charAt(17);
        return expectedCheck == actualCheck;
    }

}
