/*
 * Groups a flat image list into folders for a picker. It sorts the images newest first by date
 * taken and creates one all-media folder under key -1 that spans the whole list. It then adds each
 * image to the folder keyed by its folder id and returns the folders ordered by image count,
 * largest first. The caller's list is sorted in place.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker;

import android.content.Context;

import com.huawei.hms.mlplugin.card.bcr.R;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageFolder;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageFolderBuilder {

    public static List<ImageFolder> buildFolders(Context context, List<ImageItem> images) {
        // Null or empty input returns an empty list. This also guards the images.get(0) call
        // below.
        if (ImageUtils.isEmpty(images)) {
            return new ArrayList<>();
        }

        Map<Integer, ImageFolder> imageFolderMap = new HashMap<>();

        // Sorting before grouping makes the all-media cover the newest image and fills each folder
        // newest first.
        Collections.sort(images, new Comparator<ImageItem>() {
            @Override
            public int compare(ImageItem lhs, ImageItem rhs) {
                return Long.compare(rhs.getDateTaken(), lhs.getDateTaken());
            }
        });

        // Key -1 holds the folder with all images
        ImageFolder allMediaFolder = new ImageFolder(-1, context.getString(R.string.mlkit_bcr_all_media), images.get(0).getPath(), images);
        imageFolderMap.put(-1, allMediaFolder);
        for (int i = 0, total = images.size(); i < total; i++) {
            ImageItem image = images.get(i);
            int key = image.getFolderId();
            ImageFolder oldFolder = imageFolderMap.get(key);
            if (oldFolder == null) {
                // Because the list is already sorted, a new folder takes its first image, the
                // newest one, as its cover path.
                oldFolder = new ImageFolder(key, image.getFolderName(), image.getPath(), new ArrayList<ImageItem>());
            }
            oldFolder.getImages().add(image);
            imageFolderMap.put(key, oldFolder);
        }

        List<ImageFolder> imageFolders = new ArrayList<>(imageFolderMap.values());
        Collections.sort(imageFolders, new Comparator<ImageFolder>() {
            @Override
            public int compare(ImageFolder lhs, ImageFolder rhs) {
                // Sorts by count, largest first: with lhs at 3 images and rhs at 7, the result is
                // 7 - 3 = 4, which is positive, so lhs goes after rhs.
                return rhs.getImages().size() - lhs.getImages().size();
            }
        });
        return imageFolders;
    }

}
