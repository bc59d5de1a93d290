/*
 * Declares the profile screen. The model fetches a string map for the given url argument, and the
 * view shows one notice string and a list of option strings.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ProfileContract {

    interface ProfileView extends IView {

        void showProfileNotice(final String configMonitorNextState);

        void showProfileOptions(final List<String> options);
    }

    interface ProfileModel extends IModel {

        Observable<ResultBean<Map<String, String>>> loadProfile(final String url);
    }
}
