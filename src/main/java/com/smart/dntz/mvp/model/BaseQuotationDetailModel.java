/*
 * Supplies the K-line presenter with quote, time-line and K-line data from ApiService. For time
 * lines and K-lines, the isQuota flag chooses between the plain endpoints and the Ht-prefixed
 * ones. Each method returns the Retrofit Observable untouched, so threading and error handling are
 * left to the subscriber.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import app.contract.KLineContract;

import app.api.ApiService;

/**
 * K线数据相关
 */
public class BaseQuotationDetailModel extends BaseModel implements KLineContract.KLineModel {

    @Inject
    public BaseQuotationDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<HtContractPriceBean>> loadCommodityContract(String type, String characters) {
        // type and characters are passed to getHtContractQuotation as given.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHtContractQuotation(type, characters);
    }

    @Override
    public Observable<ResultBean<List<TLineBean>>> loadTimeLines(boolean isQuota, String code) {
        // true selects getTLine and false selects getHtTLine, both with the same code.
        if (isQuota) {
            return mRepositoryManager.obtainRetrofitService(ApiService.class).getTLine(code);
        } else {
            return mRepositoryManager.obtainRetrofitService(ApiService.class).getHtTLine(code);
        }
    }

    @Override
    public Observable<ResultBean<List<KLineBean>>> loadKLines(boolean isQuota, String code, String type) {
        // Same split as loadTimeLines: getKLines or getHtKLines, each taking code and the K-line
        // type.
        if (isQuota) {
            return mRepositoryManager.obtainRetrofitService(ApiService.class).getKLines(code, type);
        } else {
            return mRepositoryManager.obtainRetrofitService(ApiService.class).getHtKLines(code, type);
        }
    }

    @Override
    public Observable<ResultBean<CommodityPriceBean>> loadCommodityPrice(String characters) {
        // The single commodity price comes from getCommodityQuotation.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCommodityQuotation(characters);
    }
}
