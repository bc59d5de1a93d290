/*
 * Offers, with a cancel button, to open the app named by ALIPAY_PACKAGE, and closes either way.
 */
package com.smart.dntz.ui.dialog;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.smart.trading.R;

/**
 * The Alipay payment did not finish: offers to open the Alipay app to complete it.
 */
public class GoToAlipayAppDialog extends BaseSimpleDialog {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static void show(FragmentManager manager) {
        showOnce(manager, new GoToAlipayAppDialog(), GoToAlipayAppDialog.class.getSimpleName());
    }

    @Override
    public void bind() {
        mTitleTv.setText(R.string.alipay_title);
        mContentTv.setText(R.string.alipay_content);
        mCancelTv.setVisibility(View.VISIBLE);
        mConfirmTv.setText(R.string.open_alipay);
    }

    @Override
    public void onConfirmClick() {
        // getLaunchIntentForPackage returns null when that package is not installed or has no
        // launch activity; then nothing starts and the dialog simply closes.
        Intent intent = requireContext().getPackageManager().getLaunchIntentForPackage(ALIPAY_PACKAGE);
        if (intent != null) {
            startActivity(intent);
        }
        dismiss();
    }
}
