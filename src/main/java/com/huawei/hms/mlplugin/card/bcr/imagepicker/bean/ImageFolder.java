package com.huawei.hms.mlplugin.card.bcr.imagepicker.bean;

import java.util.List;

/**
 * A media store bucket (or the all-images folder, id -1) with its images; the cover is the path
 * of the image shown in the folder list.
 */
public class ImageFolder {

    private int id;

    private String name;

    private String coverPath;

    private List<ImageItem> images;

    /**
     * Keeps the given list, not a copy; a null list stays null and getImages returns null.
     */
    public ImageFolder(int id, String name, String coverPath, List<ImageItem> images) {
        this.id = id;
        this.name = name;
        this.coverPath = coverPath;
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    /**
     * The list itself, not a copy: ImageFolderBuilder adds to it.
     */
    public List<ImageItem> getImages() {
        return images;
    }
}
