/*
 * Backs the feedback model with a single remote call: the caller's parameter map is handed to the
 * ApiService updateUserInfo request, and its Observable is returned unchanged.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.api.ApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.contract.FeedbackContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 系统设置
 **/
public class SettingsModel extends BaseModel implements FeedbackContract.FeedbackModel {
    @Inject
    public SettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is sent as given, with nothing checked here, and the Retrofit request runs only once
     * a subscriber attaches.
     */
    @Override
    public Observable<ResultBean<String>> submitFeedback(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class)
                .updateUserInfo(params);
    }


}
