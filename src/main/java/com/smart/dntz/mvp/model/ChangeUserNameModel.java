/*
 * Sends a user-info update for the string-request presenter through ApiService.updateUserInfo and
 * returns its Observable unsubscribed.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import app.contract.StringRequestContract;

import app.api.ApiService;

/**
 * 获取修改用户名相关Model
 */
public class ChangeUserNameModel extends BaseModel implements StringRequestContract.StringRequestModel {

    @Inject
    public ChangeUserNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<String>> requestStringData(Map<String, String> body) {
        // The body map is forwarded unchanged, so the caller decides which fields are updated; the
        // reply data is a plain string.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateUserInfo(body);
    }
}
