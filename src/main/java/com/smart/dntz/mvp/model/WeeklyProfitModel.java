/*
 * Fetches one page of MasterBean entries by passing the caller's query map to ApiService
 * getMasters. The PageResultBean wrapper carries the page's list and paging data back unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.api.ApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import app.contract.WeeklyProfitContract;

public class WeeklyProfitModel extends BaseModel implements WeeklyProfitContract.WeeklyProfitModel {
    @Inject
    public WeeklyProfitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No default keys are added to the map here, so the caller supplies every query value.
     */
    @Override
    public Observable<ResultBean<PageResultBean<MasterBean>>> getMasters(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMasters(params);
    }
}
