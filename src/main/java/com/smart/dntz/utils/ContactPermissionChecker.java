/*
 * Checks at runtime whether a single Android permission is currently denied to the app.
 */
package com.smart.dntz.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class ContactPermissionChecker {
    private String[] permissions = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
    };

    /**
     * 判断指定权限是否被禁用
     *
     * @param context 上下文
     * @param permission 权限名称（如 Manifest.permission.READ_CONTACTS）
     * @return true 表示权限被禁用，false 表示已授权
     */
    public static boolean isPermissionDenied(Context context, String permission) {
        // True only for PERMISSION_DENIED; a PERMISSION_GRANTED result gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
