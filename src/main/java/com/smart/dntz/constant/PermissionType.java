/*
 * Describes each permission prompt with an icon, a name string and a description string, all given
 * as resource ids fixed per constant and read through three getters.
 */
package com.smart.dntz.constant;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.smart.trading.R;

public enum PermissionType {
    STORE_PERMISSION(R.mipmap.icon_store_permission, R.string.store, R.string.store_permission_describe),
    LOCATION_PERMISSION(R.mipmap.icon_location_permission, R.string.location_service, R.string.location_permission_describe),
    CAMERA_PERMISSION(R.mipmap.icon_camera_permission, R.string.camera, R.string.camera_permission_describe),
    PHONE_PERMISSION(R.mipmap.icon_phone_permission, R.string.making_calls, R.string.phone_permission_describe),
    NOTIFY_PERMISSION(R.mipmap.icon_notify_permission, R.string.notify, R.string.notify_permission_describe),
    DEVICE_PERMISSION(R.mipmap.icon_device_permission, R.string.phone_information, R.string.device_permission_describe);

    /**
     * The annotations let lint flag an id of the wrong resource kind. At runtime the fields are
     * plain ints.
     */
    @DrawableRes
    private int iconResId;
    @StringRes
    private int describeResId;
    @StringRes
    private int nameResId;

    /**
     * The constructor takes the name before the description, while the fields are declared in the
     * other order. Keep the argument order (icon, name, description) when adding a constant,
     * because both string ids share one type and a swap would not be caught.
     */
    private PermissionType(int iconResId, int nameResId, int describeResId) {
        this.iconResId = iconResId;
        this.nameResId = nameResId;
        this.describeResId = describeResId;
    }

    public int getDescribeResId() {
        return this.describeResId;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public int getNameResId() {
        return this.nameResId;
    }
}
