/*
 * Supplies the home screen's presenter with its network calls. Each method asks the inherited
 * repository manager for the ApiService Retrofit proxy and returns that proxy's Observable
 * unchanged. The class keeps no state of its own beyond mRepositoryManager, adds no caching,
 * mapping or thread switching, and checks no arguments, so a null or empty value goes straight to
 * the service call. The Observables are cold: no request is made until a caller subscribes, and
 * each subscription sends its own request.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;

import app.api.ApiService;
import app.contract.HomeContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * useBk is forwarded as given. MainModel and MineModel make the same call, so all three
     * screens read the same banner endpoint.
     */
    @Override
    public Observable<ResultBean<List<BannerBean>>> getBanners(String useBk) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBanners(useBk);
    }

    @Override
    public Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotations() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCommodityQuotations();
    }

    @Override
    public Observable<ResultBean<List<HomeMallBean>>> getMallList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMallList();
    }

    @Override
    public Observable<ResultBean<List<FollowOrderBean>>> getFollowGainList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFollowGainList();
    }

    @Override
    public Observable<ResultBean<List<ProfitNoticeBean>>> getProfitNotices() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getProfitNotices();
    }

    @Override
    public Observable<ResultBean<List<HomeMenuBean>>> getHomeMenus() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHomeMenus();
    }

    /**
     * params is sent as-is as the query. The result wraps a page of news items, unlike the flat
     * lists returned by the methods above.
     */
    @Override
    public Observable<ResultBean<PageResultBean<NewsBean>>> getBigNews(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBigNews(params);
    }

    @Override
    public Observable<ResultBean<PageResultBean<NewsBean>>> getItNews(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getItNews(params);
    }

    /**
     * Follows the same paged pattern as the news calls. Any paging keys must already be in params,
     * because nothing is added here.
     */
    @Override
    public Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertViews(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getExpertViews(params);
    }

    @Override
    public Observable<ResultBean<List<MessageBean>>> getNoticeList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNoticeList();
    }
}
