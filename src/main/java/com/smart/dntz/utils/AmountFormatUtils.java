/*
 * Turns BigDecimal and long amounts into display strings: the first two methods truncate to two
 * decimals and give "0" for null, while the last two use DecimalFormat thousands grouping.
 */
package com.smart.dntz.utils;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AmountFormatUtils {

    /**
     * 格式化金额为字符串，保留两位小数（向下截断），为 null 时返回 "0"
     * <p>
     * 1000    -> "1000.00"
     * 990.5   -> "990.50"
     * </p>
     */
    public static String formatAmount(@Nullable BigDecimal amount) {
        // RoundingMode.DOWN truncates toward zero, so 1.239 gives "1.23" and -1.239 gives "-1.23".
        return amount != null ? amount.setScale(2, RoundingMode.DOWN).toPlainString() : "0";
    }

    /**
     * 格式化金额为字符串，保留两位小数，去除末尾无效零
     * <p>
     * 1000.00 -> "1000"
     * 990.50  -> "990.5"
     * 990.00  -> "990"
     * 0.00    -> "0"
     * </p>
     */
    public static String formatAmountStripped(@Nullable BigDecimal amount) {
        // toPlainString keeps a stripped 1000, which has scale -3, from printing as "1E+3".
        return amount != null ? amount.setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() : "0";
    }

    /**
     * 格式化金额为字符串，保留两位小数，并按千分位分隔
     *
     * @param amount 金额
     * @return 格式化后的字符串，例如 "1,234,567.89"
     */
    public static String formatAmountWithGrouping(BigDecimal amount) {
        // The pattern has no required integer digit, so 0.5 formats as ".50".
        DecimalFormat formatter = new DecimalFormat("#,###.00");
        return formatter.format(amount);
    }

    /**
     * 将整数金额格式化为不带小数的千分位字符串
     *
     * @param amountInCents 金额
     * @return 格式化后的字符串，例如 "1,234,567"
     */
    public static String formatWholeNumber(long amountInCents) {
        DecimalFormat format = new DecimalFormat("#,###");
        // The long is grouped as is, with no division: 1234567 gives "1,234,567".
        return format.format(new BigDecimal(amountInCents));
    }
}
