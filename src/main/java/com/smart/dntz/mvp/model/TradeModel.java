/*
 * Serves account info by reading the getFrontConfig endpoint with a caller-supplied config key. It
 * returns the key-to-value map, wrapped in ResultBean, as a cold Observable for the presenter to
 * schedule and subscribe to.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.api.ApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.AccountInfoContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class TradeModel extends BaseModel implements AccountInfoContract.AccountInfoModel {

    @Inject
    public TradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Map<String, String>>> loadAccountInfo(String configKey) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFrontConfig(configKey);
    }
}
