/*
 * Shows reward text before a withdrawal and offers a button to the quotation tab instead. The show
 * method stores the text in the arguments. initView splits it on a full-width comma, puts the
 * first part in tvReward and shows the second row only when a second part exists. The button
 * closes the dialog and its activity, switches the main screen's tab and logs an event.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.EventLogger;

public class WithdrawRetainDialog extends BaseDialogFragment {

    /**
     * Argument key shared by show, which writes it, and initView, which reads it.
     */
    private static final String KEY_REAL_NAME_REWARD = "key_real_name_reward";
    @BindView(R.id.tv_reward)
    public TextView tvReward;
    @BindView(R.id.tv_reward_two)
    public TextView tvRewardTwo;
    @BindView(R.id.point_ll)
    public LinearLayout pointLl;

    public static void show(String points, FragmentManager manager) {
        WithdrawRetainDialog withdrawRetainDialog = new WithdrawRetainDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_REAL_NAME_REWARD, points);
        withdrawRetainDialog.setArguments(bundle);
        withdrawRetainDialog.show(manager, "WithdrawRetainDialog");
    }

    @Override
    public void initView() {
        String string = getArguments().getString(KEY_REAL_NAME_REWARD);
        // For "A，B" this yields ["A","B"], so tvReward gets A and the row shows B; text with no
        // full-width comma yields one part and the row is hidden; any parts past the second are
        // ignored.
        String[] realRewards = string.split("，");
        tvReward.setText(realRewards[0]);
        if (realRewards.length > 1) {
            pointLl.setVisibility(View.VISIBLE);
            tvRewardTwo.setText(realRewards[1]);
        } else {
            pointLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_retain;
    }

    @OnClick(R.id.tv_goto_order)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_goto_order) {
            dismiss();
            // Finishes the host activity before asking MainActivity to switch to its quotation
            // tab.
            getActivity().finish();
            MainActivity.navigateToTab("tab_quotation");
            // The event is logged only after navigation is started.
            EventLogger.logEvent("提现挽留");
        }
    }
}
