/*
 * Declares an account info screen. The model fetches a string-to-string map for one string
 * argument, and the view shows a list of option strings.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AccountInfoContract {

    interface AccountInfoModel extends IModel {

        Observable<ResultBean<Map<String, String>>> loadAccountInfo(String data);
    }

    interface AccountInfoView extends IView {

        void showAccountOptions(List<String> options);
    }
}
