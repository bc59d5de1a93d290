/*
 * Drives a bank-card screen. Each public method starts one model request on the io scheduler,
 * delivers its result on the main thread and passes it to the view. Each subscription is bound to
 * the view's lifecycle, so it is dropped when the view goes away. Most methods call showLoading
 * first and then hideLoading in both onNext and onError, so the two must stay paired or the
 * loading state stays visible. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber's default onError, except where a method overrides onError and skips
 * super.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import app.contract.BankCardContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChangeBankCardPresenter extends BasePresenter<BankCardContract.BankCardModel, BankCardContract.BankCardView> {
    /**
     * Set by injection. Every subscriber below is built with it, so it must be in place before any
     * method here runs.
     */
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ChangeBankCardPresenter(BankCardContract.BankCardModel model, BankCardContract.BankCardView view) {
        super(model, view);
    }

    /**
     * Fetches the bank list and passes the response data to showBankCards without a null check. It
     * calls hideLoading without calling showLoading, so the caller decides whether a loading state
     * is visible.
     */
    public void loadBankList() {
        mModel.loadBanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BankBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BankBean>> stringResultBean) {
                        mRootView.hideLoading();
                        mRootView.showBankCards(stringResultBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Each merged emission is routed by the runtime type of its data. A Map is read for its
     * realNameTips entry, and a RealNameInfo either fills the form when isSign() is true or shows
     * a notice with the registered mobile. Loading is hidden only when the merged stream
     * completes, which happens after both sources complete, or on the first error.
     */
    public void checkRealName() {
        mRootView.showLoading();

        // Tips text and real-name info arrive as separate results on one stream
        Observable<ResultBean<?>> merge = Observable.merge(mModel.loadBankInfo("realNameTips"), mModel.loadRealNameInfo());

        merge.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<?> resultBean) {
                        Object data = resultBean.getData();
                        // Null data from one source is skipped, and the other source's result can
                        // still arrive and be shown.
                        if (data == null) {
                            return;
                        }
                        if (data instanceof Map) {
                            String tips = (String) ((Map) data).get("realNameTips");
                            // A missing or empty tips entry shows nothing.
                            if (!TextUtils.isEmpty(tips)) {
                                mRootView.showRechargeError(tips);
                            }
                        } else if (data instanceof RealNameInfo) {
                            RealNameInfo realNameInfo = (RealNameInfo) data;
                            if (realNameInfo.isSign()) {
                                mRootView.showRealNameInfo(realNameInfo);
                            } else {
                                mRootView.showNotice(realNameInfo.getRegisterMobile());
                            }
                        }
                    }

                    // After a failure the loading state is hidden and the error goes to the
                    // subscriber's default handling.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }

                    // Runs once, after both merged sources have completed, so loading stays
                    // visible until the last result has been handled.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Sends the card number for verification and passes the result data together with the same
     * number to the view, so the view knows which input the result belongs to.
     */
    public void verifyBankCard(String number) {
        mRootView.showLoading();
        mModel.verifyBankCard(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<BankCardVerifyBean>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<BankCardVerifyBean> stringResultBean) {
                        mRootView.hideLoading();
                        mRootView.showVerifyResult(stringResultBean.getData(), number);
                    }

                    // super is not called, so a failure shows only a toast with the exception
                    // message and does not reach the RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        ToastUtils.showText(t.getMessage());
                    }
                });
    }

    /**
     * Submits a recharge of amount to the card identified by cardId and shows the result data. On
     * any failure loading is hidden, the error goes to the default handler and showVerifyPending
     * is called. For an ApiException the view also receives its message through showErrorMessage.
     */
    public void rechargeBankCard(String amount, String cardId) {
        mRootView.showLoading();
        mModel.submitRecharge(amount, cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<RechargeResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<RechargeResultBean> bean) {
                        mRootView.hideLoading();
                        mRootView.showRechargeResult(bean.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        if (t instanceof ApiException) {
                            mRootView.showVerifyPending();
                            ApiException apiException = (ApiException) t;
                            mRootView.showErrorMessage(apiException.getMessage());
                            super.onError(t);
                        } else {
                            super.onError(t);
                        }
                        mRootView.showVerifyPending();
                    }
                });
    }

    public void unbindBankCard(long bankCardId) {
        mRootView.showLoading();
        mModel.deleteBankCard(bankCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {

                    // Nothing on the view changes after a successful unbind except hiding loading.
                    // Errors also hide loading and are then passed to the error handler.
                    @Override
                    public void onNext(@NonNull ResultBean<Object> stringResultBean) {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Requests a verification code without showing loading. Success ignores the returned data and
     * calls showRealNameRequired. Failure goes to the error handler first, and then showBankList
     * is called.
     */
    public void sendVerifyCode() {
        mModel.loadVerifyCode()
                .subscribeOn(Schedulers.io())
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
     * Builds the bind request body from the real-name info plus the chosen bank id and code. info
     * must be non-null because its getters are called directly. The keys are request field names,
     * so renaming one changes what the server receives.
     */
    public void bindBankCard(RealNameInfo info, Integer bankId, String verifyCode) {
        mRootView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("name", info.getName());
        map.put("mobile", info.getBankMobile());
        map.put("idCardNum", info.getIdCardNum());
        map.put("bankCardNum", info.getBankCardNum());
        map.put("bankId", bankId);
        map.put("checkCode", verifyCode);

        mModel.submitBankCard(map)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> stringResultBean) {
                        mRootView.hideLoading();
                        mRootView.showSubmitSuccess();
                    }

                    // Like verifyBankCard, failure shows only a toast and does not call super, so
                    // the RxErrorHandler is not used.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        ToastUtils.showText(t.getMessage());
                    }
                });
    }

}
