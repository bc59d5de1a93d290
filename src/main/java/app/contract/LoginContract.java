package app.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 登录Contract
 */
public interface LoginContract {

    /**
     * Callbacks for login and for sending a verification code.
     */
    interface LoginView extends IView {

        void showLoginSuccess();

        void showLoginFailed();

        void showCodeSent();

        /**
         * Called on each countdown step after a code has been sent.
         */
        void showCountdownTick();
    }

    interface LoginModel2 extends IModel {

        /**
         * Login sends the phone, password and invite code, and returns a token.
         */
        Observable<ResultBean<TokenBean>> login(String phone, String password, String inviteCode);

        /**
         * type tells the server which flow the code is requested for.
         */
        Observable<ResultBean<String>> sendVerifyCode(String phone, String type);
    }
}
