/*
 * Lists the user's held positions and turns row actions into presenter calls and dialogs. The
 * modify, close and overnight-disable actions first go to checkMarketStatusAndShowDialog with a
 * MarketStatusOption and the row's bean. showMarketStatus switches on the same options to cancel
 * the overnight order, open the stop-price dialog, or ask for confirmation before closing. Results
 * from the presenter reload the holdings. Two EventBus handlers keep the list current: one reuses
 * the holdings held by HoldPositionManager, and the other triggers a full reload.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmDialog;
import cn.calmebex.quotation.QuotationSocket;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.EventLogger;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.di.component.DaggerMineOrderComponent;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.mvp.presenter.MineOrderPresenter;
import com.smart.dntz.ui.adapter.MineOrderAdapter;
import com.smart.dntz.ui.dialog.TradeOrderModifyDialog;
import com.smart.dntz.widge.MineOrderView;

import app.contract.HoldPositionContract;
import app.di.MineOrderModule;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import com.smart.dntz.event.HoldPositionEvent;
import com.smart.dntz.event.MineOrderChangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面持仓订单
 */
public class MineOrderFragment extends BaseRecyclerFragment<HoldPositionBean, MineOrderPresenter> implements HoldPositionContract.HoldPositionView<HoldPositionBean>, MineOrderView.OnActionListener, TradeOrderModifyDialog.OrderModifyListener {

    @Inject
    public MineOrderPresenter presenter;

    private MineOrderAdapter adapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(HoldPositionEvent event) {
        // Refills the list on the main thread from HoldPositionManager's list without asking the
        // presenter, passing false as isRefresh.
        onDataLoaded(false, HoldPositionManager.getInstance().getHoldPositions());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineOrderChangeEvent(MineOrderChangeEvent event) {
        // A change event triggers a full reload instead of reusing the manager's list.
        loadData(true);
    }

    @Override
    public void onModifyOrder(HoldPositionBean mData) {
        // The bean travels along as the dialog data, so showMarketStatus gets the same row back
        // for the chosen option.
        presenter.checkMarketStatusAndShowDialog(mData.getCommodityId(), MarketStatusOption.SET_PROFIT_LOSS_ORDER, mData);
    }

    @Override
    public void onClosePosition(HoldPositionBean mData) {
        presenter.checkMarketStatusAndShowDialog(mData.getCommodityId(), MarketStatusOption.CLOSE_ORDER, mData);

    }

    @Override
    public void onDelayDisabled(HoldPositionBean mData) {
        presenter.checkMarketStatusAndShowDialog(mData.getCommodityId(), MarketStatusOption.CANCEL_OVER_NIGHT_ORDER, mData);
    }

    @Override
    public void onContinueOrder(HoldPositionBean mData) {
        MainActivity.navigateToTabWithOrder("tab_quotation", mData);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent  appComponent) {
        DaggerMineOrderComponent
                .builder()
                .appComponent(appComponent)
                .mineOrderModule(new MineOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onNotPostponed(HoldPositionBean mData) {
        // Cancels the overnight setting at once, without the market-status check that
        // onDelayDisabled goes through.
        presenter.cancelOrder(mData.getHoldPositionId());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Runs after super.initData because it uses mRecyclerView and mAdapter. The cast holds
        // because createAdapter returns a MineOrderAdapter.
        mRecyclerView.setBackgroundResource(R.color.color_F7F8FA);
        ((MineOrderAdapter) mAdapter).setOnActionListener(this);
        setNoDataRetryText(getString(R.string.goto_create_order));
        // 200 is passed as given to setNoDataBottomMargin.
        setNoDataBottomMargin(200);
        setNoDataTips("\u73b0\u91d1\u4e0b\u5355200%\u8d5a\u94b1\u7a7a\u95f4\n \u6b64\u9875\u9762\u7a7a\u7a7a\u5982\u4e5f\uff5e");
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        showProgress(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showCloseResult(String result) {
        // The result text is ignored; a close only triggers a reload of the holdings.
        presenter.loadHoldPositions();
    }

    @Override
    public void onLoadMore(int page) {
        // The page number is not passed on, so every call makes the same holdings request.
        presenter.loadHoldPositions();
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<HoldPositionBean> list) {
        return (adapter = new MineOrderAdapter(getContext(), list));
    }

    @Override
    public void onRetryClick() {
        MainActivity.navigateToTab("tab_quotation");
        // Logs a fixed event name with no parameters after switching tabs.
        EventLogger.logEventWithParams("\u7f3a\u7701", null);
    }

    @Override
    public void showMarketStatus(MarketStatusOption option, Object data) {
        // data must be a HoldPositionBean, as the row actions pass; any other type throws
        // ClassCastException here.
        HoldPositionBean bean = (HoldPositionBean) data;
        // Only these three options are handled; any other option matches no case and nothing
        // happens.
        switch (option) {
            case CANCEL_OVER_NIGHT_ORDER:
                presenter.cancelOrder(bean.getHoldPositionId());
                break;
            case SET_PROFIT_LOSS_ORDER:
                TradeOrderModifyDialog.show(getChildFragmentManager(), bean, this);
                break;
            case CLOSE_ORDER:
                ConfirmDialog dialog = ConfirmDialog.newInstance(getString(R.string.sure_to_cancel_trade_order), null, getString(R.string.confirm), getString(R.string.cancel));
                dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The close is sent only while the quotation socket reports a connection.
                        // Otherwise a network toast is shown, nothing is sent, and the user has to
                        // confirm again.
                        if (QuotationSocket.getInstance().isConnected()) {
                            presenter.closeOrder(bean.getHoldPositionId());
                        } else {
                            ToastUtils.showText(getString(R.string.unstable_network));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
                break;
        }
    }

    @Override
    public void showCancelResult(String result) {
        // Shows the stop-profit/stop-loss success text and then reloads, so the updated prices are
        // requested from the presenter.
        ToastUtils.showText(getString(R.string.stop_profit_loss_set_successfully));
        presenter.loadHoldPositions();
    }

    @Override
    public void showOverNightCancelled(String orderId) {
        // Finds the row whose id matches, clears its overnight flag and
        // refreshes only that row; an unknown id does nothing.
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                HoldPositionBean bean = mDataList.get(i);
                if (bean.getHoldPositionId().equals(orderId)) {
                    bean.setOverNight(false);
                    mAdapter.notifyItemChanged(i);
                    ToastUtils.showText(getString(R.string.modify_delay_succeeded));
                    // Because it returns on the first match, a duplicated id changes only its
                    // first row.
                    return;
                }
            }
        }
    }

    @Override
    public void onStopPricesSet(HoldPositionBean bean, BigDecimal stopProfitPrice, BigDecimal stopLossPrice) {
        // TradeOrderModifyDialog calls this back with both prices, which are passed on unchanged
        // together with the position id.
        presenter.updateTakeProfitStopLoss(bean.getHoldPositionId(), stopProfitPrice, stopLossPrice);
    }
}
