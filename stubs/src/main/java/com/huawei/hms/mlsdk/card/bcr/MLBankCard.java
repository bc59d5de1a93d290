// Stand-in for HMS ML Kit bank-card capture (not served by any registry here): it finds no card, so the user types the number.
package com.huawei.hms.mlsdk.card.bcr;

import android.graphics.Bitmap;

/**
 * No field is ever set here, so every getter gives 0 or null.
 */
public class MLBankCard {
    private int retCode;
    private String number;
    private String expire;
    private Bitmap originalBitmap;
    private Bitmap numberBitmap;

    public int getRetCode() {
        return retCode;
    }

    public String getNumber() {
        return number;
    }

    public String getExpire() {
        return expire;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public Bitmap getNumberBitmap() {
        return numberBitmap;
    }
}
