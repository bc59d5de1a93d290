package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Main screen contract: pop-ups, home alert, invite state, tasks and the anti-addiction state.
 */
public interface MainContract {

    /**
     * The calls MainPresenter makes on its view.
     */
    interface MainView extends IView {

        /**
         * The POPUP banners; each is shown at most once a day.
         */
        void showBanners(List<BannerBean> banners);

        /**
         * The new-user gift pop-up, or null when there is none to show.
         */
        void showPopup(PopupBean popupBean);

        void showHomeAlert(HomeAlertBean homeAlertBean);

        void showInviteState(InviteStateBean inviteStateBean);

        /**
         * Marks the mine tab: something waits in the task center.
         */
        void showUnreadBadge();

        /**
         * A task of the task center is finished and can be claimed.
         */
        default void onTaskFinished() {
            // Implementers need only showUnreadBadge; override this to react to a finished task in
            // another way.
            showUnreadBadge();
        }
    }

    /**
     * What MainActivity implements.
     */
    interface View extends MainView {
    }

    /**
     * The calls MainPresenter makes on its model.
     */
    interface MainModel extends IModel {

        Observable<ResultBean<List<BannerBean>>> getBanners(String type);

        /**
         * Model implements this through getNewUserGiftPopup.
         */
        Observable<ResultBean<PopupBean>> getPopup();

        /**
         * Whether the anti-addiction pop-up applies to this user.
         */
        Observable<ResultBean<Boolean>> getIndulgeState();

        Observable<ResultBean<HomeAlertBean>> getHomeAlert();

        /**
         * Front config values for the given keys.
         */
        Observable<ResultBean<Map<String, String>>> getIndulgeRule(String keys);

        Observable<ResultBean<InviteStateBean>> getInviteState();

        /**
         * Reports the app start; the reply is ignored.
         */
        Observable<ResultBean<Object>> ping();

        Observable<ResultBean<List<TaskBean>>> getTasks();
    }

    /**
     * What the main model class implements, under the ApiService names.
     */
    interface Model extends MainModel {

        /**
         * These five back the MainModel defaults below, so a model class implements them plus
         * getBanners, getHomeAlert and getInviteState.
         */
        Observable<ResultBean<PopupBean>> getNewUserGiftPopup();

        Observable<ResultBean<Boolean>> alterIndulgeAvoid();

        Observable<ResultBean<Map<String, String>>> getFrontConfig(String keys);

        Observable<ResultBean<Object>> reportAppStart();

        Observable<ResultBean<List<TaskBean>>> getTaskList();

        /**
         * Each override only forwards, so a presenter name and its ApiService name always map to
         * one request.
         */
        @Override
        default Observable<ResultBean<PopupBean>> getPopup() {
            return getNewUserGiftPopup();
        }

        /**
         * The anti-addiction state is read through alterIndulgeAvoid.
         */
        @Override
        default Observable<ResultBean<Boolean>> getIndulgeState() {
            return alterIndulgeAvoid();
        }

        @Override
        default Observable<ResultBean<Map<String, String>>> getIndulgeRule(String keys) {
            // keys are passed unchanged to getFrontConfig.
            return getFrontConfig(keys);
        }

        @Override
        default Observable<ResultBean<Object>> ping() {
            // The presenter's ping is the app start report.
            return reportAppStart();
        }

        @Override
        default Observable<ResultBean<List<TaskBean>>> getTasks() {
            return getTaskList();
        }
    }
}
