/*
 * Supports the password reset flow under VerificationContract.VerificationModel. sendCheckCode
 * requests a code for a mobile number, and resetPassword sends the mobile, the code and the new
 * password. This class does not link the two calls, so the caller passes the user's code back in.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.ApiService;
import app.contract.VerificationContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ModifyLoginPasswordModel extends BaseModel implements VerificationContract.VerificationModel {

    @Inject
    public ModifyLoginPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<String>> sendCheckCode(String mobile, String appType) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendCheckCode(mobile, appType);
    }

    /**
     * Arguments go to the service by position as mobile, checkCode, newPassword.
     */
    @Override
    public Observable<ResultBean<String>> resetPassword(String mobile, String checkCode, String newPassword) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).resetPassword(mobile,checkCode,newPassword);
    }
}
