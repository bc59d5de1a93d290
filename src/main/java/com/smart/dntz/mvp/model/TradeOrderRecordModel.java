/*
 * Backs the trade record screen with three remote reads through ApiService: a config map for a
 * key, and two paged TradeRecordBean queries driven by a parameter map. Each call returns the
 * Retrofit Observable directly and leaves threading, lifecycle binding and error handling to the
 * subscriber.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.api.ApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.TradeRecordBean;

import app.contract.TradeRecordContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 历史订单
 **/
public class TradeOrderRecordModel extends BaseModel implements TradeRecordContract.TradeRecordModel {

    @Inject
    public TradeOrderRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> loadTradeDetail(String key) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFrontConfig(key);
    }

    /**
     * The map is sent to getHistoricalTradeRecords exactly as the caller built it.
     */
    @Override
    public Observable<ResultBean<PageResultBean<TradeRecordBean>>> loadTradeRecords(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getHistoricalTradeRecords(params);
    }

    /**
     * It has the same return type as above but is routed to getTradeRecords instead.
     */
    @Override
    public Observable<ResultBean<PageResultBean<TradeRecordBean>>> loadTradeHistory(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getTradeRecords(params);
    }
}
