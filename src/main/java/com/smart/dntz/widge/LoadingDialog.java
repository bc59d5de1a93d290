/*
 * Builds the loading dialog entirely in code, with no layout resource. It is a centred vertical
 * column with a progress bar above the waiting text and 24dp of padding on every side. Touching
 * outside the dialog does not close it.
 */
package com.smart.dntz.widge;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.smart.trading.R;

/**
 * A spinner with "Please wait" while the recharge page prepares a secure payment.
 */
public class LoadingDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireContext());
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // This converts 24dp to pixels. For example, a density of 3.0 gives 72 pixels on each
        // side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(requireContext()));
        TextView messageTv = new TextView(requireContext());
        messageTv.setText(R.string.waiting);
        layout.addView(messageTv);
        dialog.setContentView(layout);
        // Only touches outside the dialog are blocked. Back-button cancelling still follows the
        // DialogFragment's cancelable setting, which this class does not change.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
