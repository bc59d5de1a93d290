/*
 * Fetches one financial data detail by integer id from ApiService.getFinancialDataDetail for its
 * presenter.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinancialDataDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import app.contract.FinancialDataDetailContract;

import app.api.ApiService;

public class FinancialDataDetailModel extends BaseModel implements FinancialDataDetailContract.FinancialDataDetailModel {

    /**
     * Dagger supplies the repository manager that BaseModel keeps.
     */
    @Inject
    public FinancialDataDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<FinancialDataDetailBean>> loadFinancialDetail(int id) {
        // The id is passed through unchanged, and nothing is requested until the caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFinancialDataDetail(id);
    }
}
