/*
 * Loads the home screen's sections from the model in parallel and pushes each non-empty result to
 * the view. The loading state is hidden once every request started by a refresh has reported back.
 * refresh() resets two shared counters, fires the base requests plus any that the app config flags
 * allow, and sets totalRequests to the number started; each load's success or error callback then
 * calls countFinishedRequest, which compares the counters. Every request runs on the io scheduler,
 * delivers on the Android main thread and is bound to the view's lifecycle, while refreshMessages
 * reloads messages alone without touching the counters.
 */
package com.smart.dntz.mvp.presenter;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.PrefsUtils;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.manager.AppConfigManager;

import app.contract.ContactContract;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HomePresenter extends BasePresenter<ContactContract.HomeModel, ContactContract.HomeView> {

    /**
     * Handler given to every ErrorHandleSubscriber below; calling super.onError routes a failed
     * request to it before the presenter's own bookkeeping runs.
     */
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * Number of requests the current refresh started: 3, plus 5 when trade is shown, plus 1 when
     * trading is enabled, so it ends as 3, 4, 8 or 9.
     */
    private int totalRequests = 0;
    /**
     * Callbacks of the current refresh seen so far, success or error alike; reset to 0 at the
     * start of each refresh.
     */
    private int finishedRequests = 0;

    @Inject
    public HomePresenter(ContactContract.HomeModel model, ContactContract.HomeView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches profit notices and shows them only when the list is non-empty; an empty or null list
     * leaves whatever the view already shows.
     */
    private void loadProfitNotices() {
        mModel.getProfitNotices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<ProfitNoticeBean>>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<List<ProfitNoticeBean>> resultBean) {
                        // Counted before the data is checked, so an empty response still ends its
                        // share of the loading state.
                        countFinishedRequest();
                        List<ProfitNoticeBean> data = resultBean.getData();
                        if (null == data || data.size() == 0) {
                        } else {
                            mRootView.showProfitNotices(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error path counts too; otherwise a failed request would keep
                        // finishedRequests below totalRequests and hideLoading would never be
                        // reached.
                        super.onError(t);
                        countFinishedRequest();
                    }

                });
    }

    // Hides the loading state once every request of the current refresh has finished.
    private void countFinishedRequest() {
        finishedRequests++;
        // With both flags on, totalRequests is 9, so the ninth callback hides loading; any
        // callback past the total calls hideLoading again.
        if (finishedRequests >= totalRequests) {
            mRootView.hideLoading();
        }
    }

    /**
     * Shared by two callers: with isRefresh true it is one of the requests counted by refresh,
     * with false it comes from refreshMessages and must leave the counters alone. An empty or null
     * list is passed on as null so the view clears its messages rather than keeping old ones.
     */
    private void loadMessages(boolean isRefresh) {
        mModel.getMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MessageBean>>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<List<MessageBean>> resultBean) {
                        // Only refresh() added this request to totalRequests, so only then may it
                        // count as finished.
                        if (isRefresh){
                            countFinishedRequest();
                        }
                        List<MessageBean> data = resultBean.getData();
                        if (null == data || data.size() == 0) {
                            mRootView.showMessages(null);
                        } else {
                            mRootView.showMessages(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isRefresh){
                            countFinishedRequest();
                        }
                    }
                });
    }

    /**
     * Passes "BANNER" to the model; a non-empty list is saved as JSON under "home_banner_data"
     * before being shown, while an empty one changes neither the stored copy nor the view.
     */
    private void loadBanners() {
        mModel.getBanners("BANNER")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BannerBean>>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<List<BannerBean>> resultBean) {
                        countFinishedRequest();
                        List<BannerBean> data = resultBean.getData();
                        if (null == data || data.size() == 0) {
                        } else {
                            PrefsUtils.putString("home_banner_data", new Gson().toJson(data));
                            mRootView.showBanners(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        countFinishedRequest();
                    }
                });
    }

    /**
     * Same pattern as the banners: a non-empty menu list is stored as JSON under "home_menu_data",
     * then shown; an empty one is ignored.
     */
    private void loadMenus() {
        mModel.getHomeMenus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<HomeMenuBean>>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<List<HomeMenuBean>> resultBean) {
                        countFinishedRequest();
                        List<HomeMenuBean> data = resultBean.getData();
                        if (null == data || data.size() == 0) {
                        } else {
                            PrefsUtils.putString("home_menu_data", new Gson().toJson(data));
                            mRootView.showMenus(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        countFinishedRequest();
                    }
                });
    }

    /**
     * Started only when trading is enabled; shows commodity prices when the list is non-empty.
     */
    private void loadCommodityPrices() {
        mModel.getCommodityPrices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> resultBean) {
                        countFinishedRequest();
                        List<CommodityPriceBean> data = resultBean.getData();
                        if (null == data || data.size() == 0) {
                        } else {
                            mRootView.showCommodityPrices(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        countFinishedRequest();
                    }
                });
    }

    /**
     * Asks for the first page of five expert analyses; the page and its list are both checked for
     * null, and only a non-empty list reaches the view.
     */
    private void loadExpertAnalyses() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "5");
        mModel.getExpertAnalyses(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<ExpertAnalysisBean>>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<ExpertAnalysisBean>> resultBean) {
                        countFinishedRequest();
                        PageResultBean<ExpertAnalysisBean> data = resultBean.getData();
                        if (null == data || null == data.getList() || data.getList().size() == 0) {
                        } else {
                            mRootView.showExpertAnalyses(data.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        countFinishedRequest();
                    }
                });
    }

    /**
     * Started only when trade is shown; a non-empty list of follow orders is passed to the view.
     */
    private void loadFollowOrders() {
        mModel.getFollowOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FollowOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<FollowOrderBean>> resultBean) {
                        countFinishedRequest();
                        List<FollowOrderBean> data = resultBean.getData();
                        if (null == data || data.size() == 0) {
                        } else {
                            mRootView.showFollowOrders(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        countFinishedRequest();
                    }
                });
    }

    /**
     * Loads home mall entries, one of the five trade requests, and shows them when the list is
     * non-empty.
     */
    private void loadMalls() {
        mModel.getHomeMalls()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<HomeMallBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<HomeMallBean>> resultBean) {
                        countFinishedRequest();
                        List<HomeMallBean> data = resultBean.getData();
                        if (null == data || data.size() == 0) {
                        } else {
                            mRootView.showMalls(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        countFinishedRequest();
                    }
                });
    }

    /**
     * Requests the first five news items of the GLOBAL type, as page 1 with pageSize 5, and shows
     * the list if present and non-empty.
     */
    private void loadNews() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "5");
        map.put("type", NewsType.GLOBAL.getType());
        mModel.getNews(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<NewsBean>>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<NewsBean>> resultBean) {
                        countFinishedRequest();
                        PageResultBean<NewsBean> data = resultBean.getData();
                        if (null == data || null == data.getList() || data.getList().size() == 0) {
                        } else {
                            mRootView.showNews(data.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        countFinishedRequest();
                    }

                });
    }

    /**
     * Loads messages as part of a refresh, so this result counts toward totalRequests.
     */
    private void loadUnreadMessages() {
        loadMessages(true);
    }

    /**
     * Resets the counters, then starts the three requests every refresh makes: banners, menus and
     * news.
     */
    public void refresh() {
        finishedRequests = 0;
        totalRequests = 3;
        loadBanners();
        loadMenus();
        loadNews();
        // Both flags are read from AppConfigManager on each refresh, so a config change takes
        // effect on the next call.
        boolean showTrade = AppConfigManager.getInstance().isShowTrade();
        boolean tradeEnabled = AppConfigManager.getInstance().isTradeEnabled();
        if (showTrade) {
            loadUnreadMessages();
            loadFollowOrders();
            loadExpertAnalyses();
            loadProfitNotices();
            loadMalls();
            // Adds one for each of the five requests started in this block.
            totalRequests = totalRequests + 5;
        }
        if (tradeEnabled) {
            loadCommodityPrices();
            // One more for commodity prices; with showTrade off and tradeEnabled on, the total is
            // 3 + 1 = 4.
            totalRequests = totalRequests + 1;
        }
    }

    /**
     * Reloads messages alone; when trade is hidden it shows null instead of requesting, and in
     * both cases the refresh counters stay untouched, so the loading state is not affected.
     */
    public void refreshMessages() {
        if (!AppConfigManager.getInstance().isShowTrade()) {
            mRootView.showMessages(null);
        } else {
            loadMessages(false);
        }
    }

}
