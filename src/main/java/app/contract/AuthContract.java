/*
 * Declares the auth screen. The model turns a request id and an outer token into a token result,
 * and logs in with a password and a step string. The view shows success or error text.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AuthContract {

    interface AuthView extends IView {

        void showAuthSuccess(String message);

        void showAuthError(String message);
    }

    interface AuthModel extends IModel {

        Observable<ResultBean<TokenBean>> loadAuthToken(String requestId, String outerToken);

        Observable<ResultBean<String>> loginWithPassword(String password, String step);
    }
}
