/*
 * Declares the home and mine screens' contracts. HomeView takes results one method per part.
 * HomeModel2 lists the presenter-side calls, and HomeModel renames it for MinePresenter. MineModel
 * maps every HomeModel2 call onto one abstract API-named method through a default override, so a
 * mine model class implements only the ten methods MineModel declares. Model does the same for
 * ContactContract.HomeModel: it declares seven API-named methods and maps six presenter calls onto
 * them.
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
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface HomeContract {

    interface HomeView extends IView {

        void showEmpty();

        void showInviteState(InviteStateBean state);

        void showBannerVisible(boolean visible);

        void showInviteVisible(boolean visible);

        /**
         * taskId names the task whose switch changes, and enabled is its new state.
         */
        void showTaskState(final String taskId, final boolean enabled);

        void showSignInState(final boolean signedIn);

        /**
         * The count arrives as a plain int, unboxed from the Integer that loadPendingCount
         * returns.
         */
        void showUnreadCount(final int count);

        void showBanner(final BannerBean banner);

        void showConfig(final String configKey);

        void showSummary(final String summaryKey);

        void showSettings(final String settingsKey);

        void showTaskEnabled(final boolean enabled);
    }

    /**
     * The presenter-side calls, all without defaults here. Three of them, loadConfig, loadSettings
     * and loadSummary, take a type string and return a string map, and MineModel sends each to a
     * different front config read.
     */
    interface HomeModel2 extends IModel {

        Observable<ResultBean<Integer>> loadPendingCount();

        Observable<ResultBean<Boolean>> checkSignIn();

        Observable<ResultBean<Map<String, String>>> loadConfig(final String type);

        Observable<ResultBean<List<BannerBean>>> loadBanners(final String type);

        Observable<ResultBean<Map<String, String>>> loadSettings(final String type);

        Observable<ResultBean<List<TaskBean>>> loadTasks();

        Observable<ResultBean<Map<String, String>>> loadSummary(final String type);

        /**
         * The reply is a boxed Boolean, so a null value can reach the caller.
         */
        Observable<ResultBean<Boolean>> checkInviteEnabled();

        Observable<ResultBean<Boolean>> checkNewUser();

        Observable<ResultBean<InviteStateBean>> loadInviteState();

    }

    /**
     * The model type MinePresenter uses; the calls of HomeModel2.
     */
    interface HomeModel extends HomeModel2 {
    }

    /**
     * What the mine model class implements, under the ApiService names: the unread count is the
     * coupon amount, the task switch the level gift status, the new-user flag the new unread
     * message flag, and config, settings and summary are three front config reads.
     */
    interface MineModel extends HomeModel {
        /**
         * Backs loadPendingCount, so the pending count shown is this coupon amount.
         */
        Observable<ResultBean<Integer>> getCouponAmount();

        Observable<ResultBean<Boolean>> checkSignToday();

        /**
         * The first of three front config reads, each taking a keys string and returning a string
         * map.
         */
        Observable<ResultBean<Map<String, String>>> getFrontConfig(String keys);

        Observable<ResultBean<Map<String, String>>> getSecondFrontConfig(String keys);

        Observable<ResultBean<Map<String, String>>> getThirdFrontConfig(String keys);

        Observable<ResultBean<List<BannerBean>>> getBanners(String type);

        Observable<ResultBean<List<TaskBean>>> getTaskList();

        Observable<ResultBean<Boolean>> getLevelGiftStatus();

        Observable<ResultBean<Boolean>> hasNewUnreadMessage();

        Observable<ResultBean<InviteStateBean>> getInviteState();

        @Override
        default Observable<ResultBean<Integer>> loadPendingCount() {
            // Each override below forwards its arguments unchanged, so a mine model class never
            // implements the HomeModel2 names itself.
            return getCouponAmount();
        }

        @Override
        default Observable<ResultBean<Boolean>> checkSignIn() {
            return checkSignToday();
        }

        @Override
        default Observable<ResultBean<Map<String, String>>> loadConfig(String type) {
            // type goes through as the first front config read's keys string.
            return getFrontConfig(type);
        }

        @Override
        default Observable<ResultBean<List<BannerBean>>> loadBanners(String type) {
            // The banner type string passes through unchanged.
            return getBanners(type);
        }

        @Override
        default Observable<ResultBean<Map<String, String>>> loadSettings(String type) {
            // Uses the second front config read, so settings and config are separate requests even
            // for the same type.
            return getSecondFrontConfig(type);
        }

        @Override
        default Observable<ResultBean<List<TaskBean>>> loadTasks() {
            return getTaskList();
        }

        @Override
        default Observable<ResultBean<Map<String, String>>> loadSummary(String type) {
            // Uses the third front config read.
            return getThirdFrontConfig(type);
        }

        @Override
        default Observable<ResultBean<Boolean>> checkInviteEnabled() {
            // The invite switch is read from the level gift status.
            return getLevelGiftStatus();
        }

        @Override
        default Observable<ResultBean<Boolean>> checkNewUser() {
            // The new-user flag is read from the new unread message flag.
            return hasNewUnreadMessage();
        }

        @Override
        default Observable<ResultBean<InviteStateBean>> loadInviteState() {
            return getInviteState();
        }
    }

    /**
     * What the home model class implements, under the ApiService names; HomePresenter's names
     * (ContactContract.HomeModel) map onto them.
     */
    interface Model extends ContactContract.HomeModel {
        /**
         * The seven API-named calls below are what a home model class writes. The defaults after
         * them give ContactContract.HomeModel's names.
         */
        Observable<ResultBean<List<CommodityPriceBean>>> getCommodityQuotations();

        Observable<ResultBean<List<HomeMallBean>>> getMallList();

        Observable<ResultBean<List<FollowOrderBean>>> getFollowGainList();

        Observable<ResultBean<PageResultBean<NewsBean>>> getBigNews(Map<String, String> params);

        Observable<ResultBean<PageResultBean<NewsBean>>> getItNews(Map<String, String> params);

        Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertViews(Map<String, String> params);

        Observable<ResultBean<List<MessageBean>>> getNoticeList();

        @Override
        default Observable<ResultBean<List<MessageBean>>> getMessages() {
            // getMessages returns the notice list.
            return getNoticeList();
        }

        @Override
        default Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices() {
            // getCommodityPrices returns the commodity quotations.
            return getCommodityQuotations();
        }

        /**
         * The home page shows the normal (big) news list.
         */
        @Override
        default Observable<ResultBean<PageResultBean<NewsBean>>> getNews(Map<String, String> params) {
            return getBigNews(params);
        }

        @Override
        default Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertAnalyses(Map<String, String> params) {
            // Expert analyses come from the expert views call, and params pass through unchanged.
            return getExpertViews(params);
        }

        @Override
        default Observable<ResultBean<List<HomeMallBean>>> getHomeMalls() {
            return getMallList();
        }

        @Override
        default Observable<ResultBean<List<FollowOrderBean>>> getFollowOrders() {
            // Follow orders come from the follow gain list, with no paging arguments.
            return getFollowGainList();
        }
    }
}
