/*
 * Provides the auth model's two network calls through the injected repository manager, and each
 * returns a cold Observable. The first forwards its phone and code to sendCheckCode and yields a
 * String result. The second sends phone and password to loginBySms and yields a TokenBean.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import app.api.ApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import app.contract.AuthContract;

public class UserModel extends BaseModel implements AuthContract.AuthModel {

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<String>> loginWithPassword(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendCheckCode(phone, code);
    }

    @Override
    public Observable<ResultBean<TokenBean>> loadAuthToken(String phone, String password) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginBySms(phone, password);
    }
}
