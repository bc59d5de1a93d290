/*
 * Loads a paged list of expert analysis entries from ApiService.getExpertViews for its presenter.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.ExpertAnalysisBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import app.contract.ExpertAnalysisContract;

import app.api.ApiService;

public class ExpertAnalysisModel extends BaseModel implements ExpertAnalysisContract.ExpertAnalysisModel {

    /**
     * Built by Dagger; BaseModel keeps the repository manager as mRepositoryManager.
     */
    @Inject
    public ExpertAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> loadExpertAnalysis(Map<String, String> params) {
        // params goes through as given, and the Observable is returned unsubscribed.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getExpertViews(params);
    }
}
