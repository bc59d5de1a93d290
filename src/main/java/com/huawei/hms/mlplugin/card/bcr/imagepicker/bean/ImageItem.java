package com.huawei.hms.mlplugin.card.bcr.imagepicker.bean;

/**
 * One image row of the media store, as MediaStoreQuery reads it.
 */
public class ImageItem {

    private String path;

    private String mimeType;

    /**
     * 0 also stands for images with no bucket, because setFolderId maps null to it.
     */
    private int folderId;

    private String folderName;

    /**
     * Date taken in milliseconds since the epoch; sorts images newest first and labels the grid.
     */
    private long dateTaken;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getFolderId() {
        return folderId;
    }

    /**
     * Takes Integer so a null column value can be passed; unboxing null straight into an int would
     * throw.
     */
    public void setFolderId(Integer folderId) {
        // A null id (no bucket) groups the image under 0.
        this.folderId = folderId == null ? 0 : folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public long getDateTaken() {
        return dateTaken;
    }

    public void setDateTaken(long dateTaken) {
        this.dateTaken = dateTaken;
    }
}
