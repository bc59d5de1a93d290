/*
 * Backs the held-positions screen under HoldPositionContract.HoldPositionModel. It loads positions
 * and market status by type, and sends cancel, cancel-overnight and close-limit requests. Each
 * method forwards its argument unchanged to ApiService and returns the Observable. Nothing here
 * reloads positions after a change succeeds, so the subscriber must call getHoldPositions again.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;

import app.api.ApiService;
import app.contract.HoldPositionContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineOrderModel extends BaseModel implements HoldPositionContract.HoldPositionModel {

    @Inject
    public MineOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Positions come wrapped in ListResultBean inside ResultBean, not in the plain List used by
     * getMarketStatus.
     */
    @Override
    public Observable<ResultBean<ListResultBean<HoldPositionBean>>> getHoldPositions() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHoldPositions();
    }

    @Override
    public Observable<ResultBean<List<MarketStatusBean>>> getMarketStatus(String type) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMarketStatus(type);
    }

    @Override
    public Observable<ResultBean<Object>> cancelTrade(String tradeId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelTrade(tradeId);
    }

    @Override
    public Observable<ResultBean<Object>> cancelOvernight(String tradeId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).cancelOvernight(tradeId);
    }

    /**
     * params maps strings to Object values, so both keys and value types are set by the caller and
     * not checked here.
     */
    @Override
    public Observable<ResultBean<Object>> closeLimitTrade(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).closeLimitTrade(params);
    }

}
