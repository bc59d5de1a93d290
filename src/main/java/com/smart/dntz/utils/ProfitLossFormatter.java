/*
 * Computes and formats trading profit and loss values. Point counts divide an absolute price gap
 * or profit by the value of one point and truncate. Money amounts multiply a price change by
 * volume, contract size and an optional factor, rounded half up to cents. Display helpers build
 * signed, single-colored SpannableStrings and fall back to string resources when the input is null
 * or zero. Direction code 1 selects last minus open; any other code selects open minus last.
 */
package com.smart.dntz.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.smart.trading.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ProfitLossFormatter {

    /**
     * 根据当前价与基准价、每点价值，计算点数（向下取整）
     *
     * @param basePrice  基准价（如开仓价）
     * @param currentPrice 当前价格
     * @param pointValue  每点价值
     * @return 点数（整数，向下取整）
     */
    public static int calcPointCount(BigDecimal currentPrice, BigDecimal basePrice, BigDecimal pointValue) {
        // Arguments run current, base, then point value. A null or zero current price gives 0.
        // Otherwise, with current 105.5, base 100 and point value 2, |5.5| / 2 = 2.75 truncates to
        // 2. A zero point value makes divide throw ArithmeticException.
        if (currentPrice == null || currentPrice.compareTo(BigDecimal.ZERO) == 0) return 0;
        return currentPrice.subtract(basePrice).abs()
                .divide(pointValue, 0, RoundingMode.DOWN).intValue();
    }

    /**
     * 格式化百分比（最多两位小数），如 "+5.12%"、"-2%"
     */
    public static String formatPercent(BigDecimal percent) {
        if (percent == null) return "";
        // A separate negative format is needed because, with "+0.##%" alone, DecimalFormat would
        // prefix negatives as "-+". The % suffix multiplies by 100, so 0.0512 gives "+5.12%",
        // -0.02 gives "-2%" and zero gives "+0%".
        DecimalFormat formatter = percent.signum() >= 0
                ? new DecimalFormat("+0.##%")
                : new DecimalFormat("0.##%");
        return formatter.format(percent);
    }

    /**
     * 格式化带颜色的金额（红涨，绿跌）
     */
    public static SpannableString formatColoredAmount(Context context, BigDecimal amount) {
        if (amount == null) {
            return new SpannableString(context.getString(R.string.default_amount_text));
        }

        // Stripping turns 12.500 into 12.5, and 1000 into 1E+3 with scale -3, which toPlainString
        // still prints as "1000".
        BigDecimal trimmedAmount = amount.stripTrailingZeros();
        String prefix = trimmedAmount.signum() < 0 ? "" : "+";
        // Zero of any scale is written as "0"; with signum 0 it also gets the "+" prefix and the
        // rise color.
        String value = trimmedAmount.signum() == 0 ? "0" : trimmedAmount.toPlainString();
        String displayText = prefix + value;

        SpannableString spannable = new SpannableString(displayText);
        int colorRes = (trimmedAmount.signum() >= 0)
                ? R.color.color_EB5455  // 涨红
                : R.color.color_06BF9B; // 跌绿
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                0,
                spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannable;
    }

    /**
     * 格式化带"元"单位的带颜色金额（红涨，绿跌）
     */
    public static SpannableString formatYuanAmount(Context context, BigDecimal amount) {
        if (amount == null) {
            return new SpannableString(context.getString(R.string.default_amount_text));
        }

        BigDecimal trimmedAmount = amount.stripTrailingZeros();
        String prefix = trimmedAmount.signum() < 0 ? "" : "+";
        String value = trimmedAmount.signum() == 0 ? "0" : trimmedAmount.toPlainString();
        // Same text rules as formatColoredAmount, with 元 appended before the span is set so the
        // color covers the unit too.
        String displayText = prefix + value + "元";

        SpannableString spannable = new SpannableString(displayText);
        int colorRes = (trimmedAmount.signum() >= 0)
                ? R.color.color_EB5455  // 涨红
                : R.color.color_06BF9B; // 跌绿
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                0,
                spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannable;
    }

    /**
     * 格式化带白色文字的金额
     */
    public static SpannableString formatWhiteAmount(Context context, BigDecimal amount) {
        if (amount == null) {
            String defaultText = context.getString(R.string.default_amount_text);
            return new SpannableString(defaultText);
        }

        BigDecimal trimmedAmount = amount.stripTrailingZeros();
        String prefix = trimmedAmount.signum() < 0 ? "" : "+";
        String value = trimmedAmount.signum() == 0 ? "0" : trimmedAmount.toPlainString();
        String displayText = prefix + value;

        SpannableString spannable = new SpannableString(displayText);
        // The text is white for every sign; only the prefix reflects the sign.
        int colorRes = (trimmedAmount.signum() > 0)
                ? R.color.white
                : R.color.white;
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                0,
                spannable.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannable;
    }

    /**
     * 获取反向方向（1 变 0，其余变 1）
     */
    public static int oppositeDirection(int direction) {
        // Any value other than 1, such as 0 or 2, maps to 1.
        return direction == 1 ? 0 : 1;
    }

    /**
     * 根据方向计算价差：方向为 1 时为 lastPrice - openPrice，否则为 openPrice - lastPrice
     *
     * @param direction 方向
     * @param openPrice 开仓价
     * @param lastPrice 最新价
     * @return 价差
     */
    public static BigDecimal calcProfitLoss(int direction, BigDecimal openPrice, BigDecimal lastPrice) {
        // Open 100 and last 103 give 3 for direction 1 and -3 for any other direction.
        return direction == 1 ? lastPrice.subtract(openPrice) : openPrice.subtract(lastPrice);
    }

    /**
     * 根据当前价与基准价、每点价值，格式化点数（向下取整）
     *
     * @param basePrice  基准价（如开仓价）
     * @param currentPrice 当前价格
     * @param pointValue  每点价值
     * @return 点数（向下取整，加单位“点”）
     */
    public static String formatPointsDiffOrNotSet(Context context, BigDecimal currentPrice, BigDecimal basePrice, BigDecimal pointValue) {
        if (currentPrice != null && currentPrice.compareTo(BigDecimal.ZERO) != 0) {
            // Same arithmetic as calcPointCount with the 点 unit appended; a null or zero current
            // price returns the not-set string instead.
            return currentPrice.subtract(basePrice).abs()
                    .divide(pointValue, 0, RoundingMode.DOWN)
                    .intValue() + "点";
        } else {
            return context.getResources().getString(R.string.profit_loss_not_setting);
        }
    }

    /**
     * 根据盈亏点数与每点价值，格式化盈亏金额点数（向下取整）
     *
     * @param plPoint     盈亏点数
     * @param pointValue  每点价值
     * @return 点数（向下取整，加单位“点”）
     */
    public static String formatPointsOrNotSet(Context context, BigDecimal plPoint, BigDecimal pointValue) {
        if (plPoint != null && plPoint.compareTo(BigDecimal.ZERO) != 0) {
            // The sign is dropped before dividing: -7.5 with point value 2 gives 3.75, truncated
            // to "3点".
            return plPoint.abs()
                    .divide(pointValue, 0, RoundingMode.DOWN)
                    .intValue() + "点";
        } else {
            return context.getResources().getString(R.string.profit_loss_not_setting);
        }
    }

    /**
     * 将数值、数量与乘数相乘，计算金额（保留两位小数，四舍五入）
     *
     * @param priceChange   单位数值
     * @param volume        数量
     * @param sizePerVolume 乘数
     * @return 金额（BigDecimal，保留2位小数，四舍五入）
     */
    public static BigDecimal calcAmount(BigDecimal priceChange, int volume, BigDecimal sizePerVolume) {
        // Multiplying by ONE leaves the product unchanged, so this matches the scaled variant with
        // no extra factor.
        return calcScaledAmount(priceChange, volume, sizePerVolume, BigDecimal.ONE);
    }

    /**
     * 将数值、数量、乘数与系数相乘，计算金额（保留两位小数，四舍五入）
     *
     * @param priceChange   单位数值
     * @param volume        数量
     * @param sizePerVolume 乘数
     * @param scaleFactor   系数
     * @return 金额（BigDecimal，保留2位小数，四舍五入）
     */
    public static BigDecimal calcScaledAmount(BigDecimal priceChange, int volume, BigDecimal sizePerVolume, BigDecimal scaleFactor) {
        // valueOf keeps the volume exact, and only the final product is rounded: 0.125 becomes
        // 0.13, and 1.5 × 3 × 10 × 1 = 45.0 becomes 45.00.
        return priceChange.multiply(BigDecimal.valueOf(volume)).multiply(sizePerVolume).multiply(scaleFactor)
                .setScale(2, RoundingMode.HALF_UP);
    }
}
