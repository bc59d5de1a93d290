/*
 * Describes an image query against external media storage. It selects the file path, MIME type,
 * bucket id, bucket name and date taken for JPEG and PNG rows, newest first. Each cursor row
 * becomes an ImageItem. The overrides supply the URI, projection, selection, arguments and sort
 * order as hooks for the superclass.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageItem;

public class MediaStoreQuery extends UserManager {
    public MediaStoreQuery(Context context) {
        super(context);
    }

    @Override
    public Object parseRow(Cursor cursor) {
        return readItem(cursor);
    }

    @Override
    public String[] getProjection() {
        return new String[] {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN};
    }

    @Override
    public String getSelection() {
        // The two placeholders bind, in order, to the two values from getSelectionArgs, so both
        // methods must change together.
        return MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
    }

    @Override
    public String[] getSelectionArgs() {
        return new String[] { "image/jpeg", "image/png" };
    }

    @Override
    public String getSortOrder() {
        // Newest first at the database level. ImageFolderBuilder still sorts again by date taken.
        return MediaStore.Images.Media.DATE_TAKEN + " desc";
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * Columns are looked up by name, so every column read here must appear in getProjection.
     * getColumnIndex returns -1 for an absent column, and reading that index fails.
     */
    public ImageItem readItem(Cursor cursor) {
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
        // The bucket id becomes the folder key that ImageFolderBuilder groups images by.
        Integer folderId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
        String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
        long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
        ImageItem item = new ImageItem();
        item.setPath(path);
        item.setMimeType(mimeType);
        item.setFolderId(folderId);
        item.setFolderName(folderName);
        item.setDateTaken(dateTaken);
        return item;
    }
}
