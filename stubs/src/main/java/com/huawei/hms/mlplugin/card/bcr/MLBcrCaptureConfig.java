// Stand-in for HMS ML Kit bank-card capture (not served by any registry here): it finds no card, so the user types the number.
package com.huawei.hms.mlplugin.card.bcr;

import android.widget.ImageView;

public class MLBcrCaptureConfig {
    private final int orientation;
    private final IImageLoader imageLoader;

    private MLBcrCaptureConfig(Factory factory) {
        this.orientation = factory.orientation;
        this.imageLoader = factory.imageLoader;
    }

    public IImageLoader getImageLoader() {
        return imageLoader;
    }

    public interface IImageLoader {
        void loadImage(ImageView imageView, String path);

        void clearMemoryCache();
    }

    public static class Factory {
        private int orientation;
        private IImageLoader imageLoader;

        public Factory setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public MLBcrCaptureConfig create() {
            return new MLBcrCaptureConfig(this);
        }
    }
}
