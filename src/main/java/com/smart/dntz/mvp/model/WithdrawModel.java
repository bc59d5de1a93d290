/*
 * Wraps the server calls of the withdraw flow: several reads that fill the screen, plus the one
 * write that submits a withdrawal. Each method fetches the ApiService proxy from the repository
 * manager and returns the Retrofit Observable with no scheduling or transformation, leaving
 * threads, lifecycle and errors to the presenter. No state is kept between calls, so they can be
 * made in any order.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.api.ApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.WithdrawContract;

public class WithdrawModel extends BaseModel implements WithdrawContract.WithdrawModel {

    @Inject
    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The amount stays a BigDecimal all the way to the service, so no floating-point rounding is
     * introduced here; type travels alongside it unchanged.
     */
    @Override
    public Observable<ResultBean<WithdrawFeeBean>> calculateWithdrawFee(BigDecimal amount, String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).calculateWithdrawFee(amount, type);
    }

    @Override
    public Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWithdrawChannels();
    }

    @Override
    public Observable<ResultBean<List<BannerBean>>> getBanners(String position) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBanners(position);
    }

    @Override
    public Observable<ResultBean<UserBalanceBean>> getUsableBalance() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getUsableBalance();
    }

    /**
     * Unlike the fee call, this one takes the amount as a String, so the caller does the
     * formatting; both ids and the amount are sent as given.
     */
    @Override
    public Observable<ResultBean<String>> submitWithdraw(String bankCardId, String channelId, String amount) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).submitWithdraw(bankCardId, channelId, amount);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getFrontConfig(String configKey) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFrontConfig(configKey);
    }

    @Override
    public Observable<ResultBean<RealNameInfo>> getRealNameInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRealNameInfo();
    }
}
