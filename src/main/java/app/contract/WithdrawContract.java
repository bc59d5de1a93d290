/*
 * Declares the withdraw page's requests and how their results reach the screen. WithdrawModel
 * gives each request two or three names: the fetch and get aliases are defaults that forward to
 * the ApiService-named abstract methods. A model class therefore implements those six plus
 * submitWithdraw. View2 lists the callbacks the presenter uses, and WithdrawView supplies defaults
 * for all of them except showBanners, mapping each onto the activity's own methods or onto IView's
 * loading and message methods. An activity implementing WithdrawView writes showBanners and the
 * methods WithdrawView declares.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ============================================================================
 * Withdraw contract.
 * ============================================================================
 */
public interface WithdrawContract {

    interface WithdrawModel extends IModel {
        /**
         * fieldId is passed through as calculateWithdrawFee's payWayType argument.
         */
        default Observable<ResultBean<WithdrawFeeBean>> requestWithdrawFee(BigDecimal amount, String fieldId) {
            return calculateWithdrawFee(amount, fieldId);
        }
        default Observable<ResultBean<List<WithdrawChannelBean>>> fetchWithdrawChannels() {
            return getWithdrawChannels();
        }
        default Observable<ResultBean<List<BannerBean>>> fetchBanners(String location) {
            return getBanners(location);
        }
        default Observable<ResultBean<UserBalanceBean>> fetchUserBalance() {
            return getUsableBalance();
        }
        /**
         * The only request without an alias; it is abstract, so every model class implements it
         * directly. The amount travels as a String here, while the fee request takes a BigDecimal.
         */
        Observable<ResultBean<String>> submitWithdraw(String channel, String amount, String fundPassword);
        default Observable<ResultBean<Map<String, String>>> fetchPaySettings(String key) {
            return getFrontConfig(key);
        }
        default Observable<ResultBean<RealNameInfo>> fetchRealNameInfo() {
            return getRealNameInfo();
        }

        /**
         * What the model class implements, under the ApiService names.
         */
        Observable<ResultBean<WithdrawFeeBean>> calculateWithdrawFee(BigDecimal amount, String payWayType);

        Observable<ResultBean<List<WithdrawChannelBean>>> getWithdrawChannels();

        Observable<ResultBean<List<BannerBean>>> getBanners(String type);

        Observable<ResultBean<UserBalanceBean>> getUsableBalance();

        Observable<ResultBean<Map<String, String>>> getFrontConfig(String keys);

        Observable<ResultBean<RealNameInfo>> getRealNameInfo();

        /**
         * The presenter's names: the fee, the config keys, the real-name (fund account) record and
         * the usable balance.
         */
        default Observable<ResultBean<WithdrawFeeBean>> getWithdrawFee(BigDecimal amount, String payWayType) {
            return calculateWithdrawFee(amount, payWayType);
        }

        default Observable<ResultBean<Map<String, String>>> getConfigs(String keys) {
            return getFrontConfig(keys);
        }

        default Observable<ResultBean<RealNameInfo>> getFundAccount() {
            return getRealNameInfo();
        }

        default Observable<ResultBean<UserBalanceBean>> getUserBalance() {
            return getUsableBalance();
        }
    }

    interface View2 extends IView {
        void onRequestEnded();
        void showRealNameInfo(RealNameInfo info);
        void showBanners(List<BannerBean> banners);
        void showUserBalance(UserBalanceBean userBalance);
        void showWithdrawChannels(List<WithdrawChannelBean> channels);
        void showEmptyChannels();
        void showWithdrawFee(BigDecimal withdrawFee);
        void showWithdrawTip(String tip);
        void setBusy(String msg, boolean show);
        void showPaySettings(String key);
        void showWithdrawSuccess();
        void onWithdrawFinished();
        void showNotice(String message);

        /**
         * The calls WithdrawPresenter makes.
         */
        void showContent();

        /**
         * The page's core data has loaded (or failed); feeds the page load timing.
         */
        void onDataLoaded(String key, boolean success);

        void showWithdrawTips(String tips);

        void showCantWithdrawAmountInfo(String info);

        void onWithdrawSuccess(String result);

        void onWithdrawFailed();

        /**
         * The withdrawal needs an SMS check code.
         */
        void onErrorCode940();

        /**
         * The check code was refused; its message is already shown.
         */
        void onErrorCode923();
    }

    /**
     * What WithdrawActivity implements; the presenter's calls map onto it.
     */
    interface WithdrawView extends View2 {

        /**
         * The activity-side names that WithdrawView's defaults call; implementing these plus
         * showBanners is enough to satisfy View2.
         */
        void setRealNameInfo(RealNameInfo realNameInfo);

        void showBalance(UserBalanceBean balance);

        void setChannels(List<WithdrawChannelBean> channels);

        void showServiceCharge(BigDecimal serviceCharge);

        /**
         * Shows the cards once the real-name record and the channels are known.
         */
        void showBankCards();

        void showWarmPrompt(String warmPrompt);

        /**
         * The reason some amount cannot be withdrawn, shown on request.
         */
        void setWithdrawReason(String reason);

        void trackEvent(String action, boolean success);

        void showCheckCodeDialog();

        void showRetainDialog(String message);

        void onWithdrawSuccess();

        /**
         * Reloads the withdraw info and clears the amount.
         */
        void onWithdrawSubmitted();

        @Override
        default void showContent() {
            showBankCards();
        }

        @Override
        default void onDataLoaded(String key, boolean success) {
            // Forwards both arguments unchanged, so trackEvent receives a failure as success false
            // rather than through a separate call.
            trackEvent(key, success);
        }

        @Override
        default void showWithdrawTips(String tips) {
            showWarmPrompt(tips);
        }

        @Override
        default void showCantWithdrawAmountInfo(String info) {
            setWithdrawReason(info);
        }

        @Override
        default void onWithdrawSuccess(String result) {
            // Drops the result string and calls the no-argument overload; Java picks it by arity,
            // so the two onWithdrawSuccess methods do not call each other in a loop.
            onWithdrawSuccess();
        }

        @Override
        default void onWithdrawFailed() {
            // Failure takes the same path as onWithdrawFinished, so the page after a refused
            // withdrawal is reset the same way as after a completed one.
            onWithdrawSubmitted();
        }

        @Override
        default void onErrorCode940() {
            // Codes 940 and 923 both open the same dialog, so a refused code leads straight back
            // to code entry.
            showCheckCodeDialog();
        }

        @Override
        default void onErrorCode923() {
            showCheckCodeDialog();
        }

        @Override
        default void showRealNameInfo(RealNameInfo info) {
            setRealNameInfo(info);
        }

        @Override
        default void showUserBalance(UserBalanceBean userBalance) {
            showBalance(userBalance);
        }

        @Override
        default void showWithdrawChannels(List<WithdrawChannelBean> channels) {
            setChannels(channels);
        }

        @Override
        default void showEmptyChannels() {
            // Passes a fresh empty list instead of null, so setChannels sees no channels as an
            // ordinary list of size 0.
            setChannels(new ArrayList<>());
        }

        @Override
        default void showWithdrawFee(BigDecimal withdrawFee) {
            showServiceCharge(withdrawFee);
        }

        @Override
        default void showWithdrawTip(String tip) {
            showWarmPrompt(tip);
        }

        @Override
        default void onRequestEnded() {
            // Ending a request hides loading, the same state that setBusy with show false reaches.
            hideLoading();
        }

        @Override
        default void setBusy(String msg, boolean show) {
            // The message text is not used; show true maps to IView's showLoading and false to
            // hideLoading.
            if (show) {
                showLoading();
            } else {
                hideLoading();
            }
        }

        /**
         * Empty: the pay-settings key is not shown unless an activity overrides this.
         */
        @Override
        default void showPaySettings(String key) {
        }

        @Override
        default void showWithdrawSuccess() {
            onWithdrawSuccess();
        }

        @Override
        default void onWithdrawFinished() {
            onWithdrawSubmitted();
        }

        @Override
        default void showNotice(String message) {
            showMessage(message);
        }
    }
}
