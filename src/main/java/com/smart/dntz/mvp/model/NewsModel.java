/*
 * Fetches two paged news feeds, getBigNews and getItNews, each sending a string query map to the
 * ApiService method of the same name. HomeModel makes the same two calls.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.NewsBean;

import app.api.ApiService;
import app.contract.NewsContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class NewsModel extends BaseModel implements NewsContract.Model {

    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is sent as given, so any page number or page size must already be put in by the
     * caller.
     */
    @Override
    public Observable<ResultBean<PageResultBean<NewsBean>>> getBigNews(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBigNews(params);
    }

    @Override
    public Observable<ResultBean<PageResultBean<NewsBean>>> getItNews(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getItNews(params);
    }
}
