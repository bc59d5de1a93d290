/*
 * Loads the financial event list for a commodity and a day value from
 * ApiService.getFinancialEvents.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialEventBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import app.contract.FinancialEventContract;

import app.api.ApiService;

public class FinancialEventModel extends BaseModel implements FinancialEventContract.FinancialEventModel {

    /**
     * Dagger supplies the repository manager.
     */
    @Inject
    public FinancialEventModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinancialEventBean>>> loadFinancialEvents(String commodity, int day) {
        // The arguments go through in the order received, and the call runs only once subscribed.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFinancialEvents(commodity, day);
    }
}
