/*
 * Gathers the startup calls the main screen's presenter needs: banners, the task list, the
 * new-user gift popup, the start report, invite state, front-end config by key, the home alert and
 * alterIndulgeAvoid. Each method takes the ApiService proxy from the inherited repository manager
 * and returns its Observable with no mapping, retry or caching, so scheduling and error handling
 * are left to the subscriber. Several of these calls also exist on HomeModel, LoginModel and
 * MineModel and reach the same service methods.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.TaskBean;

import app.api.ApiService;
import app.contract.MainContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<BannerBean>>> getBanners(String useBk) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getBanners(useBk);
    }

    @Override
    public Observable<ResultBean<List<TaskBean>>> getTaskList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTaskList();
    }

    @Override
    public Observable<ResultBean<PopupBean>> getNewUserGiftPopup() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNewUserGiftPopup();
    }

    @Override
    public Observable<ResultBean<Object>> reportAppStart() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).reportAppStart();
    }

    @Override
    public Observable<ResultBean<InviteStateBean>> getInviteState() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getInviteState();
    }

    /**
     * keyCode is forwarded as given. The returned map holds whatever string keys the server sends,
     * so a caller reading a key it expects must handle a null from Map.get.
     */
    @Override
    public Observable<ResultBean<Map<String, String>>> getFrontConfig(String keyCode) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFrontConfig(keyCode);
    }

    @Override
    public Observable<ResultBean<HomeAlertBean>> getHomeAlert() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHomeAlert();
    }

    /**
     * Takes no arguments and returns a Boolean payload. As with every call here, subscribing twice
     * sends the request twice.
     */
    @Override
    public Observable<ResultBean<Boolean>> alterIndulgeAvoid() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).alterIndulgeAvoid();
    }
}
