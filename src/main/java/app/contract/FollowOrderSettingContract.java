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

        /**
         * The presenter's names. A saved option keeps its new state; a failed one puts its switch
         * back.
         */
        default void showSettings(FollowOrderSettingInfo info) {
            showFollowOrderSetting(info);
        }

        default void onOptionOneUpdated(boolean isOn) {
            showFollowNotice(isOn);
        }

        default void onOptionOneUpdateFailed(boolean isOn) {
            showFollowToggle(isOn);
        }

        default void onOptionTwoUpdated(boolean isOn) {
            showFollowEnabled(isOn);
        }

        default void onOptionTwoUpdateFailed(boolean isOn) {
            showFollowStatus(isOn);
        }
    }

    interface FollowOrderSettingModel extends IModel {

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

        /**
         * The presenter's names: option one is "others may follow my orders" (enable), option two
         * the follow push (disable call); the value is 1 for on, 0 for off.
         */
        default Observable<ResultBean<FollowOrderSettingInfo>> getSettings() {
            return loadFollowOrderSetting();
        }

        default Observable<ResultBean<Object>> setOptionOne(int value) {
            return enableFollowOrder(value);
        }

        default Observable<ResultBean<Object>> setOptionTwo(int value) {
            return disableFollowOrder(value);
        }
    }
}
