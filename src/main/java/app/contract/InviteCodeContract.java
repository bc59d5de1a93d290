package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ============================================================================
 * Invite code contract.
 * ============================================================================
 */
public interface InviteCodeContract {

    /**
     * Sends one code per call; the result body is typed as Object, so only success or failure
     * matters.
     */
    interface InviteCodeModel2 extends IModel {
        Observable<ResultBean<Object>> submitAction(String code);
    }

    interface InviteCodeView extends IView {
        /**
         * Called once the code has been handled.
         */
        void onActionDone();

        /**
         * The presenter's name for onActionDone once the code is bound.
         */
        default void showBindSuccess() {
            onActionDone();
        }
    }

    /**
     * The call the presenter makes.
     */
    interface InviteCodeModel extends IModel {
        Observable<ResultBean<Object>> bindInviteCode(String code);
    }

    /**
     * What the model class implements; bindInviteCode is the same request.
     */
    interface Model extends InviteCodeModel {
        Observable<ResultBean<Object>> bindUserInvite(String code);

        @Override
        default Observable<ResultBean<Object>> bindInviteCode(String code) {
            return bindUserInvite(code);
        }
    }
}
