/*
 * Bridges the gallery picker and card recognition. On creation it launches the image picker. When
 * a picture comes back, it decodes a reduced bitmap, runs the bank card analyzer on it and returns
 * the number, expiry and bitmaps with RESULT_OK. Each cancel path instead sets RESULT_CANCELED
 * with a code in the "com.huawei.hms.capture.ACTION" extra: 32 for the close button and the back
 * key, and 16 for a cancelled pick or a tap on the screen. The analyzer exists only once
 * recognition has started, and onDestroy stops it.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCapture;
import com.huawei.hms.mlplugin.card.bcr.R;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImagePicker;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.ImageUtils;
import com.huawei.hms.mlsdk.card.MLCardAnalyzerFactory;
import com.huawei.hms.mlsdk.card.bcr.MLBankCard;
import com.huawei.hms.mlsdk.card.bcr.MLBcrAnalyzer;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.common.internal.client.SmartLog;

/**
 * BridgeActivity
 * 用于在相册中选取时做识别，等待过渡
 *
 */
public class BridgeActivity extends BaseActivity {

    /**
     * 识别器
     */
    private MLBcrAnalyzer analyzer;

    @Override
    public int getLayoutId() {
        return R.layout.mlkit_bcr_activity_bridge;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker starts at once; this screen only waits for its answer in onActivityResult.
        launchImagePicker();
    }

    @Override
    public void initViews() {
        findViewById(R.id.close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent();
                        i.putExtra("com.huawei.hms.capture.ACTION", 32);
                        setResult(RESULT_CANCELED, i);
                        finishActivity(false);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is reported as code 16, and the request code is not
        // checked.
        if (resultCode != Activity.RESULT_OK) {
            // 取消选择
            Intent i = new Intent();
            i.putExtra("com.huawei.hms.capture.ACTION", 16);
            setResult(RESULT_CANCELED, i);
            finishActivity(false);
            return;
        }
        // 选择成功，进行识别
        String picturePath = data.getStringExtra("mlplugin.imagepicker");
        Bitmap bitmap = loadScaledBitmap(picturePath);
        recognizeCard(bitmap);
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        i.putExtra("com.huawei.hms.capture.ACTION", 32);
        // The result is set before super.onBackPressed(), which finishes the activity, so the
        // caller still receives code 32.
        setResult(RESULT_CANCELED, i);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (analyzer != null) {
            // 释放识别器资源
            analyzer.stop();
            analyzer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Releasing a touch anywhere on this screen cancels it and closes it with the fade; every
        // event is reported as handled.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Intent i = new Intent();
            i.putExtra("com.huawei.hms.capture.ACTION", 16);
            setResult(RESULT_CANCELED, i);
            finishActivity(true);
            return true;
        }
        return true;
    }

    /**
     * 通过ImagePicker选择照片
     */
    public void launchImagePicker() {
        // setEnabled(true) makes the picker grid show a camera tile at position 0; the answer
        // comes back here with request code 256.
        ImagePicker.getInstance()
                .setEnabled(true)
                .setImageLoader(MLBcrCapture.getInstance().getConfig().getImageLoader())
                .launch(this, 256);
    }

    /**
     * 关闭当前页面
     */
    private void finishActivity(boolean overridePending) {
        super.finish();
        // overridePendingTransition only applies when called right after finish(), so these two
        // calls must stay in this order.
        if (overridePending) {
            // 非正常关闭页面的动画 - 渐入渐出
            overridePendingTransition(R.anim.mlkit_bcr_bridge_fade_in,
                    R.anim.mlkit_bcr_bridge_fade_out);
        }
    }

    /**
     * 将较大的原图进行压缩
     */
    private Bitmap loadScaledBitmap(String picturePath) {
        // Decodes a sampled bitmap against a 1080 by 1920 request, then passes it to scaleBitmap
        // with 512, so the analyzer never gets the full-size original.
        Bitmap bitmap =
                ImageUtils.decodeSampledBitmap(picturePath, 1080, 1920);
        return ImageUtils.scaleBitmap(bitmap, 512);
    }

    /**
     * Card recognition
     */
    private void recognizeCard(Bitmap bitmap) {
        // A bitmap that failed to decode returns without setting any result, leaving the screen
        // open.
        if (bitmap == null) {
            return;
        }
        analyzer = MLCardAnalyzerFactory.getInstance().getBcrAnalyzer();
        MLFrame image = MLFrame.fromBitmap(bitmap);
        SparseArray<MLBankCard> result = analyzer.analyseFrame(image);
        if (result != null && result.size() > 0) {
            MLBankCard bankCard = result.get(0);
            SmartLog.i("BridgeActivity", "recognize result = " + bankCard.getRetCode());

            // A nonzero return code is logged above and returns without a result, so the screen
            // stays open.
            if (bankCard.getRetCode() != 0) {
                return;
            }
            // 识别结果回传给上一个Activity
            Intent i = new Intent();
            i.putExtra("number", bankCard.getNumber());
            i.putExtra("expire", bankCard.getExpire());
            i.putExtra("originalBitmap", bankCard.getOriginalBitmap());
            i.putExtra("numberBitmap",
                    bankCard.getNumberBitmap());

            setResult(RESULT_OK, i);
            finishActivity(false);
        }
    }
}
