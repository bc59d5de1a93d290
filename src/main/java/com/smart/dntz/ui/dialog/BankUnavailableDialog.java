/*
 * Tells the user, in a one-button dialog, that the chosen bank cannot take the amount, showing
 * that amount and, when given, a limit text on a second line.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.smart.trading.R;

/**
 * The chosen bank cannot take this amount: shows the most it takes and the server's limit text.
 */
public class BankUnavailableDialog extends BaseSimpleDialog {
    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_LIMIT = "limit";

    /**
     * Both strings travel in the arguments Bundle so bind can read them again after the fragment
     * is recreated; showOnce drops the call while one is already shown.
     */
    public static void show(FragmentManager manager, String amount, String limitText) {
        BankUnavailableDialog dialog = new BankUnavailableDialog();
        Bundle args = new Bundle();
        args.putString(KEY_AMOUNT, amount);
        args.putString(KEY_LIMIT, limitText);
        dialog.setArguments(args);
        showOnce(manager, dialog, BankUnavailableDialog.class.getSimpleName());
    }

    @Override
    public void bind() {
        mTitleTv.setText(R.string.bank_unavailable_title);
        String text = getString(R.string.bank_unavailable_amount, getArguments().getString(KEY_AMOUNT));
        String limit = getArguments().getString(KEY_LIMIT);
        // A null or empty limit adds no second line.
        if (!TextUtils.isEmpty(limit)) {
            text = text + "\n" + limit;
        }
        mContentTv.setText(text);
        mConfirmTv.setText(R.string.dialog_got_it);
    }
}
