/*
 * Backs the recharge screen. It lists pay channels, starts a recharge for a channel and amount,
 * fetches a random recharge amount for a channel, syncs a recharge by order id, reads a
 * pay-failure alert flag and loads front-end config. Every method forwards its arguments to
 * ApiService unchanged, and nothing is stored here. The caller must keep any order id it later
 * passes to syncRecharge.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeResultBean;

import app.api.ApiService;
import app.contract.RechargeContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RechargeModel extends BaseModel implements RechargeContract.Model {

    @Inject
    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<PayChannelBean>>> getPayChannels() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPayChannels();
    }

    /**
     * amount is a String sent without parsing or range checks, so any formatting, such as decimal
     * places, is the caller's job.
     */
    @Override
    public Observable<ResultBean<RechargeResultBean>> recharge(String channel, String amount) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).recharge(channel, amount);
    }

    @Override
    public Observable<ResultBean<String>> getRandomRechargeAmount(String channel) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRandomRechargeAmount(channel);
    }

    /**
     * orderId is passed as a long exactly as given. The Object payload carries no typed result.
     */
    @Override
    public Observable<ResultBean<Object>> syncRecharge(long orderId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).syncRecharge(orderId);
    }

    @Override
    public Observable<ResultBean<Boolean>> getPayFailedAlert() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPayFailedAlert();
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getFrontConfig(String useBk) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFrontConfig(useBk);
    }

    /**
     * Calls the same getFrontConfig service method as getFrontConfig above. Only the module value
     * the caller passes tells the two apart.
     */
    @Override
    public Observable<ResultBean<Map<String, String>>> getSecondFrontConfig(String module) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFrontConfig(module);

    }

}
