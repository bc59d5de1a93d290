/*
 * Fetches the daily profit result for its presenter from ApiService.getTopGainList, with no
 * arguments, as an unsubscribed Observable.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DailyProfitResult;

import io.reactivex.Observable;

import javax.inject.Inject;

import app.contract.DailyProfitContract;

import app.api.ApiService;

/**
 * 每日盈利相关
 */
public class DailyProfitModel extends BaseModel implements DailyProfitContract.DailyProfitModel {

    @Inject
    public DailyProfitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<DailyProfitResult>> loadDailyProfit() {
        // Nothing is requested until the presenter subscribes, and no scheduler is set here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTopGainList();
    }
}
