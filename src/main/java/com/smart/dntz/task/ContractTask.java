/*
 * Loads the contract list from the server on each call and saves it into ContractManager. The
 * request runs on io and its result arrives on the main thread. Errors go to the RxErrorHandler
 * and are not retried. The handle kept from onSubscribe makes a call return without a second
 * request while that handle is not disposed. dispose cancels the handle and clears the field so a
 * later fetch can start.
 */
package com.smart.dntz.task;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.manager.ContractManager;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 加载合约信息
 */

public class ContractTask  {


    /**
     * Set in onSubscribe. It is null before the first fetch and again after dispose.
     */
    private Disposable disposable;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;


    @Inject
    public ContractTask(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        this.repositoryManager = repositoryManager;
        this.errorHandler = errorHandler;
    }


    public void fetchContracts() {

        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        repositoryManager.obtainRetrofitService(ApiService.class)
                .getNewContracts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<ContractBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<ContractBean>> result) {
                        List<ContractBean> prices = result.getData();

                        // Null data returns without calling saveContracts, so contracts saved
                        // earlier remain.
                        if(prices == null){
                            return;
                        }

                        ContractManager.getInstance().saveContracts(prices);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }
                });
    }

    /**
     * After this, fetchContracts can start a fresh request because the field is null again.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

}
