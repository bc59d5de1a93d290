/*
 * Shows a loss-box offer built from a PopTypeBean: commodity name with current and maximum gift
 * counts, then one line per reward with days, amount and type description. Confirm calls
 * PopAlertManager.fetchPopConfig and closes. Every close path ends in onDismiss, which asks
 * PopAlertManager to check alerts for the dialog type passed to show.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.smart.trading.R;
import com.smart.dntz.bean.LossRewardBean;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.manager.PopAlertManager;

/**
 * Loss box: a losing trade earned a welfare box; opening it claims the reward. Closing tells the
 * server the alert was seen.
 */
public class LossBoxDialog extends BaseSimpleDialog {
    private static final String KEY_POP_TYPE_BEAN = "pop_type_bean";
    private static final String KEY_TYPE = "type";

    /**
     * Read from the arguments in bind and used later in onDismiss.
     */
    private String dialogType;

    public static void show(PopTypeBean popTypeBean, String dialogType, FragmentManager manager) {
        LossBoxDialog dialog = new LossBoxDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_POP_TYPE_BEAN, popTypeBean);
        args.putString(KEY_TYPE, dialogType);
        dialog.setArguments(args);
        showOnce(manager, dialog, LossBoxDialog.class.getSimpleName());
    }

    @Override
    public void bind() {
        PopTypeBean bean = (PopTypeBean) getArguments().getSerializable(KEY_POP_TYPE_BEAN);
        dialogType = getArguments().getString(KEY_TYPE);
        mTitleTv.setText(R.string.loss_box_title);
        StringBuilder text = new StringBuilder();
        // A null bean leaves the content empty while the title and the open-box button still show.
        if (bean != null) {
            text.append(getString(R.string.loss_box_content, bean.getCommodityName(),
                    bean.getCurrentGiftCount(), bean.getMaxGiftCount()));
            if (bean.getRewardList() != null) {
                for (LossRewardBean reward : bean.getRewardList()) {
                    // A reward without a type gets an empty description instead of failing.
                    text.append('\n').append(getString(R.string.loss_box_reward, reward.getDays(),
                            reward.getReward(), reward.getRewardType() == null ? "" : reward.getRewardType().getDesc()));
                }
            }
        }
        mContentTv.setText(text);
        mConfirmTv.setText(R.string.open_box);
    }

    @Override
    public void onConfirmClick() {
        // Runs before dismiss, and so before onDismiss calls checkPopAlert.
        PopAlertManager.getInstance().fetchPopConfig();
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for the close icon, confirm and back alike, before the base dismiss handling.
        PopAlertManager.getInstance().checkPopAlert(dialogType);
        super.onDismiss(dialog);
    }
}
