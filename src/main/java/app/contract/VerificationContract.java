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

        Observable<ResultBean<String>> verifyCode(String phone, String inviteCode);

        /**
         * type tells the server which flow the code is being verified for.
         */
        Observable<ResultBean<String>> submitVerification(String phone, String verificationCode, String type);
    }
}
