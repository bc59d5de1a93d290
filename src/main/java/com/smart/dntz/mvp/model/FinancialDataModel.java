/*
 * Loads the financial data list for a commodity and a day value from ApiService.getFinancialData.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialDataBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import app.contract.FinancialDataContract;

import app.api.ApiService;

public class FinancialDataModel extends BaseModel implements FinancialDataContract.FinancialDataModel {

    /**
     * Built by Dagger with the repository manager.
     */
    @Inject
    public FinancialDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinancialDataBean>>> loadFinancialData(String commodity, int day) {
        // commodity and day are forwarded in that order, and the Observable is returned with no
        // scheduler set.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFinancialData(commodity, day);
    }
}
