/*
 * Fetches the contract price list for one code: getHtContractPrices passes swCode to
 * ApiService.getHtQuotationList and returns that list Observable unchanged, holding no state.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.api.ApiService;
import app.contract.HtQuotationListContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HtQuotationListModel extends BaseModel implements HtQuotationListContract.Model {

    @Inject
    public HtQuotationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * swCode is not checked here. A null or empty code reaches the service as it is.
     */
    @Override
    public Observable<ResultBean<List<HtContractPriceBean>>> getHtContractPrices(String swCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHtQuotationList(swCode);
    }
}
