// Stand-in for HMS ML Kit bank-card capture (not served by any registry here): it finds no card, so the user types the number.
package com.huawei.hms.mlsdk.card;

import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer;

public class MLCardAnalyzerFactory {
    private static final MLCardAnalyzerFactory INSTANCE = new MLCardAnalyzerFactory();

    public static MLCardAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    public MLBcrAnalyzer getBcrAnalyzer() {
        return new MLBcrAnalyzer();
    }
}
