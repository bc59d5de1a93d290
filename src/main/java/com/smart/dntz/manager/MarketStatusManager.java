/*
 * Checks with the server whether a commodity can be traded right now before a trade action runs,
 * and caches the status for each commodity. checkTradeStatus may show an anti-addiction dialog
 * first; requestMarketStatus then shows a progress dialog, fetches the status list and, on the
 * main thread, either calls the registered TradeCallback or shows a market-closed dialog. The
 * callback is used once: it is cleared after every reply or error, so callers must call
 * setTradeCallback before each checkTradeStatus. Cached statuses post a MarketStatusEvent only
 * when a commodity's tradable flag changes.
 */
package com.smart.dntz.manager;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.widget.ConfirmDialog;

import app.api.ApiService;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.App;
import com.smart.trading.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.ui.activity.AgentWebActivity;

import com.smart.dntz.event.MarketStatusEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 交易时间管理类
 */
public class MarketStatusManager {
    /**
     * Both come from the app component in the constructor and are used for the market status
     * request.
     */
    private com.jess.arms.integration.IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    /**
     * Held across the asynchronous request and set back to null when it finishes.
     */
    private TradeCallback tradeCallback;

    /**
     * Latest known status per commodity. An entry is written only when it differs from what
     * isInTradeTime already reports.
     */
    private Map<String, MarketStatusBean> statusByCommodity = new HashMap<>();
    /**
     * Created on the first getInstance call.
     */
    private static MarketStatusManager sInstance;

    private MarketStatusManager() {
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getContext());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public static MarketStatusManager getInstance() {
        if (sInstance == null) {
            synchronized (MarketStatusManager.class) {
                if (sInstance == null) {
                    sInstance = new MarketStatusManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Runs as the deferred action once the anti-addiction dialog's callback fires.
     */
    private void continueTradeCheck(String commodityId, MarketStatusOption tradeOption, Object target, Context context) {
        requestMarketStatus(commodityId, tradeOption, target, context);
    }

    /**
     * context is used for the progress dialog (only for a BaseActivity), for the dialog strings,
     * and as the dialog host (only for a FragmentActivity).
     */
    private void requestMarketStatus(String commodityId, MarketStatusOption tradeOption, Object target, Context context) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgressDialog(R.string.waiting, true);
        }

        repositoryManager.obtainRetrofitService(ApiService.class)
                .getMarketStatus(commodityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MarketStatusBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<MarketStatusBean>> resultBean) {
                        // Creating a hang order skips the trading-hours check: the callback runs
                        // whatever the status says, the statuses are still recorded, and the
                        // method returns early.
                        if (tradeOption != null && tradeOption == MarketStatusOption.CREATE_ORDER && target instanceof CreateOrderDialogParams) {
                            CreateOrderDialogParams params = (CreateOrderDialogParams) target;
                            if (params != null && CreateOrderDialogParams.Option.HANG_ORDER == params.getOption() && tradeCallback != null) {
                                tradeCallback.onTradeAllowed(tradeOption, target);
                                List<MarketStatusBean> statusBeans = resultBean.getData();
                                getInstance().updateStatuses(statusBeans);
                                if (context instanceof BaseActivity) {
                                    ((BaseActivity) context).hideProgressDialog();
                                }
                                setTradeCallback(null);
                                return;
                            }
                        }

                        List<MarketStatusBean> statusBeans = resultBean.getData();
                        // Only the first element's flag decides; a null or empty list counts as
                        // closed and shows the dialog.
                        if (statusBeans != null && !statusBeans.isEmpty() && statusBeans.get(0).isInTradeTime()) {
                            if (tradeCallback != null) {
                                tradeCallback.onTradeAllowed(tradeOption, target);
                            }
                        } else {
                            // In the listener, onCancel opens the web page at investEncyRuleUrl
                            // and onConfirm adds nothing beyond the dialog's own handling.
                            ConfirmDialog dialog = ConfirmDialog.newInstance(
                                    context.getString(R.string.closed_market_title),
                                    context.getString(R.string.closed_market_tips),
                                    context.getString(R.string.got_it),
                                    context.getString(R.string.trading_time)
                            );
                            dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onCancel() {
                                    AgentWebActivity.start(com.smart.dntz.net.ServerConfig.UrlPaths.investEncyRuleUrl, null);
                                }

                                @Override
                                public void onConfirm() {

                                }
                            });

                            if (context instanceof FragmentActivity)
                                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ConfirmCancelDialog");
                        }
                        // Statuses are recorded on both the allowed and the closed branch, so
                        // isInTradeTime reflects this reply.
                        getInstance().updateStatuses(statusBeans);
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).hideProgressDialog();
                        }
                        // Clearing the callback stops a later request from calling the previous
                        // caller's callback.
                        setTradeCallback(null);
                    }

                    // On error neither the callback nor the closed-market dialog runs; the error
                    // goes to errorHandler and the progress dialog is hidden.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).hideProgressDialog();
                        }
                        setTradeCallback(null);
                    }
                });
    }

    /**
     * Compares against isInTradeTime, which reports true for unknown commodities. For an unknown
     * id, an open status is neither stored nor posted; a closed status is stored and posts
     * event(false); a later open status is stored and posts event(true).
     */
    private synchronized void updateStatus(MarketStatusBean status) {
        boolean inTradeTime = isInTradeTime(status.getCommodityId());
        boolean statusInTradeTime = status.isInTradeTime();
        if (inTradeTime != statusInTradeTime) {
            statusByCommodity.put(status.getCommodityId(), status);
            EventBus.getDefault().post(new MarketStatusEvent(status.getCommodityId(), statusInTradeTime));
        }
    }

    @Nullable
    public synchronized MarketStatusBean getStatus(String commodityId) {
        return statusByCommodity.get(commodityId);
    }

    /**
     * A commodity with no cached status is assumed tradable.
     */
    public boolean isInTradeTime(String commodityId) {
        MarketStatusBean bean = getStatus(commodityId);
        if (bean == null) {
            return true;
        }
        return bean.isInTradeTime();
    }

    /**
     * When AntiAddictionManager.isAntiAddictionPopupShown() returns true and context is a
     * FragmentActivity, the request waits for that dialog's callback; otherwise it starts
     * immediately.
     */
    public void checkTradeStatus(String commodityId, MarketStatusOption tradeOption, Object target, Context context) {
        if (com.smart.dntz.manager.AntiAddictionManager.isAntiAddictionPopupShown() && context instanceof FragmentActivity) {
            com.smart.dntz.manager.AntiAddictionManager.showAntiAddictionDialogWithCallback(context, ((FragmentActivity) context).getSupportFragmentManager(), () -> continueTradeCheck(commodityId, tradeOption, target, context));
            return;
        }
        requestMarketStatus(commodityId, tradeOption, target, context);
    }

    /**
     * A null or empty list is ignored. Entries are applied in order, so a later entry for the same
     * id is compared with the one stored just before it.
     */
    public void updateStatuses(List<MarketStatusBean> statusBeans) {
        if (statusBeans == null || statusBeans.isEmpty()) {
            return;
        }
        for (MarketStatusBean bean : statusBeans) {
            updateStatus(bean);
        }
    }

    /**
     * Must be set before checkTradeStatus; the reply clears it, and a new call replaces any
     * earlier callback.
     */
    public void setTradeCallback(TradeCallback callback) {
        this.tradeCallback = callback;
    }

    /**
     * Called on the main thread only when the request allows the trade, with the option and target
     * passed to checkTradeStatus.
     */
    public interface TradeCallback {
        void onTradeAllowed(MarketStatusOption tradeOption, Object data);
    }
}
