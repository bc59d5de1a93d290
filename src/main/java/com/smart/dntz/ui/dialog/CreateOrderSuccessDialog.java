/*
 * Confirms a placed order by showing the bean's display name and, on separate lines, the points
 * and AddExper values when they are positive. Cancel, labeled continue, just closes through the
 * base behavior. Confirm switches MainActivity to the transaction tab and posts a sticky
 * tab-change event.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.event.TabChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Order placed: what was bought and the points / experience it earned. "Check order" opens the
 * positions tab; "continue" stays in the order screen.
 */
public class CreateOrderSuccessDialog extends BaseSimpleDialog {
    private static final String KEY_SUCCESS = "success";

    public static void show(FragmentManager manager, PlaceOrderSuccessBean success) {
        CreateOrderSuccessDialog dialog = new CreateOrderSuccessDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_SUCCESS, success);
        dialog.setArguments(args);
        showOnce(manager, dialog, CreateOrderSuccessDialog.class.getSimpleName());
    }

    @Override
    public void bind() {
        // A null bean leaves the content empty; a null display name with positive points makes the
        // text start with a newline.
        PlaceOrderSuccessBean success = (PlaceOrderSuccessBean) getArguments().getSerializable(KEY_SUCCESS);
        mTitleTv.setText(R.string.order_successfully);
        StringBuilder text = new StringBuilder();
        if (success != null) {
            if (success.getDisplayName() != null) {
                text.append(success.getDisplayName());
            }
            // Zero or negative amounts add no line; addPoint 5 with addExper 0 gives the name plus
            // one points line.
            if (success.getAddPoint() > 0) {
                text.append('\n').append(getString(R.string.order_points, success.getAddPoint()));
            }
            if (success.getAddExper() > 0) {
                text.append('\n').append(getString(R.string.order_exper, success.getAddExper()));
            }
        }
        mContentTv.setText(text);
        mCancelTv.setVisibility(android.view.View.VISIBLE);
        mCancelTv.setText(R.string.continue_to_order);
        mConfirmTv.setText(R.string.check_order);
    }

    @Override
    public void onConfirmClick() {
        MainActivity.navigateToTab("tab_transaction");
        // Sticky, so a subscriber that registers after the tab switch still receives the event
        // with index 0.
        EventBus.getDefault().postSticky(new TabChangeEvent(0));
        dismiss();
    }
}
