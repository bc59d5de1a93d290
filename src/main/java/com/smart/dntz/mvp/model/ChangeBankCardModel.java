/*
 * Backs the bank-card screen with eight ApiService calls covering the bank list, real-name
 * details, card verification, a check code, card change, recharge and a config lookup. Each method
 * only obtains the service and forwards its arguments, then returns the Observable for the
 * presenter to subscribe to.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.contract.BankCardContract;

import app.api.ApiService;

/**
 * 更换银行卡页面中Model
 */
public class ChangeBankCardModel extends BaseModel implements BankCardContract.BankCardModel {

    @Inject
    public ChangeBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> loadBankInfo(String amount) {
        // The amount string is the only argument to getFrontConfig, whose result is a
        // string-to-string map.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFrontConfig(amount);
    }

    @Override
    public Observable<ResultBean<Object>> submitBankCard(Map<String, Object> body) {
        // The body map is forwarded whole to changeRealNameCard, so its keys are set by the
        // caller.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).changeRealNameCard(body);
    }

    @Override
    public Observable<ResultBean<Object>> deleteBankCard(long bankId) {
        // bankId is sent to the syncRecharge endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).syncRecharge(bankId);
    }

    @Override
    public Observable<ResultBean<List<BankBean>>> loadBanks() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBankList();
    }

    @Override
    public Observable<ResultBean<RealNameInfo>> loadRealNameInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getRealNameInfo();
    }

    @Override
    public Observable<ResultBean<RechargeResultBean>> submitRecharge(String amount, String cardId) {
        // amount and cardId are passed as strings, in that order, to recharge.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).recharge(amount, cardId);
    }

    @Override
    public Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(String cardNum) {
        // cardNum goes to verifyBankCard, which answers with a BankCardVerifyBean.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).verifyBankCard(cardNum);
    }

    @Override
    public Observable<ResultBean<String>> loadVerifyCode() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendRealNameCheckCode();
    }
}
