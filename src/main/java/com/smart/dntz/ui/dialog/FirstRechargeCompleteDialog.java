/*
 * Shows a fixed first-recharge title above a message supplied by the caller; the base confirm and
 * close actions just dismiss it.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.smart.trading.R;

/**
 * Shows the server's message after the first recharge (points granted).
 */
public class FirstRechargeCompleteDialog extends BaseSimpleDialog {
    private static final String KEY_MESSAGE = "message";

    /**
     * The message is kept in the arguments Bundle, so a recreated dialog still shows it; a null
     * message leaves the content empty.
     */
    public static void show(String message, FragmentManager manager) {
        FirstRechargeCompleteDialog dialog = new FirstRechargeCompleteDialog();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        dialog.setArguments(args);
        showOnce(manager, dialog, FirstRechargeCompleteDialog.class.getSimpleName());
    }

    @Override
    public void bind() {
        mTitleTv.setText(R.string.first_recharge_title);
        mContentTv.setText(getArguments().getString(KEY_MESSAGE));
    }
}
