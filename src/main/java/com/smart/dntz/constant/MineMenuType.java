/*
 * Pairs each menu entry with a drawable icon resource and a string resource for its label, both
 * fixed per constant and exposed through two getters.
 */
package com.smart.dntz.constant;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.smart.trading.R;

/**
 * values() returns the eleven entries in declaration order, so adding or moving a constant changes
 * any menu built by iterating them.
 */
public enum MineMenuType {
    NEW_READ(R.mipmap.icon_menu_new_read, R.string.new_read),
    ONLINE_SERVICE(R.mipmap.icon_menu_online_service, R.string.online_service),
    MALL_PHONE(R.mipmap.icon_menu_mall_phone, R.string.mall_phone),
    CAN_LADING_BILL(R.mipmap.icon_menu_can_lading_bill, R.string.can_lading_bill),
    LADING_BILL(R.mipmap.icon_menu_lading_bill, R.string.lading_bill),
    ABOUT_US(R.mipmap.icon_menu_about_us, R.string.about_us),
    SETTING(R.mipmap.icon_menu_seting, R.string.setting),
    MESSAGE_CENTER(R.mipmap.icon_menu_message_center, R.string.message_center),
    VERSION_UPDATE(R.mipmap.icon_menu_version_update, R.string.version_update),
    /**
     * BE_INVITE and MEMBERSHIP_BENEFITS take their icons from outside the icon_menu set that the
     * other entries use.
     */
    BE_INVITE(R.mipmap.icon_user_be_invite, R.string.user_be_invite),
    MEMBERSHIP_BENEFITS(R.mipmap.icon_membership_benefits, R.string.membership_benefits);
    
    /**
     * The annotations only let lint check the kind of resource passed in. The getters return the
     * raw int id.
     */
    @DrawableRes
    private int iconResId;
    @StringRes
    private int nameResId;

    private MineMenuType(int iconResId, int nameResId) {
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
