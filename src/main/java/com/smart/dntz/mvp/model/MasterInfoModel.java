/*
 * Loads one user's profile by passing userId to ApiService.getMasterInfo and returning the
 * Observable. The class implements MasterDetailContract.Model, so search that contract name to
 * find its presenter.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MasterBean;

import app.api.ApiService;
import app.contract.MasterDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MasterInfoModel extends BaseModel implements MasterDetailContract.Model {

    @Inject
    public MasterInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResultBean<MasterBean>> getMasterInfo(String userId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMasterInfo(userId);
    }
}
