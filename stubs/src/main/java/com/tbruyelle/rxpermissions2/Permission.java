// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served by any registry here: only what this app calls.
package com.tbruyelle.rxpermissions2;

/**
 * The answer to a permission request (several names joined by ", " when combined).
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /**
     * True when a denied permission may be asked again with an explanation; false after
     * "don't ask again" (or when granted).
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + "}";
    }
}
