package cn.calmebex.base.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks on texts typed by the user. A mobile number is 11 digits starting with 1.
 */
public class PhoneUtils {

    /**
     * Exactly 11 digits with 1 as the first. Spaces, dashes or a country code inside the number
     * fail.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isMobileNumber(String phone) {
        // Surrounding whitespace is trimmed before matching.
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isMobileNumber(phone);
    }
}
