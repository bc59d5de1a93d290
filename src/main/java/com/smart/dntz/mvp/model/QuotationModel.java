/*
 * Loads the list of market channels by calling ApiService.getMarketChannels with no arguments and
 * returning its Observable. The class implements MarketChannelContract.MarketChannelModel, so its
 * presenter is found under that contract.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.MarketChannelBean;

import app.api.ApiService;
import app.contract.MarketChannelContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class QuotationModel extends BaseModel implements MarketChannelContract.MarketChannelModel {

    @Inject
    public QuotationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<MarketChannelBean>>> getMarketChannels() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMarketChannels();
    }
}
