package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Groups the home screen's view callbacks with the model calls that supply the banner, invite,
 * task and sign-in state.
 */
public interface HomeContract {

    interface HomeView extends IView {

        void showEmpty();

        void showInviteState(InviteStateBean state);

        void showBannerVisible(boolean visible);

        void showInviteVisible(boolean visible);

        /**
         * Enables or disables the task with the given id; the id is passed as text.
         */
        void showTaskState(final String taskId, final boolean enabled);

        void showSignInState(final boolean signedIn);

        /**
         * Receives the count produced by loadPendingCount.
         */
        void showUnreadCount(final int count);

        void showBanner(final BannerBean banner);

        void showConfig(final String configKey);

        void showSummary(final String summaryKey);

        void showSettings(final String settingsKey);

        void showTaskEnabled(final boolean enabled);
    }

    interface HomeModel2 extends IModel {

        Observable<ResultBean<Integer>> loadPendingCount();

        Observable<ResultBean<Boolean>> checkSignIn();

        /**
         * loadConfig, loadSettings and loadSummary each take a type string and return a
         * string-to-string map for that type.
         */
        Observable<ResultBean<Map<String, String>>> loadConfig(final String type);

        /**
         * Returns a list of banners, while showBanner takes one banner at a time.
         */
        Observable<ResultBean<List<BannerBean>>> loadBanners(final String type);

        Observable<ResultBean<Map<String, String>>> loadSettings(final String type);

        Observable<ResultBean<List<TaskBean>>> loadTasks();

        Observable<ResultBean<Map<String, String>>> loadSummary(final String type);

        Observable<ResultBean<Boolean>> checkInviteEnabled();

        /**
         * Both checks return a boxed Boolean inside the result, which the caller unwraps.
         */
        Observable<ResultBean<Boolean>> checkNewUser();

        Observable<ResultBean<InviteStateBean>> loadInviteState();

    }
}
