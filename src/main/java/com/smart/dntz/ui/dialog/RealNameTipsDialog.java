/*
 * Prompts the user to complete real-name verification, optionally showing a reward text. On
 * confirmation it opens ChangeBankCardsActivity with the recharge amount and payment type that
 * were passed to show. show stores all three strings in the arguments, and initView reads them,
 * keeping the amount and type in fields for the click handler. The OK button also logs the event
 * to UmengEventTracker and EventLogger, while the close button only dismisses.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.ui.activity.ChangeBankCardsActivity;

public class RealNameTipsDialog extends BaseDialogFragment {


    @BindView(R.id.real_name_reward_tips_tv)
    public TextView realNameRewardTipsTv;
    /**
     * Argument keys written by show and read in initView.
     */
    private static final String ARG_REAL_NAME_REWARD = "key_real_name_reward";
    private static final String ARG_RECHARGE_AMOUNT = "key_recharge_amount";
    private static final String ARG_RECHARGE_PAYWAY_TYPE = "key_recharge_paywaytype";
    /**
     * Copied from the arguments in initView and passed on to ChangeBankCardsActivity when OK is
     * tapped.
     */
    private String rechargeAmount;
    private String payWayType;

    @Override
    public void initData() {

    }

    public static void show(String realNameReward, String rechargeAmount, String payWayType, FragmentManager fragmentManager) {
        RealNameTipsDialog dialog = new RealNameTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_REAL_NAME_REWARD, realNameReward);
        bundle.putString(ARG_RECHARGE_AMOUNT, rechargeAmount);
        bundle.putString(ARG_RECHARGE_PAYWAY_TYPE, payWayType);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "RealNameTipsDialog");
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // bundle is dereferenced without a check, so the dialog must be created through show,
        // which always sets arguments.
        String realNameReward = bundle.getString(ARG_REAL_NAME_REWARD);
        rechargeAmount = bundle.getString(ARG_RECHARGE_AMOUNT);
        payWayType = bundle.getString(ARG_RECHARGE_PAYWAY_TYPE);
        // A null or empty reward text leaves the tips view as the layout defines it. Otherwise the
        // view is made visible with that text.
        if (!TextUtils.isEmpty(realNameReward)) {
            realNameRewardTipsTv.setVisibility(View.VISIBLE);
            realNameRewardTipsTv.setText(realNameReward);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_real_name_tips;
    }

    @OnClick({R.id.close_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                dismiss();
                break;
            case R.id.ok_btn:
                dismiss();
                // Null amount or type values given to show are passed to the activity unchanged.
                ChangeBankCardsActivity.start(getContext(), rechargeAmount, payWayType);
                UmengEventTracker.logEvent(view.getContext(), "realname_go_event");
                EventLogger.logEvent("实名");
                break;
        }
    }
}
