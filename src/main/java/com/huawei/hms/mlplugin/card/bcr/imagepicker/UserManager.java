package com.huawei.hms.mlplugin.card.bcr.imagepicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageItem;
import com.huawei.hms.mlsdk.common.internal.client.SmartLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a media store query: subclasses name the uri, columns, filter and order, and map one
 * cursor row to an ImageItem.
 */
public abstract class UserManager {

    private Context context;

    public UserManager(Context context) {
        // The application context, so a query running on a worker thread does not hold the
        // activity.
        this.context = context.getApplicationContext();
    }

    public abstract Uri getContentUri();

    public abstract String[] getProjection();

    public abstract String getSelection();

    public abstract String[] getSelectionArgs();

    public abstract String getSortOrder();

    /**
     * Any other return, including null, makes queryAll skip the row.
     */
    public abstract Object parseRow(Cursor cursor);

    /**
     * Runs the query and maps every row; returns an empty list when the resolver gives no cursor
     * or the query fails, for example without the storage permission.
     */
    public List<ImageItem> queryAll() {
        List<ImageItem> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(getContentUri(), getProjection(), getSelection(),
                    getSelectionArgs(), getSortOrder());
            if (cursor == null) {
                return items;
            }
            // The cursor starts before the first row, so this visits every row in order; no rows
            // gives an empty list.
            while (cursor.moveToNext()) {
                Object row = parseRow(cursor);
                if (row instanceof ImageItem) {
                    items.add((ImageItem) row);
                }
            }
        } catch (RuntimeException e) {
            SmartLog.e("UserManager", "queryAll e = " + e.getMessage());
        } finally {
            // Runs on every path, including the early return, so the cursor is always closed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
    }
}
