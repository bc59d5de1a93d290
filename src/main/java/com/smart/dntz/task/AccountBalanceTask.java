/*
 * Fetches the logged-in user's account balance on each call and stores it in UserManager. The
 * request runs on an io thread and the result is delivered on the main thread. Failures go to the
 * injected RxErrorHandler through ErrorHandleSubscriber instead of being thrown to the caller.
 */
package com.smart.dntz.task;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.manager.UserManager;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AccountBalanceTask {
    private Disposable disposable;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    /**
     * AccountBalanceTaskFactory calls this constructor. The repository manager supplies the
     * Retrofit ApiService, and the error handler receives request failures.
     */
    @Inject
    public AccountBalanceTask(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }

    public void fetchAccountBalance(){
        // With no logged-in user no request is made, so the stored balance keeps whatever value it
        // had.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getAccountBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<AccountBalanceBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<AccountBalanceBean> result) {
                        // A null result or null data leaves the stored balance untouched instead
                        // of clearing it.
                        if (result != null && result.getData() != null) {
                            UserManager.getInstance().setAccountBalance(result.getData());
                        }
                    }
                });
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
