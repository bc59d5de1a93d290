/*
 * Fetches one financial data detail by its integer id through ApiService.getFinDataDetail.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.DataDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import app.contract.DataDetailContract;

import app.api.ApiService;

public class FinDataDetailModel extends BaseModel implements DataDetailContract.DataDetailModel {

    /**
     * Constructed by Dagger with the shared repository manager.
     */
    @Inject
    public FinDataDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<DataDetailBean>> loadDataDetail(int id) {
        // The id is forwarded as is, and the result arrives only after the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFinDataDetail(id);
    }
}
