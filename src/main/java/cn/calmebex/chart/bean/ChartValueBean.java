package cn.calmebex.chart.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * One "KEY:value" item of a chart's value line, in its data set's color. The value is null when
 * the number is not finite, so the item is left out.
 */
public class ChartValueBean {

    private final String key;
    private final String value;
    private final int color;

    public ChartValueBean(String key, float value, int digits, int color) {
        this.key = key;
        this.color = color;
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            this.value = null;
        } else {
            // Going through Float.toString starts from the float's short decimal form, so 1.005f
            // with 2 digits gives "1.01". Negative digits are treated as 0. toPlainString never
            // returns exponent notation.
            this.value = new BigDecimal(Float.toString(value))
                    .setScale(Math.max(digits, 0), RoundingMode.HALF_UP).toPlainString();
        }
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
