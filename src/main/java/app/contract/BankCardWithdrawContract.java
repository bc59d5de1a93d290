package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BankBean;
import com.smart.dntz.bean.BankCardVerifyBean;
import com.smart.dntz.bean.RealNameInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Contract for withdrawing to a bank card, including the card and real-name checks.
 */
public interface BankCardWithdrawContract {

    interface BankCardWithdrawView extends IView {

        void showBankList();

        void showWithdrawSuccess();

        /**
         * The card number comes back with the verification result so the view can tie them
         * together.
         */
        void showVerifyResult(final BankCardVerifyBean result, final String cardNo);

        void showRealNameInfo(final RealNameInfo realNameInfo);

        void showBankCards(final List<BankBean> banks);

        void showNotice(final String notice);

        void showWithdrawError(final String result);

        void showWithdrawReady();

        /**
         * Pairs a state key with a flag that switches the withdraw action on or off.
         */
        void showWithdrawState(final String configWithdrawNextState, final boolean enabled);

        void showRealNameRequired();
    }

    interface BankCardWithdrawModel extends IModel {

        Observable<ResultBean<List<BankBean>>> loadBanks();

        /**
         * The value argument selects which withdraw info map is returned.
         */
        Observable<ResultBean<Map<String, String>>> loadWithdrawInfo(final String value);

        Observable<ResultBean<RealNameInfo>> loadRealNameInfo();

        Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(final String value);

        /**
         * The fee result is untyped and must be cast by the caller.
         */
        Observable<ResultBean<Object>> loadWithdrawFee();

        Observable<ResultBean<String>> loadVerifyCode();

        /**
         * Withdraw fields are sent as an object map.
         */
        Observable<ResultBean<Object>> submitWithdraw(final Map<String, Object> params);
    }
}
