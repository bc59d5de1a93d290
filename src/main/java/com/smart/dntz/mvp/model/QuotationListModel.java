/*
 * Backs the guess commodity screen under GuessCommodityContract.GuessCommodityModel. It loads
 * guess quotations, commodity prices and front-end config, and submits a guess. Each method
 * returns the ApiService Observable directly, with no state kept.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.GuessCommodityBean;

import app.api.ApiService;
import app.contract.GuessCommodityContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class QuotationListModel extends BaseModel implements GuessCommodityContract.GuessCommodityModel {

    @Inject
    public QuotationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<GuessCommodityBean>>> getGuessQuotations() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getGuessQuotations();
    }

    /**
     * Returns the same type as HomeModel.getCommodityQuotations but calls a different service
     * method, getCommodityPrices.
     */
    @Override
    public Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCommodityPrices();
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getFrontConfig(String module) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFrontConfig(module);
    }

    /**
     * Calls ApiService.runWorkflow rather than a method of its own name. guessPrice,
     * guessRewardId, quotationId and tradeZone are passed by position in that order; keep that
     * order if the service signature changes.
     */
    @Override
    public Observable<ResultBean<String>> submitGuess(String guessPrice, String guessRewardId, String quotationId, String tradeZone) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).runWorkflow(guessPrice, guessRewardId, quotationId, tradeZone);
    }
}
