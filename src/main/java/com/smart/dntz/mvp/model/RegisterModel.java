/*
 * Supports registration under LoginContract.RegisterModel. sendCheckCode requests a code for a
 * mobile number and app type, and register submits the mobile, password and check code.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.ApiService;
import app.contract.LoginContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegisterModel extends BaseModel implements LoginContract.RegisterModel {

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<String>> sendCheckCode(String mobile, String appType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendCheckCode(mobile,appType);
    }


    /**
     * The order here is mobile, password, checkCode. LoginModel.registerNew uses phone, checkCode,
     * password, inviteCode, so arguments must not be copied across unchanged.
     */
    @Override
    public Observable<ResultBean<TokenBean>> register(String mobile, String password, String checkCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).register(mobile,password,checkCode);
    }
}
