/*
 * Loads the paged history of pending orders from ApiService.getPendingOrderHistory for the
 * hang-order record presenter.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import app.contract.HangOrderRecordContract;

import app.api.ApiService;

/**
 * 挂单记录相关
 */
public class HangOrderRecordModel extends BaseModel implements HangOrderRecordContract.HangOrderRecordModel {

    /**
     * Built by Dagger with the repository manager, which BaseModel stores as mRepositoryManager.
     */
    @Inject
    public HangOrderRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<PendingOrderBean>>> loadHangOrderRecords(Map<String, String> params) {
        // params passes through unchanged, and nothing is requested until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPendingOrderHistory(params);
    }
}
