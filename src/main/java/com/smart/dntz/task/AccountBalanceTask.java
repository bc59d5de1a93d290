package com.smart.dntz.task;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.j_2;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.manager.UserManager;

import c.e0_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the account balance and stores it in UserManager.
 */
public class AccountBalanceTask {
    private Disposable disposable;
    private j_2 repositoryManager;
    private RxErrorHandler errorHandler;

    @Inject
    public AccountBalanceTask(j_2 repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }

    /**
     * Does nothing when the user is not logged in, or while the stored subscription is still
     * active. The result arrives on the main thread. A null result or null data leaves the stored
     * balance unchanged.
     */
    public void fetchAccountBalance(){
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        repositoryManager.a(ApiService.class)
                .getAccountBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<AccountBalanceBean>>(errorHandler) {
                    @Override
                    public void onNext(@e0_2 ResultBean<AccountBalanceBean> result) {
                        if (result != null && result.getData() != null) {
                            UserManager.getInstance().setAccountBalance(result.getData());
                        }
                    }
                });
    }

    /**
     * Cancels the held subscription and clears it so a later fetch can start fresh. Calling this
     * twice is harmless.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
