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

        /**
         * The login screen's names: a sent code (the server's reply, may be null), a failed send,
         * a login result, a registration done, and the prompt to register (code 424).
         */
        default void onCheckCode(String checkCode) {
            showCodeSent();
        }

        default void onCheckCodeFailed() {
        }

        default void onLoginSuccess() {
            showLoginSuccess();
        }

        default void onLoginFailed() {
            showLoginFailed();
        }

        default void onRegisterSuccess() {
            showLoginSuccess();
        }

        void showRegisterDialog();
    }

    interface LoginModel2 extends IModel {

        /**
         * Login sends the phone, password and check code, and returns a token.
         */
        Observable<ResultBean<TokenBean>> login(String phone, String password, String checkCode);

        /**
         * type tells the server which flow the code is requested for.
         */
        Observable<ResultBean<String>> sendVerifyCode(String phone, String type);
    }

    /**
     * The calls LoginPresenter makes: a check code, SMS login (three fields), password login, the
     * one-tap login with the app id, the start report and registration with an invite code.
     */
    interface LoginModel extends IModel {

        Observable<ResultBean<String>> getCheckCode(String phone, String type);

        Observable<ResultBean<TokenBean>> login(String phone, String checkCode, String inviteCode);

        Observable<ResultBean<TokenBean>> loginByPhone(String phone, String password);

        Observable<ResultBean<TokenBean>> loginWithAppId(String processId, String token, String authCode, String appId);

        Observable<ResultBean<Object>> ping();

        Observable<ResultBean<TokenBean>> register(String phone, String password, String checkCode, String inviteCode);
    }

    /**
     * What the login model class implements, under the ApiService names; the presenter names map
     * onto them.
     */
    interface Model extends LoginModel {

        Observable<ResultBean<String>> sendCheckCode(String mobile, String checkCodeType);

        Observable<ResultBean<TokenBean>> loginBySmsNew(String mobile, String checkCode, String inviteCode);

        Observable<ResultBean<TokenBean>> loginByPassword(String mobile, String password);

        Observable<ResultBean<TokenBean>> loginByGeeTestOne(String processId, String token, String authCode, String appId);

        Observable<ResultBean<TokenBean>> registerNew(String mobile, String password, String checkCode, String inviteCode);

        Observable<ResultBean<Object>> reportAppStart();

        @Override
        default Observable<ResultBean<String>> getCheckCode(String phone, String type) {
            return sendCheckCode(phone, type);
        }

        @Override
        default Observable<ResultBean<TokenBean>> login(String phone, String checkCode, String inviteCode) {
            return loginBySmsNew(phone, checkCode, inviteCode);
        }

        @Override
        default Observable<ResultBean<TokenBean>> loginByPhone(String phone, String password) {
            return loginByPassword(phone, password);
        }

        @Override
        default Observable<ResultBean<TokenBean>> loginWithAppId(String processId, String token, String authCode, String appId) {
            return loginByGeeTestOne(processId, token, authCode, appId);
        }

        @Override
        default Observable<ResultBean<TokenBean>> register(String phone, String password, String checkCode, String inviteCode) {
            return registerNew(phone, password, checkCode, inviteCode);
        }

        @Override
        default Observable<ResultBean<Object>> ping() {
            return reportAppStart();
        }
    }

    /**
     * What the older register model implements: a check code and registration without an invite
     * code. RegisterPresenter's login(phone, password, checkCode) registers.
     */
    interface RegisterModel extends LoginModel2 {

        Observable<ResultBean<String>> sendCheckCode(String mobile, String checkCodeType);

        Observable<ResultBean<TokenBean>> register(String mobile, String password, String checkCode);

        @Override
        default Observable<ResultBean<String>> sendVerifyCode(String phone, String type) {
            return sendCheckCode(phone, type);
        }

        @Override
        default Observable<ResultBean<TokenBean>> login(String phone, String password, String checkCode) {
            return register(phone, password, checkCode);
        }
    }
}
