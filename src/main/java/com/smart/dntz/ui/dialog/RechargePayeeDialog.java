/*
 * Asks the user to confirm a recharge by showing the amount, the payee and an exchange note, and
 * calls a PayConfirmListener when payment is confirmed. show puts the three strings into the
 * arguments and stores the listener in a static field. initView fills the text views from the
 * arguments, and onViewClicked either dismisses or calls the listener and then dismisses.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;

public class RechargePayeeDialog extends BaseDialogFragment {
    @BindView(R.id.tv_recharge_monkey)
    public TextView tvRechargeMonkey;
    @BindView(R.id.tv_payee)
    public TextView tvPayee;
    @BindView(R.id.tv_show_exchange_one)
    public TextView tvShowExchangeOne;
    @BindView(R.id.tv_show_exchange_two)
    public TextView tvShowExchangeTwo;
    private static final String ARG_RECHARGE_MONKEY = "recharge_monkey";
    private static final String ARG_PAYEE = "payee";
    private static final String ARG_SHOW_EXCHANGE = "showExchange";
    /**
     * Because this field is static, it is shared by every instance and replaced by each show call.
     * Nothing here clears it after the dialog closes.
     */
    private static PayConfirmListener payConfirmListener;

    public static void show(FragmentManager fragmentManager, String rechargeMonkey, String payee, String exchange, PayConfirmListener payConfirmListener) {
        RechargePayeeDialog dialog = new RechargePayeeDialog();
        RechargePayeeDialog.payConfirmListener = payConfirmListener;
        Bundle bundle = new Bundle();
        bundle.putString(ARG_RECHARGE_MONKEY, rechargeMonkey);
        bundle.putString(ARG_PAYEE, payee);
        bundle.putString(ARG_SHOW_EXCHANGE, exchange);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "RechargePayeeDialog");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // getArguments() is used without a null check, so the dialog must be created through show.
        String payee = getArguments().getString(ARG_PAYEE);
        String rechargeMoney = getArguments().getString(ARG_RECHARGE_MONKEY);
        String showExchange = getArguments().getString(ARG_SHOW_EXCHANGE);
        tvRechargeMonkey.setText(rechargeMoney);
        tvPayee.setText(payee);

        if (showExchange != null) {
            // The note is split on the full-width comma, not the ASCII one, and limit -1 keeps
            // trailing empty parts. "A，B" gives A and B, "A，" gives A and an empty second line,
            // and "A，B，C" shows only A and B.
            if (showExchange.contains("，")) {
                String[] split = showExchange.split("，", -1);
                tvShowExchangeOne.setText(split[0]);
                tvShowExchangeTwo.setText(split[1]);
            } else {
                tvShowExchangeOne.setText(showExchange);
            }
        } else {
            tvShowExchangeOne.setVisibility(View.GONE);
            tvShowExchangeTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recharge_payee;
    }

    @OnClick({R.id.iv_cancel, R.id.tv_confirm_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm_payment:
                // Without a listener, the confirm tap does nothing and the dialog stays open.
                if (RechargePayeeDialog.payConfirmListener != null) {
                    RechargePayeeDialog.payConfirmListener.onConfirm();
                    dismiss();
                }
                break;
        }
    }

    public interface PayConfirmListener {
        void onConfirm();
    }
}
