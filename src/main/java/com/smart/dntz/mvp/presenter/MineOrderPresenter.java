/*
 * Sends order actions for the user's open positions to the model and reports each outcome to the
 * view: cancelling an order, closing a position, loading held positions, checking market status
 * before a dialog, and changing take-profit and stop-loss prices. Every request follows the same
 * chain. It runs on the IO scheduler, is delivered on the main thread, is tied to the view's
 * lifecycle, and its failures go through the injected error handler. Loaded positions and market
 * statuses are also written to shared singleton managers, so other readers of those managers see
 * the latest server data.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.HoldPositionContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MineOrderPresenter
    extends BasePresenter<HoldPositionContract.HoldPositionModel, HoldPositionContract.HoldPositionView> {

    /**
     * Injected after the constructor runs, and handed to every ErrorHandleSubscriber below, so it
     * must be set before any request method is called.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public MineOrderPresenter(HoldPositionContract.HoldPositionModel model, HoldPositionContract.HoldPositionView rootView) {
        // The base class keeps these as mModel and mRootView, which every request method uses.
        super(model, rootView);
    }

    /**
     * 取消委托单
     * @param orderId 需要被取消的委托单id. Id of the order which will be cancelled.
     */
    public void cancelOrder(String orderId) {
        // The loading state is raised before subscribing and cleared in both onNext and onError,
        // so each callback path must hide it or the indicator stays on screen.
        mRootView.showLoading();
        // Work runs on the IO scheduler and results arrive on the main thread; the lifecycle
        // binding disposes the subscription with the view, so callbacks do not reach a view that
        // is gone.
        mModel.cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> resultBean) {
                        mRootView.hideLoading();
                        // The response body is ignored; the view gets back the orderId that was
                        // passed in, to identify the cancelled order.
                        mRootView.showOverNightCancelled(orderId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the injected RxErrorHandler for
                        // reporting; this override only adds clearing the loading state.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 平仓
     * @param orderId 需要被平仓的订单id. Id of the order which will be closed.
     */
    public void closeOrder(String orderId) {
        mRootView.showLoading();
        mModel.closePosition(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> resultBean) {
                        mRootView.hideLoading();
                        // As with cancelling, only the passed-in orderId is reported and the
                        // response body is not read.
                        mRootView.showCloseResult(orderId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 加载已开仓列表 load the opened positions
     */
    public void loadHoldPositions() {
        // A logged-out user gets the failure callback at once and no request is made; this method
        // never shows a loading state.
        if (!UserManager.getInstance().isLoggedIn()) {
            mRootView.onPositionsLoadFailed();
            return;
        }

        mModel.loadHoldPositions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<ListResultBean<HoldPositionBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<ListResultBean<HoldPositionBean>> bean) {
                        ListResultBean<HoldPositionBean> resultBean = bean.getData();
                        //数据null的时候
                        if (resultBean == null) {
                            mRootView.showPositions(false, null);
                            HoldPositionManager.getInstance().setHoldPositions(null);
                        } else {
                            List<HoldPositionBean> list = resultBean.getList();
                            // The first argument is always false here, unlike the paged
                            // pending-order list, which takes it from the server.
                            mRootView.showPositions(false, list);
                            // A null list and a null data block both clear the shared cache, so
                            // readers of HoldPositionManager do not keep the previous positions
                            // after an empty response.
                            if (resultBean.getList() == null) {
                                HoldPositionManager.getInstance().setHoldPositions(null);
                            } else {
                                HoldPositionManager.getInstance().setHoldPositions(list);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // On failure the shared cache keeps its previous contents; only the view
                        // is told.
                        mRootView.onPositionsLoadFailed();
                    }
                });
    }

    /**
     * 查询商品休市/非交易时间段并显示确认框
     * @param commodityCode 需要被查询状态的商品码.
     * @param option 需要被展示的对话框类型.
     * @param param 参数(需要和所选的对话框的功能相关)
     */
    public void checkMarketStatusAndShowDialog(String commodityCode, MarketStatusOption option, Object param) {
        mRootView.showLoading();
        mModel.loadMarketStatus(commodityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketStatusBean>>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<List<MarketStatusBean>> listResultBean) {
                        mRootView.hideLoading();
                        List<MarketStatusBean> list = listResultBean.getData();
                        // Only the first status entry decides. A null list, an empty list, or a
                        // first entry outside trade time all take the toast branch; for example, a
                        // first entry that is closed shows the toast even if a later entry is
                        // open.
                        if (list != null && !list.isEmpty() && list.get(0).isInTradeTime()) {
                            mRootView.showMarketStatus(option, param);
                        } else {
                            ToastUtils.showText("显示已休市的弹窗");
                        }

                        // The shared status cache is updated after the view has reacted, with
                        // whatever list arrived, null included.
                        MarketStatusManager.getInstance().updateStatuses(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 更新止盈止损价格
     * @param tradeId 交易id
     * @param tpPrice 止盈价格
     * @param slPrice 止损价格
     */
    public void updateTakeProfitStopLoss(final String tradeId, BigDecimal tpPrice, BigDecimal slPrice) {
        mRootView.showLoading();
        // Null prices are left out of the map, so only the given ones are sent; for example,
        // tpPrice 10.5 with slPrice null sends {tradeId, tpPrice=10.5}.
        Map<String, Object> params = new HashMap<>();
        params.put("tradeId", tradeId);
        if (tpPrice != null) {
            params.put("tpPrice", tpPrice);
        }
        if (slPrice != null) {
            params.put("slPrice", slPrice);
        }

        mModel.submitOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> booleanResultBean) {
                        mRootView.hideLoading();
                        // Only tradeId goes back to the view; the submitted prices are not passed
                        // on.
                        mRootView.showCancelResult(tradeId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
