/*
 * Implements the profile model by fetching a key-to-value config map for one key through
 * ApiService getFrontConfig. The Observable is returned unscheduled, so the subscriber chooses the
 * threads and lifecycle.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.api.ApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.ProfileContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SplashModel extends BaseModel implements ProfileContract.ProfileModel {

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * A null or empty key is forwarded as is.
     */
    @Override
    public Observable<ResultBean<Map<String, String>>> loadProfile(String key) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getFrontConfig(key);
    }
}
