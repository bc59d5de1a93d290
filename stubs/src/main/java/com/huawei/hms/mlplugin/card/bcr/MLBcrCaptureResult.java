// Stand-in for HMS ML Kit bank-card capture (not served by any registry here): it finds no card, so the user types the number.
package com.huawei.hms.mlplugin.card.bcr;

public class MLBcrCaptureResult {
    private final String number;

    public MLBcrCaptureResult(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
