/*
 * Pairs each function entry with a drawable icon resource and a string resource for its label,
 * both fixed per constant.
 */
package com.smart.dntz.constant;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.smart.trading.R;

/**
 * values() returns the entries in declaration order, so reordering the constants changes any list
 * built from it.
 */
public enum MineFunctionType {
    TASK_CENTER(R.mipmap.icon_function_task_center, R.string.task_center),
    POINTS_MALL(R.mipmap.icon_function_points_mall, R.string.points_mall),
    COUPON(R.mipmap.icon_function_coupon, R.string.coupon),
    BANK_CARD(R.mipmap.icon_function_bank_card, R.string.bank_card),
    BALANCE_WITHDRAWAL(R.mipmap.icon_function_balance_withdrawal, R.string.balance_withdrawal),
    FLOW_RECORD(R.mipmap.icon_function_flow_record, R.string.flow_record);
    
    /**
     * The resource annotations let lint flag an id of the wrong kind. At runtime these are plain
     * ints that callers resolve through Resources.
     */
    @DrawableRes
    private int iconResId;
    @StringRes
    private int nameResId;

    private MineFunctionType(int iconResId, int nameResId) {
        this.iconResId = iconResId;
        this.nameResId = nameResId;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public int getNameResId() {
        return this.nameResId;
    }
}
