/*
 * Gives the hourly data presenter one network call: getHourlyData hands its query map unchanged to
 * ApiService and returns the paged result as an Observable.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.HourlyDataBean;

import app.api.ApiService;
import app.contract.HourlyDataContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class HourlyDataModel extends BaseModel implements HourlyDataContract.Model {

    @Inject
    public HourlyDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service method called is getHourlyDetails, not a method of the same name, so search for
     * that name when tracing the endpoint.
     */
    @Override
    public Observable<ResultBean<PageResultBean<HourlyDataBean>>> getHourlyData(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHourlyDetails(params);
    }
}
