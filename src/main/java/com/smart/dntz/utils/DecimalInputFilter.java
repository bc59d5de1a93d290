package com.smart.dntz.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a number field to at most integerDigits digits before the point and decimalDigits after
 * it; with decimalDigits 0 no point is accepted. An edit that would break the limits is dropped.
 */
public class DecimalInputFilter implements InputFilter {
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit, e.g. "12.3" with "4" typed at the end
        // gives "12.34".
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit as typed and returning "" drops it. Clearing the field is
        // always allowed.
        if (result.isEmpty()) {
            return null;
        }
        int point = result.indexOf('.');
        // A second point, or any point when decimalDigits is 0 or less, rejects the edit.
        if (point >= 0 && (decimalDigits <= 0 || result.indexOf('.', point + 1) >= 0)) {
            return "";
        }
        String integerPart = point >= 0 ? result.substring(0, point) : result;
        String decimalPart = point >= 0 ? result.substring(point + 1) : "";
        // With (5, 2), "12.345" is rejected. A lone "." passes, since both of its parts are empty.
        if (integerPart.length() > integerDigits || decimalPart.length() > decimalDigits) {
            return "";
        }
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            // Signs, spaces and every other character apart from digits and the point reject the
            // edit.
            if (c != '.' && (c < '0' || c > '9')) {
                return "";
            }
        }
        return null;
    }
}
