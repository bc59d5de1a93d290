/*
 * Declares a generic request pair. The model sends a string parameter map and gets a string back,
 * and the view only has a refreshing state.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface StringRequestContract {

    interface StringRequestView extends IView {

        void showRefreshing();
    }

    interface StringRequestModel extends IModel {

        Observable<ResultBean<String>> requestStringData(Map<String, String> params);
    }
}
