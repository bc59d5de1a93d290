/*
 * Declares the requests behind a home screen and the view callbacks that receive their results.
 * HomeModel2 and HomeModel each list requests returning RxJava Observables of ResultBean-wrapped
 * lists or pages. HomeView routes most of its longer names through defaults to a shorter set:
 * showMessages to showNotices, showHomeMenus to showMenus, showCommodityPrices to showCommodities,
 * showExpertAnalysis to showExpertAnalyses, and showMalls to showHomeMalls. A caller can therefore
 * use either name while a view overrides only one. The refresh-complete signal onDataLoaded is
 * reached both from onHomeLoaded and from hideLoading.
 */
package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

/**
 * ============================================================================
 * Home 2 contract.
 * ============================================================================
 */
public interface ContactContract {

    /**
     * Request set under fetch names; it does not extend HomeModel, so a class implementing one
     * does not satisfy the other.
     */
    interface HomeModel2 extends IModel {
        Observable<ResultBean<List<ProfitNoticeBean>>> fetchProfitNotices();
        Observable<ResultBean<List<MessageBean>>> fetchMessages();
        Observable<ResultBean<List<BannerBean>>> fetchHomeBanners(String position);
        Observable<ResultBean<List<HomeMenuBean>>> fetchHomeMenus();
        Observable<ResultBean<List<CommodityPriceBean>>> fetchCommodityPrices();
        Observable<ResultBean<PageResultBean<NewsBean>>> fetchNewsPage(@FieldMap Map<String, String> parameters);
        Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> fetchExpertAnalysisPage(@FieldMap Map<String, String> parameters);
        Observable<ResultBean<PageResultBean<NewsBean>>> fetchNewsList(@FieldMap Map<String, String> parameters);
        Observable<ResultBean<List<HomeMallBean>>> fetchHomeMalls();
        Observable<ResultBean<List<FollowOrderBean>>> fetchFollowOrders();
    }

    interface HomeView extends IView {
        /**
         * Forwards to onDataLoaded, whose default does nothing, so this has an effect only in a
         * view that overrides onDataLoaded.
         */
        default void onHomeLoaded() {
            onDataLoaded();
        }
        void showProfitNotices(List<ProfitNoticeBean> profitNotices);
        /**
         * Falls through to showNotices, which is empty by default; a view that displays messages
         * overrides showNotices rather than this method.
         */
        default void showMessages(List<MessageBean> messages) {
            showNotices(messages);
        }
        void showBanners(List<BannerBean> banners);
        /**
         * Every implementing view must supply showMenus, since this default forwards to it and
         * showMenus has no default.
         */
        default void showHomeMenus(List<HomeMenuBean> homeMenus) {
            showMenus(homeMenus);
        }
        default void showCommodityPrices(List<CommodityPriceBean> commodityPrices) {
            showCommodities(commodityPrices);
        }
        void showNews(List<NewsBean>newsList);
        default void showExpertAnalysis(List<ExpertAnalysisBean> expertAnalysisList) {
            showExpertAnalyses(expertAnalysisList);
        }
        void showFollowOrders(List<FollowOrderBean> followOrderBeanList);
        /**
         * Empty by default, and showMalls forwards here, so malls are not shown unless a view
         * overrides one of the two.
         */
        default void showHomeMalls(List<HomeMallBean> homeMallList) {
        }

        /**
         * The names the presenter and the two home fragments use. A fragment that does not show a
         * section leaves its method empty.
         */
        void showMenus(List<HomeMenuBean> menus);

        void showExpertAnalyses(List<ExpertAnalysisBean> analyses);

        default void showNotices(List<MessageBean> notices) {
        }

        default void showCommodities(List<CommodityPriceBean> commodities) {
        }

        default void showMalls(List<HomeMallBean> malls) {
            showHomeMalls(malls);
        }

        default void showEmptyView() {
        }

        /**
         * Every request of a refresh has reported back.
         */
        default void onDataLoaded() {
        }

        /**
         * Overrides IView's hideLoading so that ending the loading state also reports the refresh
         * as done through onDataLoaded; a view that overrides hideLoading itself must call
         * onDataLoaded to keep that signal.
         */
        @Override
        default void hideLoading() {
            onDataLoaded();
        }
    }

    /**
     * The calls HomePresenter makes; the home model class implements them through
     * HomeContract.Model.
     */
    interface HomeModel extends IModel {
        Observable<ResultBean<List<ProfitNoticeBean>>> getProfitNotices();

        Observable<ResultBean<List<MessageBean>>> getMessages();

        /**
         * Takes a type string where HomeModel2's fetchHomeBanners takes a position; both return
         * the same banner list type.
         */
        Observable<ResultBean<List<BannerBean>>> getBanners(String type);

        Observable<ResultBean<List<HomeMenuBean>>> getHomeMenus();

        Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices();

        Observable<ResultBean<PageResultBean<NewsBean>>> getNews(Map<String, String> params);

        Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertAnalyses(Map<String, String> params);

        Observable<ResultBean<List<HomeMallBean>>> getHomeMalls();

        Observable<ResultBean<List<FollowOrderBean>>> getFollowOrders();
    }
}
