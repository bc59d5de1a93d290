/*
 * Backs real-name and bank card verification under BankCardWithdrawContract.BankCardWithdrawModel.
 * It reads the current real-name info, lists banks, verifies a card code, submits and resets
 * real-name data, sends a real-name check code and reads front-end config. Every method hands its
 * argument straight to ApiService and returns the Observable, holding no state between calls. Any
 * ordering, such as requesting a check code before submitting, is up to the presenter.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;

import app.api.ApiService;
import app.contract.BankCardWithdrawContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NameCertificationModel extends BaseModel implements BankCardWithdrawContract.BankCardWithdrawModel {

    @Inject
    public NameCertificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<RealNameInfo>> getRealNameInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRealNameInfo();
    }

    @Override
    public Observable<ResultBean<List<BankBean>>> getBankList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBankList();
    }

    /**
     * bankCode is forwarded as given. The verification result is returned per call and not cached.
     */
    @Override
    public Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(String bankCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).verifyBankCard(bankCode);
    }

    /**
     * params carries Object values built by the caller. Keys are not checked here, so a misspelled
     * key shows up only in the server's answer.
     */
    @Override
    public Observable<ResultBean<Object>> verifyRealName(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).verifyRealName(params);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getFrontConfig(String module) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFrontConfig(module);
    }

    @Override
    public Observable<ResultBean<Object>> resetRealName() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).resetRealName();
    }

    /**
     * Takes no arguments, unlike sendCheckCode in LoginModel, which needs a mobile and an appType.
     */
    @Override
    public Observable<ResultBean<String>> sendRealNameCheckCode() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendRealNameCheckCode();
    }

}
