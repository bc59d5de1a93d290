/*
 * Binds an invite code to the current user by passing inviteCode straight to
 * ApiService.bindUserInvite. The payload is typed only as Object, so callers get no typed result
 * beyond the ResultBean wrapper.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.ApiService;
import app.contract.InviteCodeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class InviteCodeModel extends BaseModel implements InviteCodeContract.Model {

    @Inject
    public InviteCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<Object>> bindUserInvite(String inviteCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).bindUserInvite(inviteCode);
    }
}
