// Stand-in for HMS ML Kit bank-card capture (not served by any registry here): it finds no card, so the user types the number.
package com.huawei.hms.mlplugin.card.bcr;

import android.content.Context;
import android.graphics.Bitmap;

public class MLBcrCapture {
    /** The code reported when no card is recognised. */
    public static final int ERROR_CODE_NO_CARD = 1;
    private static final MLBcrCapture INSTANCE = new MLBcrCapture();
    private MLBcrCaptureConfig config = new MLBcrCaptureConfig.Factory().create();

    public static MLBcrCapture getInstance() {
        return INSTANCE;
    }

    public MLBcrCaptureConfig getConfig() {
        return config;
    }

    void setConfig(MLBcrCaptureConfig config) {
        this.config = config;
    }

    public void captureFrame(Context context, Callback callback) {
        // This fails at once without opening the camera screen that HMS ML Kit shows.
        callback.onFailure(ERROR_CODE_NO_CARD, null);
    }

    public interface Callback {
        void onSuccess(MLBcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }
}
