package com.huawei.hms.mlplugin.card.bcr.imagepicker.view;

import android.app.Activity;
import android.app.Dialog;

import com.huawei.hms.mlplugin.card.bcr.R;

/**
 * Progress dialog shown while the folders load; it cannot be cancelled, the load callback
 * dismisses it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.mlkit_bcr_layout_loading);
        // Back does nothing, so whoever shows it must dismiss it or the screen stays blocked.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
