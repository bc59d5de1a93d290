package com.smart.dntz.utils;

/**
 * Phone number text for display; the checks live in cn.calmebex.base.utils.PhoneUtils.
 */
public class PhoneUtils {

    /**
     * Masks the middle four digits, e.g. "13812345678" gives "138****5678". Null gives "" and any
     * other form is returned unchanged.
     */
    public static String formatMobile(String mobile) {
        // Handled here, so the masking helper never receives null.
        if (mobile == null) {
            return "";
        }
        return ValidationUtils.maskPhone(mobile);
    }
}
