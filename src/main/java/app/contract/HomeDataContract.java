/*
 * Declares the requests behind a home page and the view callbacks for their results. Every model
 * method is abstract and returns an Observable of a ResultBean. The view methods take the same
 * bean types the model returns for the alert, popup, invite state and banners. onRewardClaimed
 * takes nothing, matching claimReward's untyped Object body.
 */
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
 * ============================================================================
 * Home 1 contract.
 * ============================================================================
 */
public interface HomeDataContract {

    interface HomeDataModel extends IModel {
        Observable<ResultBean<HomeAlertBean>> fetchHomeAlert();
        Observable<ResultBean<Boolean>> fetchCheckInState();
        /**
         * Names a settings group and gets its values back as a String-to-String map.
         */
        Observable<ResultBean<Map<String, String>>> fetchSettings(String setName);
        Observable<ResultBean<List<BannerBean>>> fetchBanners(String location);
        Observable<ResultBean<List<TaskBean>>> fetchTasks();
        Observable<ResultBean<Object>> claimReward();
        Observable<ResultBean<PopupBean>> fetchPopup();
        Observable<ResultBean<InviteStateBean>> fetchInviteState();
    }

    interface HomeDataView extends IView {
        void showHomeAlert(HomeAlertBean alert);
        void showPopup(PopupBean popup);
        void showInviteState(InviteStateBean stateBean);
        void showBanners(List<BannerBean> banners);
        void onRewardClaimed();
    }
}
