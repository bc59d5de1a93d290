package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 验证码Contract
 */
public interface VerificationContract {

    /**
     * Callbacks for the verification-code flow.
     */
    interface VerificationView extends IView {

        /**
         * Receives the invite code returned after a successful check.
         */
        void showVerifyResult(String inviteCode);

        void showCountdown();

        void showVerifyError();
    }

    interface VerificationModel extends IModel {

        default Observable<ResultBean<String>> verifyCode(String phone, String inviteCode) {
            return sendCheckCode(phone, inviteCode);
        }

        /**
         * type tells the server which flow the code is being verified for.
         */
        default Observable<ResultBean<String>> submitVerification(String phone, String verificationCode, String type) {
            return resetPassword(phone, verificationCode, type);
        }

        /**
         * What the model class implements, under the ApiService names: a check code of the given
         * type, and the password reset with that code.
         */
        Observable<ResultBean<String>> sendCheckCode(String mobile, String checkCodeType);

        Observable<ResultBean<String>> resetPassword(String mobile, String checkCode, String password);
    }
}
