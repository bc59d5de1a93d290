/*
 * Drives a real-name certification and bank-card flow: each public method calls one request on the
 * injected model on an IO thread and reports the result to the view on the main thread. Each
 * request is bound to the view's lifecycle. Depending on the method, an error goes to errorHandler
 * through the superclass onError, is shown as a toast, or becomes a view call. loadRealNameTips is
 * the one method that keeps state across callbacks: it merges two requests and uses attemptCount
 * and finished with finishLoading so that the view hears about the end of loading once per call.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;

import app.contract.BankCardWithdrawContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NameCertificationPresenter extends BasePresenter<BankCardWithdrawContract.BankCardWithdrawModel, BankCardWithdrawContract.BankCardWithdrawView> {
    /**
     * Key passed with every onDataLoaded call made from finishLoading.
     */
    public static final String CORE_DATA_KEY = "core_data";
    // Number of merged responses after which loading counts as finished
    private static final int MAX_ATTEMPTS = 2;
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * Number of merged responses in loadRealNameTips that carried non-null data; reset to zero at
     * the start of each call.
     */
    private int attemptCount;
    /**
     * Set once finishLoading has reported; loadRealNameTips clears it so that each new call can
     * report again.
     */
    private boolean finished;

    @Inject
    public NameCertificationPresenter(BankCardWithdrawContract.BankCardWithdrawModel model, BankCardWithdrawContract.BankCardWithdrawView rootView) {
        super(model, rootView);
    }

    // Reports the end of loading to the view only once
    private void finishLoading(boolean hasData) {
        // In a normal run both the second counted response and onComplete reach this point, and
        // the early return stops the later caller from hiding loading and notifying the view a
        // second time.
        if (finished) {
            return;
        }
        finished = true;
        mRootView.hideLoading();
        mRootView.onDataLoaded(CORE_DATA_KEY, hasData);
    }

    /**
     * The card number is handed back with the result so the view gets both. The overriding onError
     * does not call super, so errors skip errorHandler: the loading is hidden and only the
     * throwable's message is toasted.
     */
    public void verifyBankCard(String bankCardNum) {
        mRootView.showLoading();
        mModel.verifyBankCard(bankCardNum).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<BankCardVerifyBean>>(errorHandler) {
            @Override
            public void onNext(ResultBean<BankCardVerifyBean> bean) {
                mRootView.hideLoading();
                mRootView.showVerifyResult(bean.getData(), bankCardNum);
            }

            @Override
            public void onError(Throwable t) {
                mRootView.hideLoading();
                ToastUtils.showText(t.getMessage());
            }
        });
    }

    /**
     * Builds the request body from realNameInfo plus the chosen bank id and verification code.
     * Success leads to showWithdrawReady, and failures are toasted without reaching errorHandler,
     * as in verifyBankCard.
     */
    public void submitRealName(RealNameInfo realNameInfo, Integer bankId, String verifyCode) {
        mRootView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("name", realNameInfo.getName());
        params.put("mobile", realNameInfo.getBankMobile());
        params.put("idCardNum", realNameInfo.getIdCardNum());
        params.put("bankCardNum", realNameInfo.getBankCardNum());
        params.put("bankId", bankId);
        params.put("checkCode", verifyCode);
        mModel.submitRealName(params).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> objectResultBean) {
                        mRootView.hideLoading();
                        mRootView.showWithdrawReady();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        ToastUtils.showText(t.getMessage());
                    }
                });
    }

    /**
     * No loading is shown here. Any successful response leads to showRealNameRequired whatever its
     * data; a failure is first passed to errorHandler and then leads to showBankList.
     */
    public void loadRealNameStatus() {
        mModel.getRealNameStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<String> stringResultBean) {
                        mRootView.showRealNameRequired();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showBankList();
                    }
                });
    }

    /**
     * On failure the loading shown here is hidden and the error goes to errorHandler.
     */
    public void confirmAgreement() {
        mRootView.showLoading();
        mModel.confirmAgreement().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> objectResultBean) {
                        mRootView.hideLoading();
                        mRootView.showWithdrawSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * onNext hides loading even though this method does not show it, then passes the response's
     * list to showBankCards; errors go only to errorHandler, with no view callback.
     */
    public void loadBankList() {
        mModel.getBankList().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BankBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BankBean>> resultBean) {
                        mRootView.hideLoading();
                        mRootView.showBankCards(resultBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * The reset comes first because these fields outlive a call: without it, finished would still
     * be true from the previous call and nothing would be reported.
     */
    public void loadRealNameTips() {
        attemptCount = 0;
        finished = false;
        mRootView.showLoading();
        Observable<ResultBean<Map<String, String>>> dictTree = mModel.getDictTree("realNameTips");
        Observable<ResultBean<RealNameInfo>> userInfo = mModel.getRealNameInfo();

        // merge subscribes to both requests together and passes on each response as it arrives, in
        // either order, so onNext tells them apart by the type of their data.
        Observable.merge(dictTree, userInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<?> resultBean) {
                        Object data = resultBean.getData();
                        // A response with null data is not counted, so when one response has no
                        // data the count stays below MAX_ATTEMPTS and onComplete is what ends
                        // loading.
                        if (data == null) {
                            return;
                        }
                        if (data instanceof Map) {
                            String tips = ((Map<String, String>) data).get("realNameTips");
                            if (!TextUtils.isEmpty(tips)) {
                                mRootView.showWithdrawError(tips);
                            }
                        } else if (data instanceof RealNameInfo) {
                            RealNameInfo info = (RealNameInfo) data;
                            // Signed users get their info shown; other users get a notice built
                            // from their registered mobile.
                            if (info.isSign()) {
                                mRootView.showRealNameInfo(info);
                            } else {
                                mRootView.showNotice(info.getRegisterMobile());
                            }
                        }
                        // Example: the dict tree arrives with data (count 1), then user info
                        // arrives (count 2 reaches MAX_ATTEMPTS) and finishLoading(true) runs; the
                        // onComplete that follows then returns early inside finishLoading.
                        attemptCount++;
                        if (attemptCount >= MAX_ATTEMPTS) {
                            finishLoading(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finishLoading(true);
                    }

                    // If either request fails, merge ends the stream with that error, errorHandler
                    // receives it, and the view is told that loading ended without data, unless an
                    // earlier finish was already reported.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        finishLoading(false);
                    }
                });
    }
}
