/*
 * Loads paged money-flow records, using a type string to choose between the recharge list and the
 * withdrawal list endpoint.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FlowRecordBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import app.contract.FlowRecordContract;

import app.api.ApiService;

public class FlowRecordModel extends BaseModel implements FlowRecordContract.FlowRecordModel {

    @Inject
    public FlowRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<FlowRecordBean>>> loadFlowRecords(String type, Map<String, String> params) {
        // Only the exact string "type_recharge" picks getRechargeList; any other value, including
        // a misspelling, picks getWithdrawList, and a null type throws before any call is made.
        if (type.equals("type_recharge")) {
            return mRepositoryManager.obtainRetrofitService(ApiService.class).getRechargeList(params);
        } else {
            // The same params map is sent to whichever endpoint is chosen.
            return mRepositoryManager.obtainRetrofitService(ApiService.class).getWithdrawList(params);
        }
    }
}
