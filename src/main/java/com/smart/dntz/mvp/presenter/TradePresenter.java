/*
 * Fetches the qmdg_trade_unlogin_pics entry through the account-info model, parses its JSON string
 * array and passes the list to the account view. The request runs on the io scheduler, its result
 * arrives on the main thread, and the subscription is bound to the view lifecycle. Errors go to
 * the injected RxErrorHandler.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.AccountInfoContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TradePresenter extends BasePresenter<AccountInfoContract.AccountInfoModel, AccountInfoContract.AccountInfoView> {

    @Inject
    public TradePresenter(AccountInfoContract.AccountInfoModel model, AccountInfoContract.AccountInfoView rootView) {
        super(model, rootView);
    }

    @Inject
    public RxErrorHandler errorHandler;

    public void loadUnloginPics() {
        mModel.loadAccountInfo("qmdg_trade_unlogin_pics")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Map<String, String>> resultBean) {
                        // A missing response or data map sends null to the view. A present map
                        // without the key also yields null, because Gson returns null for a null
                        // input string.
                        if (resultBean != null && resultBean.getData() != null) {
                            String picsJson = resultBean.getData().get("qmdg_trade_unlogin_pics");
                            // The value must be a JSON array of strings, so ["x","y"] becomes a
                            // two-element list. Malformed JSON makes Gson throw at this point
                            // instead of reaching the view.
                            List<String> picList = new Gson().fromJson(picsJson, new TypeToken<List<String>>() {
                            }.getType());
                            mRootView.showAccountOptions(picList);
                        } else {
                            mRootView.showAccountOptions(null);
                        }
                    }
                });
    }
}
