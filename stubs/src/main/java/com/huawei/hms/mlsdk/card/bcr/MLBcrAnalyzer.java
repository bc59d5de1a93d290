// Stand-in for HMS ML Kit bank-card capture (not served by any registry here): it finds no card, so the user types the number.
package com.huawei.hms.mlsdk.card.bcr;

import android.util.SparseArray;

import com.huawei.hms.mlsdk.common.MLFrame;

public class MLBcrAnalyzer {

    /** No recognition model here: no card is found in any frame. */
    public SparseArray<MLBankCard> analyseFrame(MLFrame frame) {
        return new SparseArray<>();
    }

    public void stop() {
    }
}
