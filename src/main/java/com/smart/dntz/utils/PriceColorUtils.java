/*
 * Maps the sign of a quote's change amount to a resolved color int: red for a rise and green for a
 * fall, with an optional grey for no change.
 */
package com.smart.dntz.utils;

import androidx.annotation.ColorInt;

import androidx.core.content.ContextCompat;

import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.App;
import com.smart.trading.R;

public class PriceColorUtils {
    /**
     * 根据变化金额返回涨跌颜色（红涨绿跌）
     */
    public static @ColorInt
    int getChangeColor(IPriceBean priceBean) {
        // Only a negative change is green, so zero shows red here.
        int colorRes = priceBean.getChangeAmount().signum() == -1
                ? R.color.color_06BF9B  // 跌绿
                : R.color.color_EB5455; // 涨红
        return ContextCompat.getColor(App.getContext(), colorRes);
    }

    /**
     * 根据变化金额返回带平盘判断的颜色
     */
    public static @ColorInt
    int getChangeColorWithFlat(IPriceBean priceBean) {
        // signum returns only -1, 0 or 1, so default covers exactly the positive case.
        int colorRes = switch (priceBean.getChangeAmount().signum()) {
            case -1 -> R.color.color_06BF9B;  // 跌绿
            case 0 -> R.color.color_333333;   // 平灰
            default -> R.color.color_EB5455;  // 涨红
        };
        return ContextCompat.getColor(App.getContext(), colorRes);
    }
}
