/*
 * Formats y-axis labels with a fixed number of decimals, using HALF_UP rounding and never exponent
 * notation.
 */
package cn.calmebex.chart.util;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Y-axis labels with a fixed number of decimal digits.
 */
public class DecimalValueFormatter implements YAxisValueFormatter {

    private final int digits;

    public DecimalValueFormatter(int digits) {
        // A negative digit count is treated as 0.
        this.digits = Math.max(digits, 0);
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // BigDecimal cannot parse "NaN" or "Infinity", so such values get an empty label.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return "";
        }
        // Float.toString gives the shortest decimal, so 2.345f at 2 digits becomes "2.35", not the
        // binary expansion's "2.34". toPlainString turns 1.0E-5 at 6 digits into "0.000010".
        return new BigDecimal(Float.toString(value)).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }
}
