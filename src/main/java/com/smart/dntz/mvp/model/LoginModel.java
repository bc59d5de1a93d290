/*
 * Wraps the login and sign-up endpoints for the login presenter. Each method forwards its
 * arguments, in the same order, to the ApiService method of the same name and returns its
 * Observable. Four methods return a TokenBean: registerNew, loginBySmsNew, loginByPassword and
 * loginByGeeTestOne. The methods that carry a check code take it as a plain argument; this class
 * never calls sendCheckCode itself, so the caller sequences the two steps.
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

public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The four strings go to the service by position as phone, checkCode, password, inviteCode.
     * Swapping two at a call site still compiles but sends the wrong fields.
     */
    @Override
    public Observable<ResultBean<TokenBean>> registerNew(String phone, String checkCode, String password, String inviteCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).registerNew(phone,checkCode,password,inviteCode);
    }

    /**
     * MainModel has the same method, and both reach the same reportAppStart service call.
     */
    @Override
    public Observable<ResultBean<Object>> reportAppStart() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).reportAppStart();
    }


    @Override
    public Observable<ResultBean<String>> sendCheckCode(String mobile, String appType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendCheckCode(mobile,appType);
    }


    @Override
    public Observable<ResultBean<TokenBean>> loginBySmsNew(String mobile, String verificationCode, String appType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginBySmsNew(mobile,verificationCode,appType);
    }

    @Override
    public Observable<ResultBean<TokenBean>> loginByPassword(String mobile, String password) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginByPassword(mobile,password);
    }


    /**
     * The argument order here is appType, mobile, verifyCode, smsCode. In loginBySmsNew, appType
     * comes last instead.
     */
    @Override
    public Observable<ResultBean<TokenBean>> loginByGeeTestOne(String appType, String mobile, String verifyCode, String smsCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loginByGeeTestOne(appType,mobile,verifyCode,smsCode);
    }


}
