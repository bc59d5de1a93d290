package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import app.contract.BankCardContract;

import annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.j_2;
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

/**
 * Presenter for the bank card screen. Each public method starts one request on the model c and
 * reports back to the view d on the main thread.
 */
public class ChangeBankCardPresenter extends BasePresenter<BankCardContract.BankCardModel, BankCardContract.BankCardView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public ChangeBankCardPresenter(BankCardContract.BankCardModel model, BankCardContract.BankCardView view) {
        super(model, view);
    }

    public void loadBankList() {
        c.loadBanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(j_2.b(d))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BankBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BankBean>> stringResultBean) {
                        d.hideLoading();
                        d.showBankCards(stringResultBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void checkRealName() {
        d.showLoading();

        // Tips text and real-name info arrive as separate results on one stream
        Observable<ResultBean<?>> merge = Observable.merge(c.loadBankInfo("realNameTips"), c.loadRealNameInfo());

        // The merged stream emits one result from each source, in no fixed order, so onNext tells
        // them apart by the type of the data. Loading is hidden only in onComplete, which runs
        // after both results have arrived.
        merge.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(j_2.b(d))
                .subscribe(new ErrorHandleSubscriber<ResultBean<?>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<?> resultBean) {
                        Object data = resultBean.getData();
                        // A result with no data is skipped, so neither a tip nor the real-name
                        // info is shown for it.
                        if (data == null) {
                            return;
                        }
                        // The tips result comes back as a Map, and only its "realNameTips" entry
                        // is read. A non-empty value is shown through showRechargeError.
                        if (data instanceof Map) {
                            String tips = (String) ((Map) data).get("realNameTips");
                            if (!TextUtils.isEmpty(tips)) {
                                d.showRechargeError(tips);
                            }
                        } else if (data instanceof RealNameInfo) {
                            RealNameInfo realNameInfo = (RealNameInfo) data;
                            // A signed user gets the full info; otherwise the view is given only
                            // the registered mobile.
                            if (realNameInfo.isSign()) {
                                d.showRealNameInfo(realNameInfo);
                            } else {
                                d.showNotice(realNameInfo.getRegisterMobile());
                            }
                        }
                    }

                    // onError is not overridden here, so after a failure the loading state is left
                    // to the subscriber's default handling.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        d.hideLoading();
                    }
                });
    }

    public void verifyBankCard(String number) {
        d.showLoading();
        c.verifyBankCard(number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(j_2.b(d))
                .subscribe(new ErrorHandleSubscriber<ResultBean<BankCardVerifyBean>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<BankCardVerifyBean> stringResultBean) {
                        d.hideLoading();
                        d.showVerifyResult(stringResultBean.getData(), number);
                    }

                    // This replaces the default error handling: it does not call super, so
                    // RxErrorHandler never sees the error and only the raw message is shown.
                    @Override
                    public void onError(Throwable t) {
                        d.hideLoading();
                        ToastUtils.showText(t.getMessage());
                    }
                });
    }

    public void rechargeBankCard(String amount, String cardId) {
        d.showLoading();
        c.submitRecharge(amount, cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(j_2.b(d))
                .subscribe(new ErrorHandleSubscriber<ResultBean<RechargeResultBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<RechargeResultBean> bean) {
                        d.hideLoading();
                        d.showRechargeResult(bean.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        d.hideLoading();
                        // ApiException also shows its message through the view, while other errors
                        // go only to the default handler. showVerifyPending runs on both paths,
                        // and a second time on the ApiException path.
                        if (t instanceof ApiException) {
                            d.showVerifyPending();
                            ApiException apiException = (ApiException) t;
                            d.showErrorMessage(apiException.getMessage());
                            super.onError(t);
                        } else {
                            super.onError(t);
                        }
                        d.showVerifyPending();
                    }
                });
    }

    public void unbindBankCard(long bankCardId) {
        d.showLoading();
        c.deleteBankCard(bankCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(j_2.b(d))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {

                    // Nothing on the view changes after a successful unbind except hiding loading.
                    // Errors are swallowed the same way and never reach the error handler.
                    @Override
                    public void onNext(@NonNull ResultBean<Object> stringResultBean) {
                        d.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        d.hideLoading();
                    }
                });
    }

    public void sendVerifyCode() {
        c.loadVerifyCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(j_2.b(d))
                .subscribe(new ErrorHandleSubscriber<ResultBean<String>>(errorHandler) {
                    // When a code is returned, the view is asked to show the real-name
                    // requirement. On failure the bank list is shown after the default error
                    // handling.
                    @Override
                    public void onNext(@NonNull ResultBean<String> stringResultBean) {
                        d.showRealNameRequired();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        d.showBankList();
                    }
                });
    }

    /**
     * Builds the bind request from the real-name info plus the chosen bank and code. info must not
     * be null, because all four of its getters are read before the request is sent.
     */
    public void bindBankCard(RealNameInfo info, Integer bankId, String verifyCode) {
        d.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("name", info.getName());
        map.put("mobile", info.getBankMobile());
        map.put("idCardNum", info.getIdCardNum());
        map.put("bankCardNum", info.getBankCardNum());
        map.put("bankId", bankId);
        map.put("checkCode", verifyCode);

        // Here compose comes before subscribeOn, unlike most methods in this class. subscribeOn
        // still applies to the whole chain wherever it is placed.
        c.submitBankCard(map)
                .compose(j_2.b(d))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> stringResultBean) {
                        d.hideLoading();
                        d.showSubmitSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        d.hideLoading();
                        ToastUtils.showText(t.getMessage());
                    }
                });
    }

}
