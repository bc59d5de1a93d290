/*
 * Fetches the full list of financial data entries from ApiService.getFinDataList for its
 * presenter.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FinDataBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import app.contract.FinDataContract;

import app.api.ApiService;

public class FinDataModel extends BaseModel implements FinDataContract.FinDataModel {

    /**
     * Built by Dagger with the repository manager.
     */
    @Inject
    public FinDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<FinDataBean>>> loadFinData() {
        // No paging or filter arguments are sent, and the Observable is returned unsubscribed.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFinDataList();
    }
}
