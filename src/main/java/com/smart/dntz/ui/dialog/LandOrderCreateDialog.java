/*
 * Shows a small bottom dialog in landscape with buy-rise, buy-fall and pending-order choices for
 * one contract. show() passes the contract code in the arguments. initData() uses it to fill the
 * two percentage labels from FollowRateManager. Each choice posts a PlaceOrderEvent on the default
 * EventBus rather than placing an order itself. None of the branches dismisses the dialog.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.event.PlaceOrderEvent;
import com.smart.dntz.manager.FollowRateManager;

import org.greenrobot.eventbus.EventBus;

// 横屏下创建订单
public class LandOrderCreateDialog extends BaseDialogFragment {

    @BindView(R.id.tv_buy_rise_percent)
    public TextView mBuyRisePercentTv;
    @BindView(R.id.tv_buy_fall_percent)
    public TextView mBuyFallPercentTv;
    /**
     * Public so callers can build the same arguments bundle; show() is the only writer in this
     * class.
     */
    public static final String CONTRACT_CODE_KEY = "contract_code";
    private String contractCode;

    /**
     * The code is written with putSerializable but read back in initData() with getString. This works
     * only while the value stays a String.
     */
    public static void show(String contractCode, FragmentManager fragmentManager) {
        LandOrderCreateDialog landOrderCreateDialog = new LandOrderCreateDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(LandOrderCreateDialog.CONTRACT_CODE_KEY, contractCode);
        landOrderCreateDialog.setArguments(bundle);
        landOrderCreateDialog.show(fragmentManager, "LandOrderCreateDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_land_order_create;
    }

    @Override
    public int getDialogWidth() {
        // Wraps its content width, unlike the full-width bottom sheets, so it stays a compact
        // panel.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initData() {
        contractCode = getArguments().getString(LandOrderCreateDialog.CONTRACT_CODE_KEY);
        // When no follow rate exists for the code, the labels keep whatever text the layout gives
        // them.
        FollowRateBean followRateBean = FollowRateManager.getInstance().getFollowRate(contractCode);
        if (followRateBean != null) {
            // Each percentage is put into the select_percent format string, one for the up value
            // and one for the down value.
            mBuyRisePercentTv.setText(getString(R.string.select_percent, followRateBean.getUpPercent()));
            mBuyFallPercentTv.setText(getString(R.string.select_percent, followRateBean.getDownPercent()));
        }
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.rl_buy_rise, R.id.rl_buy_fall, R.id.tv_pending_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_buy_rise:
                // Rise and fall both send CREATE_ORDER, with 1 for rise and 2 for fall; the
                // pending-order choice sends HANG_ORDER with 1.
                PlaceOrderEvent eventRise = new PlaceOrderEvent(CreateOrderDialogParams.Option.CREATE_ORDER, 1);
                EventBus.getDefault().post(eventRise);
                break;
            case R.id.rl_buy_fall:
                PlaceOrderEvent eventFall = new PlaceOrderEvent(CreateOrderDialogParams.Option.CREATE_ORDER, 2);
                EventBus.getDefault().post(eventFall);
                break;
            case R.id.tv_pending_order:
                PlaceOrderEvent event = new PlaceOrderEvent(CreateOrderDialogParams.Option.HANG_ORDER, 1);
                EventBus.getDefault().post(event);
                break;
        }
    }
}
