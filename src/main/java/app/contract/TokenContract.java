/*
 * Declares the login requests and their view callbacks. Captcha requests return a String body, the
 * three login variants and refreshToken return a TokenBean, and logout returns an untyped Object.
 * Every method is abstract, so the model and view classes supply all of them.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.TokenBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ============================================================================
 * Token contract.
 * ============================================================================
 */
public interface TokenContract {

    interface TokenModel extends IModel {
        Observable<ResultBean<String>> fetchCaptcha(String phone, String action);
        Observable<ResultBean<TokenBean>> fetchTokenByCode(String phone, String code, String inviteCode, String openId);
        Observable<ResultBean<TokenBean>> fetchTokenByPhone(String phone,  String smsCode, String action, String inviteCode);
        Observable<ResultBean<TokenBean>> fetchTokenByPassword(String phone, String pwd, String inviteCode);
        Observable<ResultBean<TokenBean>> refreshToken(String header, String smCode);
        Observable<ResultBean<Object>> logout();
    }

    /**
     * Every callback is abstract; only showTokenError carries data, a message string.
     */
    interface TokenView extends IView {
        void onLoginSuccess();
        void showTokenError(String message);
        void onRefreshDone();
        void onCodeSent();
        void onCaptchaDone();
        void onLogoutDone();
    }
}
