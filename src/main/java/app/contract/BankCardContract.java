/*
 * Declares the bank card screen's view and model. The model returns each server call as an RxJava
 * Observable of ResultBean: the bank list, bank info by type, real-name info, card verification, a
 * verify code, card submit, recharge and delete. The view receives each result through its own
 * show method. The showErrorMessage default routes to the inherited showMessage, so an
 * implementation only overrides it to show errors differently.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface BankCardContract {

    interface BankCardView extends IView {

        void showBankList();

        void showSubmitSuccess();

        void showVerifyResult(final BankCardVerifyBean result, final String cardNo);

        void showRealNameInfo(final RealNameInfo realNameInfo);

        void showRealNameRequired();

        void showBankCards(final List<BankBean> banks);

        void showVerifyPending();

        void showRechargeResult(final RechargeResultBean result);

        void showRechargeError(final String orderNo);

        void showNotice(final String notice);

        /**
         * A failed request's message.
         */
        default void showErrorMessage(String message) {
            // Falls through to IView.showMessage, so a failed request looks like any other message
            // unless this is overridden.
            showMessage(message);
        }
    }

    interface BankCardModel extends IModel {

        Observable<ResultBean<List<BankBean>>> loadBanks();

        Observable<ResultBean<Map<String, String>>> loadBankInfo(final String type);

        Observable<ResultBean<RealNameInfo>> loadRealNameInfo();

        Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(final String cardNo);

        Observable<ResultBean<String>> loadVerifyCode();

        Observable<ResultBean<Object>> submitBankCard(final Map<String, Object> params);

        /**
         * The deposit amount goes as a string together with the bank code, and the reply carries
         * the RechargeResultBean the view shows.
         */
        Observable<ResultBean<RechargeResultBean>> submitRecharge(final String deposit, final String bankCode);

        /**
         * The card is picked by its numeric long id, unlike verifyBankCard, which takes the card
         * number string.
         */
        Observable<ResultBean<Object>> deleteBankCard(final long id);
    }
}
