package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FollowOrderSettingInfo;

import io.reactivex.Observable;

/**
 * Contract for the follow-order settings screen and its enable and disable actions.
 */
public interface FollowOrderSettingContract {

    interface FollowOrderSettingView extends IView {

        void showFollowNotice(final boolean notice);

        void showFollowEnabled(final boolean enabled);

        void showFollowOrderSetting(final FollowOrderSettingInfo followOrderSetting);

        void showFollowToggle(final boolean toggle);

        void showFollowStatus(final boolean status);
    }

    interface FollowOrderSettingModel2 extends IModel {

        /**
         * Loads the current settings, which are passed to showFollowOrderSetting.
         */
        Observable<ResultBean<FollowOrderSettingInfo>> loadFollowOrderSetting();

        /**
         * Enable and disable both take the numeric id of the follow setting and return untyped
         * results.
         */
        Observable<ResultBean<Object>> enableFollowOrder(final int id);

        Observable<ResultBean<Object>> disableFollowOrder(final int id);
    }
}
