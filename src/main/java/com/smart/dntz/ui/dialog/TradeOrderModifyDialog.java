/*
 * Shows a bottom-anchored, full-width dialog for editing the stop-profit and stop-loss of one held
 * position and, for a position held overnight, switching it to not postponed. show() puts the
 * position into the arguments and sets the listener. initView() reads the position back, looks up
 * its sku and contract, and seeds two StopProfitLossSeekView widgets with a distance in price
 * points from the entry price. On confirm, the widgets' stop prices go to the listener, followed
 * by onNotPostponed when an overnight position was switched, and then the dialog closes.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.widge.StopProfitLossSeekView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TradeOrderModifyDialog extends BaseDialogFragment {
    /**
     * Argument key that show() writes the position under and initView() reads it back from.
     */
    private static final String BEAN_KEY = "key_hold_position_bean";
    @BindView(R.id.rb_postpone)
    public RadioButton mPostponeRb;
    @BindView(R.id.rb_not_postpone)
    public RadioButton mNotPostponeRb;
    @BindView(R.id.tv_postpone_hint)
    public TextView mPostponeHintTv;
    @BindView(R.id.view_stop_profit)
    public StopProfitLossSeekView mStopProfitView;
    @BindView(R.id.view_stop_loss)
    public StopProfitLossSeekView mStopLossView;
    @BindView(R.id.tv_cancel)
    public TextView mCancelTv;
    @BindView(R.id.tv_confirm)
    public TextView mConfirmTv;
    private HoldPositionBean holdPosition;
    private RxErrorHandler errorHandler;
    private IRepositoryManager appManager;
    /**
     * Set through setListener from show(). It is not stored in the arguments Bundle, so it does
     * not survive recreation of the dialog.
     */
    private OrderModifyListener listener;

    public static void show(FragmentManager fragmentManager, HoldPositionBean holdPositionBean, OrderModifyListener listener) {
        TradeOrderModifyDialog dialog = new TradeOrderModifyDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN_KEY, holdPositionBean);
        dialog.setArguments(bundle);
        dialog.setListener(listener);
        dialog.show(fragmentManager, "TradeOrderModifyDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trade_order_modify;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
        // Requires the arguments written by show(); a dialog created any other way has null
        // arguments and fails here.
        holdPosition = (HoldPositionBean) getArguments().getSerializable(BEAN_KEY);
        SkuBean skuBean = SkuManager.getInstance().getSkuById(holdPosition.getSkuId());
        ContractBean contractBean = ContractManager.getInstance().getContract(holdPosition.getCommodityId());
        // The seek views need both the sku and the contract, so the dialog closes at once when
        // either is missing; the return keeps the code below from running with null data.
        if (skuBean == null || contractBean == null) {
            ToastUtils.showText(getString(R.string.failed_get_information));
            dismiss();
            return;
        }
        // Only an overnight position can be switched: for any other position, not-postpone is
        // checked and both radios are disabled. If setChecked changes a radio's state,
        // onRadioCheck runs and sets the matching hint.
        if (holdPosition.isOverNight()) {
            mPostponeRb.setChecked(true);
        } else {
            mNotPostponeRb.setChecked(true);
            mPostponeRb.setEnabled(false);
            mNotPostponeRb.setEnabled(false);
        }
        // 更新止损视图
        mStopLossView.setStopProfit(false);
        mStopLossView.setContractBean(contractBean);
        mStopLossView.setSkuBean(skuBean);
        mStopLossView.setQuantity(holdPosition.getNum());
        // Stop-loss distance in price points: the absolute difference between entry and stop,
        // divided by the minimum price unit and rounded toward zero. Entry 3500, stop 3480 and
        // unit 1 give 20. A missing stop leaves 0, abs makes the sign irrelevant, and a zero price
        // unit throws ArithmeticException.
        int spLoss = 0;
        if (holdPosition.getSlPrice() != null) {
            spLoss = holdPosition.getHoldPositionPrice().subtract(holdPosition.getSlPrice()).abs()
                    .divide(contractBean.getMinPriceUnit(), RoundingMode.DOWN).intValue();
        }
        mStopLossView.setStopPoint(spLoss);
        // 更新止盈视图
        mStopProfitView.setStopProfit(true);
        mStopProfitView.setContractBean(contractBean);
        mStopProfitView.setSkuBean(skuBean);
        mStopProfitView.setQuantity(holdPosition.getNum());
        // Same point distance for the take-profit price; entry 3500, target 3530 and unit 1 give
        // 30.
        int tpLoss = 0;
        if (holdPosition.getTpPrice() != null) {
            tpLoss = holdPosition.getHoldPositionPrice().subtract(holdPosition.getTpPrice()).abs()
                    .divide(contractBean.getMinPriceUnit(), RoundingMode.DOWN).intValue();
        }
        mStopProfitView.setStopPoint(tpLoss);
        mStopProfitView.getStopPrice();
    }

    @Override
    public void initData() {

    }

    public void setListener(OrderModifyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getAnimationStyle() {
        return R.style.AnimSlideBottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @OnCheckedChanged({R.id.rb_postpone, R.id.rb_not_postpone})
    public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
        // Both radios report every change; only the button that became checked sets the hint.
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.rb_postpone:
                mPostponeHintTv.setText(getString(R.string.postpone_hint));
                break;
            case R.id.rb_not_postpone:
                mPostponeHintTv.setText(getString(R.string.not_postpone_hint));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // A dialog restored after the activity is recreated has lost its listener; the
                // fragment that showed it is its parent.
                if (listener == null && getParentFragment() instanceof OrderModifyListener) {
                    listener = (OrderModifyListener) getParentFragment();
                }
                if (listener == null) {
                    dismiss();
                    break;
                }
                // Both stop prices are read from the widgets at the moment of confirmation.
                listener.onStopPricesSet(holdPosition, // 止盈价格
                        mStopProfitView.getStopPrice(), // 止损价格
                        mStopLossView.getStopPrice());
                // 不延期
                if (holdPosition.isOverNight() && mNotPostponeRb.isChecked()) {
                    listener.onNotPostponed(holdPosition);
                }
                dismiss();
                break;
        }
    }

    /**
     * Receives the confirmed edits: onStopPricesSet on every confirm that has a listener, and
     * onNotPostponed at most once after it.
     */
    public interface OrderModifyListener {

        void onStopPricesSet(HoldPositionBean holdPosition, BigDecimal stopProfitPrice, BigDecimal stopLossPrice);

        void onNotPostponed(HoldPositionBean holdPosition);

    }

}
