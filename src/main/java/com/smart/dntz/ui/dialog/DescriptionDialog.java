/*
 * Shows a one-button explanation, either one of two fixed texts picked by a DescriptionType or a
 * caller-supplied text under a generic title. All three entry points share one tag, so a second
 * description is dropped while one is open.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.smart.trading.R;
import com.smart.dntz.constant.DescriptionType;

/**
 * Explains something: a fixed text by DescriptionType, or a text given by the caller.
 */
public class DescriptionDialog extends BaseSimpleDialog {
    private static final String KEY_TYPE = "type";
    private static final String KEY_TEXT = "text";

    /**
     * Same as showByType.
     */
    public static void show(DescriptionType type, FragmentManager manager) {
        showByType(type, manager);
    }

    public static void showByType(DescriptionType type, FragmentManager manager) {
        DescriptionDialog dialog = new DescriptionDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TYPE, type);
        dialog.setArguments(args);
        showOnce(manager, dialog, DescriptionDialog.class.getSimpleName());
    }

    /**
     * No type is stored, so bind falls through to the text branch.
     */
    public static void showDialog(String text, FragmentManager manager) {
        DescriptionDialog dialog = new DescriptionDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TEXT, text);
        dialog.setArguments(args);
        showOnce(manager, dialog, DescriptionDialog.class.getSimpleName());
    }

    @Override
    public void bind() {
        DescriptionType type = (DescriptionType) getArguments().getSerializable(KEY_TYPE);
        mConfirmTv.setText(R.string.dialog_got_it);
        // A null type, or any type other than these two, falls to the generic title with KEY_TEXT;
        // after showByType that key is absent, so the content is empty.
        if (type == DescriptionType.COUPON_INTRODUCTION) {
            mTitleTv.setText(R.string.coupon_introduction_title);
            mContentTv.setText(R.string.coupon_introduction_content);
        } else if (type == DescriptionType.HANG_ORDER_STATEMENT) {
            mTitleTv.setText(R.string.hang_order_statement_title);
            mContentTv.setText(R.string.hang_order_statement_content);
        } else {
            mTitleTv.setText(R.string.description_title);
            mContentTv.setText(getArguments().getString(KEY_TEXT));
        }
    }
}
