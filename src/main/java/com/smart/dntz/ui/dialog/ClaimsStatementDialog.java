/*
 * Shows a fixed claims-statement title and text with a got-it button; it takes no arguments, and
 * only one copy can be open at once because showOnce checks its tag.
 */
package com.smart.dntz.ui.dialog;

import androidx.fragment.app.FragmentManager;

import com.smart.trading.R;

/**
 * The compensation (claims) statement shown from the order screen.
 */
public class ClaimsStatementDialog extends BaseSimpleDialog {

    public static void showClaimsStatement(FragmentManager manager) {
        showOnce(manager, new ClaimsStatementDialog(), ClaimsStatementDialog.class.getSimpleName());
    }

    @Override
    public void bind() {
        mTitleTv.setText(R.string.claims_statement_title);
        mContentTv.setText(R.string.claims_statement_content);
        mConfirmTv.setText(R.string.dialog_got_it);
    }
}
