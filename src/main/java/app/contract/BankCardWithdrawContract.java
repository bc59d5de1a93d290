/*
 * Declares the withdraw screen's view and model. The model has two layers of defaults, the loadX
 * names and the presenter names such as submitRealName, and all of them forward to six abstract
 * calls. An implementing class therefore supplies those six plus verifyBankCard, and every alias
 * follows them. Several aliases share a target: submitWithdraw and submitRealName both reach
 * verifyRealName, loadWithdrawFee and confirmAgreement both reach resetRealName. Likewise
 * loadVerifyCode and getRealNameStatus both reach sendRealNameCheckCode, and loadWithdrawInfo and
 * getDictTree both reach getFrontConfig.
 */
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

public interface BankCardWithdrawContract {

    interface BankCardWithdrawView extends IView {

        void showBankList();

        void showWithdrawSuccess();

        void showVerifyResult(final BankCardVerifyBean result, final String cardNo);

        void showRealNameInfo(final RealNameInfo realNameInfo);

        void showBankCards(final List<BankBean> banks);

        void showNotice(final String notice);

        void showWithdrawError(final String result);

        void showWithdrawReady();

        void showWithdrawState(final String configWithdrawNextState, final boolean enabled);

        void showRealNameRequired();

        /**
         * One part of the page has loaded (or failed); feeds the page load timing.
         */
        default void onDataLoaded(String key, boolean hasData) {
            // The key is passed on as the state string and hasData as the enabled flag, so a view
            // that only implements showWithdrawState still reacts to each loaded part.
            showWithdrawState(key, hasData);
        }
    }

    interface BankCardWithdrawModel extends IModel {

        default Observable<ResultBean<List<BankBean>>> loadBanks() {
            // Forwards to getBankList, so overriding getBankList changes what this returns too.
            return getBankList();
        }

        default Observable<ResultBean<Map<String, String>>> loadWithdrawInfo(final String value) {
            // The value goes through unchanged as getFrontConfig's keys string, the same request
            // getDictTree makes.
            return getFrontConfig(value);
        }

        default Observable<ResultBean<RealNameInfo>> loadRealNameInfo() {
            return getRealNameInfo();
        }

        Observable<ResultBean<BankCardVerifyBean>> verifyBankCard(final String value);

        default Observable<ResultBean<Object>> loadWithdrawFee() {
            // Returns the resetRealName call's Observable, the same request confirmAgreement
            // makes.
            return resetRealName();
        }

        default Observable<ResultBean<String>> loadVerifyCode() {
            // Returns the same sendRealNameCheckCode request as getRealNameStatus.
            return sendRealNameCheckCode();
        }

        default Observable<ResultBean<Object>> submitWithdraw(final Map<String, Object> params) {
            // The params map goes through unchanged to verifyRealName.
            return verifyRealName(params);
        }

        /**
         * What the model class implements, under the ApiService names.
         */
        Observable<ResultBean<List<BankBean>>> getBankList();

        /**
         * The reply map is keyed by string. Both loadWithdrawInfo and getDictTree feed their
         * argument here unchanged.
         */
        Observable<ResultBean<Map<String, String>>> getFrontConfig(String keys);

        Observable<ResultBean<RealNameInfo>> getRealNameInfo();

        Observable<ResultBean<Object>> resetRealName();

        Observable<ResultBean<String>> sendRealNameCheckCode();

        Observable<ResultBean<Object>> verifyRealName(Map<String, Object> params);

        /**
         * The presenter's names: submitting the real name verifies it, the status request sends
         * the check code, confirming the agreement resets (unbinds) the real name.
         */
        default Observable<ResultBean<Object>> submitRealName(Map<String, Object> params) {
            // Same target as submitWithdraw, so both names send one verification request.
            return verifyRealName(params);
        }

        default Observable<ResultBean<String>> getRealNameStatus() {
            return sendRealNameCheckCode();
        }

        default Observable<ResultBean<Object>> confirmAgreement() {
            return resetRealName();
        }

        default Observable<ResultBean<Map<String, String>>> getDictTree(String keys) {
            return getFrontConfig(keys);
        }
    }
}
