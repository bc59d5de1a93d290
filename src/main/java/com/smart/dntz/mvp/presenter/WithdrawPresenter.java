/*
 * Drives the withdrawal screen. loadWithdrawInfo merges four model requests, sends each result to
 * the matching view method by its data type, and ends the loading state once through
 * finishLoading. submitAmount feeds a debounced pipeline, set up in the constructor, that turns
 * the latest amount and channel into a fee shown on the view. applyWithdraw submits the request
 * and routes API error codes to dedicated callbacks. requestCount and loadingFinished are shared
 * between the merged subscriber and finishLoading, and both are reset at the start of each load.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.WithdrawContract;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 提现
 */
public class WithdrawPresenter extends BasePresenter<WithdrawContract.WithdrawModel, WithdrawContract.View2> {
    /**
     * Passed to onDataLoaded so the view can tell which load finished; finishLoading is its only
     * use in this class.
     */
    public static final String coreDataKey = "core_data";
    /**
     * Compared with requestCount in loadWithdrawInfo. Its value equals the four sources merged
     * there, so loading finishes on the fourth onNext.
     */
    private static final int RETRY_LIMIT = 4;
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Carries values from submitAmount into the fee pipeline. A PublishSubject drops anything
     * emitted before subscription, so the subscription is made in the constructor.
     */
    private PublishSubject<WithdrawBean> amountSubject = PublishSubject.create();
    /**
     * Counts onNext results for the current loadWithdrawInfo; the count starts again at zero on
     * each load.
     */
    private int requestCount;
    /**
     * Keeps finishLoading to one effect per load, until loadWithdrawInfo clears it.
     */
    private boolean loadingFinished;

    @Inject
    public WithdrawPresenter(WithdrawContract.WithdrawModel model, WithdrawContract.View2 rootView) {
        super(model, rootView);
        // Must run after super(...), because the pipeline binds to mRootView's lifecycle and
        // fetchFee calls mModel.
        initAmountPipeline();
    }

    private void finishLoading(boolean success) {
        // Both the fourth onNext and the later onComplete call finishLoading(true); this guard
        // turns the second call into a no-op.
        if (loadingFinished) {
            return;
        }

        loadingFinished = true;
        // showContent runs only on success, while hideLoading and onDataLoaded run on both
        // outcomes.
        if (success) {
            mRootView.showContent();
        }

        mRootView.hideLoading();
        mRootView.onDataLoaded(coreDataKey, success);
    }

    private void initAmountPipeline() {
        amountSubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .switchMapDelayError(this::fetchFee)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BigDecimal>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull BigDecimal fee) {
                        mRootView.showWithdrawFee(fee);
                    }

                    // An error here ends the subscription, so later submitAmount calls show no
                    // fee.
                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        com.jess.arms.utils.LogUtils.debugInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static WithdrawFeeBean extractFeeBean(ResultBean resultBean) throws Exception {
        return (WithdrawFeeBean) resultBean.getData();
    }

    private static BigDecimal extractFeeAmount(WithdrawFeeBean feeBean) throws Exception {
        return feeBean.getFee();
    }

    /**
     * An ApiException is re-emitted as an error, which stops retrying. Any other throwable waits 5
     * seconds and then triggers a resubscribe, with no cap on attempts.
     */
    private static ObservableSource retryDelay(Throwable throwable) throws Exception {
        if (throwable instanceof ApiException) {
            return Observable.error(throwable);
        }

        return Observable.timer(5, TimeUnit.SECONDS);
    }

    private static ObservableSource retryHandler(Observable<Throwable> upstream) throws Exception {
        // retryWhen resubscribes each time the returned source emits and gives up when it errors.
        // Mapping every failure through retryDelay makes that choice.
        return upstream.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> retryDelay(throwable));
    }

    private static ObservableSource zeroFallback(Throwable throwable) throws Exception {
        return Observable.just(BigDecimal.ZERO);
    }

    private ObservableSource fetchFee(WithdrawBean value) throws Exception {
        // compareTo is used rather than equals so that 0.00 also counts as zero: new
        // BigDecimal("0.00").equals(ZERO) is false, but compareTo returns 0.
        if (value == null ||
                value.getAmount() == null ||
                value.getAmount().compareTo(BigDecimal.ZERO) == 0 ||
                value.getPayWayType() == null) {
            return Observable.just(BigDecimal.ZERO);
        }
        // Retry sits after both maps, so failures in the cast or in getFee are retried too. Once
        // retrying stops, onErrorResumeNext shows zero instead of failing the pipeline.
        return mModel.getWithdrawFee(value.getAmount(), value.getPayWayType())
                .map(WithdrawPresenter::extractFeeBean)
                .map(WithdrawPresenter::extractFeeAmount)
                .retryWhen(WithdrawPresenter::retryHandler)
                .onErrorResumeNext(throwable -> {
                    return zeroFallback(throwable);
                });
    }

    public void submitAmount(BigDecimal amount, String channelCode) {
        // Repeated identical amounts are not filtered; each one that survives the debounce
        // requests the fee again.
        amountSubject.onNext(new WithdrawBean(amount, channelCode));
    }


    /**
     * 加载banner
     */
    public void loadBanners() {
        // Banner data goes to the view as received. Errors go to mErrorHandler through
        // ErrorHandleSubscriber.
        mModel.getBanners("WITHDRAW_BANNER")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BannerBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<List<BannerBean>> listResultBean) {
                        List<BannerBean> data = listResultBean.getData();
                        mRootView.showBanners(data);
                    }

                });
    }

    public void loadWithdrawInfo() {
        // Reset before subscribing so that a repeated load counts from zero and can finish again.
        requestCount = 0;
        loadingFinished = false;
        mRootView.showLoading();

        // merge subscribes to all four sources together, and results arrive in completion order.
        // For this reason onNext sorts them by the runtime type of their data, not by position.
        Observable.merge(
                mModel.getConfigs("withdrawTips,cantWithdrawAmountInfo"),
                mModel.getFundAccount(),
                mModel.getUserBalance(),
                mModel.getWithdrawChannels()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(mErrorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<?> resultBean) {
                        // Data that matches none of the branches, including null, still adds to
                        // requestCount below.
                        Object data = resultBean.getData();
                        if (data instanceof Map) {
                            Map<String, String> stringMap = (Map<String, String>) data;
                            String tips = stringMap.get("withdrawTips");
                            mRootView.showWithdrawTips(tips);
                            String amountInfo = stringMap.get("cantWithdrawAmountInfo");
                            mRootView.showCantWithdrawAmountInfo(amountInfo);
                        } else if (data instanceof UserBalanceBean) {
                            UserBalanceBean balanceBean = (UserBalanceBean) data;
                            mRootView.showUserBalance(balanceBean);
                        } else if (data instanceof List) {
                            // The cast is unchecked. iterator.remove drops channels with a null
                            // channel type in place, so the list must support removal.
                            List<WithdrawChannelBean> channelBeans = (List<WithdrawChannelBean>) data;
                            for (Iterator<WithdrawChannelBean> iterator = channelBeans.iterator(); iterator.hasNext(); ) {
                                WithdrawChannelBean channelBean = iterator.next();
                                if (channelBean.getChannelType() == null) {
                                    iterator.remove();
                                }
                            }
                            mRootView.showWithdrawChannels(channelBeans);
                        } else if (data instanceof RealNameInfo) {
                            RealNameInfo info = (RealNameInfo) data;
                            // Banners load only for a signed real-name record, but the view
                            // receives the info in both cases.
                            if (info.isSign()) {
                                loadBanners();
                            }
                            mRootView.showRealNameInfo(info);
                        }

                        // finish once every merged request has answered
                        requestCount++;
                        if (requestCount >= RETRY_LIMIT) {
                            finishLoading(true);
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable t) {
                        // merge stops at the first error, so results still pending from other
                        // sources are not delivered.
                        super.onError(t);
                        finishLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finishLoading(true);
                    }
                });
    }

    public void applyWithdraw(BigDecimal amount, String channelCode, String cryptoWithdrawAccountName) {
        mRootView.showLoading();
        // toPlainString avoids exponent notation: new BigDecimal("1E+3") is sent as "1000", not
        // "1E+3". A null amount throws before the request starts.
        mModel.submitWithdraw(amount.toPlainString(), channelCode, cryptoWithdrawAccountName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(@androidx.annotation.NonNull ResultBean<String> stringResultBean) {
                        mRootView.hideLoading();
                        // Success requires non-null data; a response whose data is null is
                        // reported as a failure.
                        if (stringResultBean != null && stringResultBean.getData() != null) {
                            mRootView.onWithdrawSuccess(stringResultBean.getData());
                        } else {
                            mRootView.onWithdrawFailed();
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable t) {
                        mRootView.hideLoading();
                        // Codes 940 and 923 get their own view callbacks, and 940 shows no toast.
                        // Errors that are not ApiException go to the shared error handler.
                        if (t instanceof ApiException) {
                            ApiException apiException = (ApiException) t;
                            if (apiException.getCode() == 940) {
                                mRootView.onErrorCode940();
                            } else if (apiException.getCode() == 923) {
                                mRootView.onErrorCode923();
                                ToastUtils.showText(apiException.getMessage());
                            } else {
                                super.onError(t);
                                ToastUtils.showText(apiException.getMessage());
                            }
                        } else {
                            super.onError(t);
                        }
                    }

                });
    }
}
