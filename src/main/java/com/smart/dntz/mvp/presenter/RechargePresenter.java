/*
 * Runs the recharge screen's network work: it reads the recharge config and pay channels together,
 * submits and cancels recharge orders, and fetches single values such as the recharge switch and a
 * payment program id. Every request runs on the IO scheduler, is observed on the Android main
 * thread and is bound to the view's lifecycle. Only loadRechargeConfig uses shared state;
 * responseCount and finished are reset on each call and decide when finishLoading hides the
 * indicator and reports the outcome. submitRecharge and cancelOrder override onError to map server
 * codes or clear loading themselves.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RealNameRewardTipsBean;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.bean.RechargeResultBean;
import com.smart.dntz.net.ApiConfig;
import app.contract.RechargeContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RechargePresenter extends BasePresenter<RechargeContract.RechargeModel2, RechargeContract.RechargeView> {
    @Inject
    public RxErrorHandler errorHandler;

    /**
     * Public key passed to showPayState, together with the success flag, when the config load
     * finishes.
     */
    public static final String CORE_DATA_KEY = "core_data";
    /**
     * Number of emissions expected from the merged config and pay-channel streams, one per source.
     */
    private static final int REQUIRED_RESPONSE_COUNT = 2;
    /**
     * Counts onNext calls in the current loadRechargeConfig run, and reaching
     * REQUIRED_RESPONSE_COUNT ends loading.
     */
    private int responseCount;
    /**
     * Guards finishLoading so that hideLoading and showPayState run once per load, even though
     * onNext, onComplete and onError can each try to finish.
     */
    private boolean finished;

    @Inject
    public RechargePresenter(RechargeContract.RechargeModel2 model, RechargeContract.RechargeView rootView) {
        super(model, rootView);
    }

    public void showPayResult(final String tradeState, final int id) {
        // Only tradeState is sent to the model. The id is held in the closure and passed back to
        // the view with a non-empty reply.
        mModel.loadRechargeOrder(tradeState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> bean) {
                        if (!TextUtils.isEmpty(bean.getData())) {
                            mRootView.showAmountSelected(bean.getData(), id);
                        }
                    }
                });
    }

    public void loadRechargeConfig() {
        // Both fields are reset before subscribing, so a new load starts counting from zero and
        // can finish again.
        responseCount = 0;
        finished = false;
        mRootView.showLoading();
        // merge subscribes to both sources at once and emits in arrival order, so the handler
        // tells the results apart by the runtime type of the data rather than by position. The
        // comma-separated string names every config key read from the returned map.
        Observable.merge(mModel.loadRechargeConfig(
                "rechargeAmountInfoV3,rechargeTips,realNameDescribe,payPopoverConfig,whiteUserShowExchange,aliPayIsOpenBrowser"), mModel.loadPayChannels())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<?> bean) {
                        Object data = bean.getData();
                        if (data instanceof Map) {
                            Map<String, String> map = (Map<String, String>) data;
                            String rechargeAmountInfoStr = map.get("rechargeAmountInfoV3");
                            Gson gson = new Gson();
                            // Gson returns null for a null string, so if the rechargeAmountInfoV3
                            // key is absent the view receives null here.
                            List<RechargeAmountBean> rechargeAmountInfoBeans = gson.fromJson(rechargeAmountInfoStr, new TypeToken<List<RechargeAmountBean>>() {
                            }.getType());
                            mRootView.showRechargeAmounts(rechargeAmountInfoBeans);
                            // Values from map.get are passed on unchecked, so an absent key
                            // reaches the view as null.
                            String rechargeTip = map.get("rechargeTips");
                            mRootView.showRechargeNotice(rechargeTip);
                            String mPayPopover = map.get("payPopoverConfig");
                            mRootView.showPayUrl(mPayPopover);
                            String realNameReward = map.get("realNameDescribe");
                            // realNameDescribe holds nested JSON, and only its rechargePopover
                            // value reaches the view, through showRechargeError.
                            if (realNameReward != null) {
                                RealNameRewardTipsBean realNameRewardTipsBean = gson.fromJson(realNameReward, RealNameRewardTipsBean.class);
                                if (realNameRewardTipsBean != null) {
                                    mRootView.showRechargeError(realNameRewardTipsBean.getRechargePopover());
                                }
                            }
                            mRootView.showConfigError(map.get("whiteUserShowExchange"));
                            mRootView.showOrderNo(map.get("aliPayIsOpenBrowser"));
                        } else if (data instanceof List) {
                            List<PayChannelBean> payChannelBeans = (List<PayChannelBean>) data;
                            // Removing through the Iterator lets entries go during the loop
                            // without a ConcurrentModificationException. For example, three
                            // channels where one has a null resultType leave two for
                            // showPayChannels.
                            Iterator<PayChannelBean> iterator = payChannelBeans.iterator();
                            while (iterator.hasNext()) {
                                PayChannelBean payChannelBean = iterator.next();
                                if (payChannelBean.getResultType() == null) {
                                    iterator.remove();
                                }
                            }
                            mRootView.showPayChannels(payChannelBeans);
                        }
                        // Config and pay channels arrive separately; loading ends once both are in
                        responseCount++;
                        // With one config emission and one channel emission the count goes 1, then
                        // 2, and the second call finishes with success.
                        if (responseCount >= REQUIRED_RESPONSE_COUNT) {
                            finishLoading(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finishLoading(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        finishLoading(false);
                    }
                });
    }

    private void finishLoading(boolean success) {
        // Returns early after the first call in a run, so the view sees one hideLoading and one
        // outcome per loadRechargeConfig.
        if (finished) {
            return;
        }
        finished = true;
        mRootView.hideLoading();
        mRootView.showPayState(CORE_DATA_KEY, success);
    }

    public void loadWxProgramId() {
        mModel.loadPaymentInfo("wx_program_id")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> bean) {
                        if (bean != null
                                && bean.getData() != null) {
                            // The value is written to the static ApiConfig.wxProgramId only when
                            // it is non-empty, so a missing or blank reply keeps whatever was
                            // stored before.
                            String wxProgramId = bean.getData().get("wx_program_id");
                            if (!TextUtils.isEmpty(wxProgramId)) {
                                ApiConfig.wxProgramId = wxProgramId;
                            }
                        }
                    }
                });
    }

    public void loadRechargeEnabled() {
        mModel.checkRechargeEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Boolean> bean) {
                        // The Boolean is passed unchanged, so a null data field reaches the view
                        // as null.
                        mRootView.showRechargeEnabled(bean.getData());
                    }
                });
    }

    public void submitRecharge(final BigDecimal amount, final String channel) {
        mRootView.showPayLoading();
        // toPlainString keeps the amount out of exponent notation, so a BigDecimal of 1E+2 is sent
        // as "100".
        mModel.submitRecharge(amount.toPlainString(), channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<RechargeResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<RechargeResultBean> bean) {
                        // showRechargeStart is called first on both success and failure, before
                        // the result or error is handled.
                        mRootView.showRechargeStart();
                        mRootView.showRechargeResult(bean.getData());
                        mRootView.showRechargeLimit();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.showRechargeStart();
                        // Three ApiException codes are routed to dedicated view calls with the
                        // original amount and channel, and for those codes the shared error
                        // handler is skipped. Any other code or exception type falls through to
                        // super.onError.
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            if (apiException.getCode() == 901) {
                                mRootView.showMinimumAmount(amount, channel);
                            } else if (apiException.getCode() == 1409) {
                                mRootView.showRechargeCancelled();
                            } else if (apiException.getCode() == 950) {
                                mRootView.showMaximumAmount(amount, channel);
                            } else {
                                super.onError(t);
                            }
                        } else {
                            super.onError(t);
                        }
                    }
                });
    }

    public void cancelOrder(long id) {
        mRootView.showLoading();
        mModel.cancelRecharge(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> bean) {
                        mRootView.hideLoading();
                        mRootView.showRechargeLimit();
                    }

                    // This override does not call super.onError, so a failed cancel only hides the
                    // loading indicator and the injected error handler is not notified.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                    }
                });
    }
}
