/*
 * Reads and changes the follow-order setting: one call loads the current FollowOrderSettingInfo,
 * and two others send an account id to switch following on or off.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FollowOrderSettingInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

import app.contract.FollowOrderSettingContract;

import app.api.ApiService;

import retrofit2.http.Field;

/**
 * 跟单设置相关Model
 */
public class FollowOrderSettingModel extends BaseModel implements FollowOrderSettingContract.FollowOrderSettingModel {

    /**
     * Dagger supplies the repository manager.
     */
    @Inject
    public FollowOrderSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<FollowOrderSettingInfo>> loadFollowOrderSetting() {
        // Takes no arguments and returns the setting info from getFollowPushStatus.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFollowPushStatus();
    }

    @Override
    public Observable<ResultBean<Object>> enableFollowOrder(@Field("followNum") int accountId) {
        // accountId is sent to followMaster.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).followMaster(accountId);
    }

    @Override
    public Observable<ResultBean<Object>> disableFollowOrder(@Field("followNum") int accountId) {
        // accountId is sent to pushFollow.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).pushFollow(accountId);
    }
}
