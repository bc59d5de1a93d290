// Stand-in for HMS ML Kit bank-card capture (not served by any registry here): it finds no card, so the user types the number.
package com.huawei.hms.mlplugin.card.bcr;

public class MLBcrCaptureFactory {
    private static final MLBcrCaptureFactory INSTANCE = new MLBcrCaptureFactory();

    public static MLBcrCaptureFactory getInstance() {
        return INSTANCE;
    }

    public MLBcrCapture getBcrCapture(MLBcrCaptureConfig config) {
        MLBcrCapture capture = MLBcrCapture.getInstance();
        capture.setConfig(config);
        return capture;
    }
}
