/*
 * Provides the Mine screen's presenter with account-page calls: banners, tasks, level gift status,
 * coupon amount, the unread-message flag, invite state, today's sign-in check and three config
 * fetches. The class implements HomeContract.MineModel, an interface nested in the home contract
 * rather than a contract of its own. Every method passes straight through to ApiService, and no
 * state is kept between calls.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.TaskBean;

import app.api.ApiService;
import app.contract.HomeContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MineModel extends BaseModel implements HomeContract.MineModel {

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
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
    public Observable<ResultBean<Boolean>> getLevelGiftStatus() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getLevelGiftStatus();
    }

    /**
     * Returns an Integer payload. No unit conversion or formatting is applied here.
     */
    @Override
    public Observable<ResultBean<Integer>> getCouponAmount() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCouponAmount();
    }

    @Override
    public Observable<ResultBean<Boolean>> hasNewUnreadMessage() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).hasNewUnreadMessage();
    }

    @Override
    public Observable<ResultBean<InviteStateBean>> getInviteState() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getInviteState();
    }

    @Override
    public Observable<ResultBean<Boolean>> checkSignToday() {
        // Returns a Boolean payload. The check is made on the server on each subscription; nothing
        // is remembered here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).checkSignToday();

    }

    @Override
    public Observable<ResultBean<Map<String, String>>> getFrontConfig(String module) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFrontConfig(module);
    }

    /**
     * Calls the same getFrontConfig service method as the method above. The three config methods
     * differ only in the module string the caller passes, so they are interchangeable for any
     * given module value.
     */
    @Override
    public Observable<ResultBean<Map<String, String>>> getSecondFrontConfig(String module) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFrontConfig(module);

    }

    /**
     * This is the same call as getFrontConfig(module), offered as a third separate Observable.
     */
    @Override
    public Observable<ResultBean<Map<String, String>>> getThirdFrontConfig(String module) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFrontConfig(module);

    }
}
