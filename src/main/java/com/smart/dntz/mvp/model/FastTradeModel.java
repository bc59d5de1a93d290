/*
 * Loads the list of commodity prices for the fast-trade presenter from
 * ApiService.getCommodityPrices.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import app.contract.CommodityPriceContract;

import app.api.ApiService;

/**
 * 快速交易相关Model
 */
public class FastTradeModel extends BaseModel implements CommodityPriceContract.CommodityPriceModel {

    /**
     * Dagger supplies the repository manager.
     */
    @Inject
    public FastTradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<CommodityPriceBean>>> loadCommodityPrices() {
        // Takes no arguments; each call returns a new Observable that sends its request only when
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCommodityPrices();
    }
}
