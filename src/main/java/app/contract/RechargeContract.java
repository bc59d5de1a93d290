/*
 * Declares the recharge screen. RechargeView takes each step's result: channels, amounts, limits,
 * the created recharge, its pay url and order number, config and error text. RechargeModel2 lists
 * the presenter-side calls, and Model maps every one of them onto one API-named method through a
 * default override. A model class therefore implements only the seven methods Model declares.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.PayChannelBean;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.bean.RechargeResultBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface RechargeContract {

    interface RechargeView extends IView {

        void showPayChannels(List<PayChannelBean> payChannelBeans);

        void showRechargeStart();

        /**
         * amount is the selected amount's text, and position is its index in the list
         * showRechargeAmounts received.
         */
        void showAmountSelected(final String amount, final int position);

        void showRechargeAmounts(final List<RechargeAmountBean> amountBeans);

        void showRechargeResult(final RechargeResultBean result);

        void showPayUrl(final String payUrl);

        /**
         * BigDecimal keeps the limit exact, and message is the text shown with it;
         * showMaximumAmount works the same way for the upper limit.
         */
        void showMinimumAmount(final BigDecimal minAmount, final String message);

        void showMaximumAmount(final BigDecimal maxAmount, final String message);

        default void showPayLoading() {
            // Shares one loading state with showSafeLoading, so an implementation writes only that
            // method.
            showSafeLoading();
        }

        /**
         * Blocks the screen while a recharge is being created; showRechargeStart ends it.
         */
        void showSafeLoading();

        void showRechargeError(final String message);

        void showPayState(final String configRechargeMaxState, final boolean enabled);

        /**
         * A boxed Boolean, so a null value can reach the view.
         */
        void showRechargeEnabled(final Boolean aBoolean);

        void showOrderNo(final String orderNo);

        void showPaymentInfo(final String info);

        void showConfigError(final String message);

        void showRechargeNotice(final String notice);

        void showRechargeLimit();

        void showRechargeCancelled();
    }

    interface RechargeModel2 extends IModel {

        Observable<ResultBean<List<PayChannelBean>>> loadPayChannels();

        /**
         * In Model this Boolean comes from the pay failed alert call.
         */
        Observable<ResultBean<Boolean>> checkRechargeEnabled();

        /**
         * Model answers it with a random recharge amount for the given pay type code, returned as
         * a string.
         */
        Observable<ResultBean<String>> loadRechargeOrder(final String value);

        /**
         * Model sends this to the first front config read and loadPaymentInfo to the second, so
         * the two never share one request.
         */
        Observable<ResultBean<Map<String, String>>> loadRechargeConfig(final String value);

        Observable<ResultBean<Map<String, String>>> loadPaymentInfo(final String value);

        /**
         * Takes the recharge's long id, which Model sends to syncRecharge as the flow id.
         */
        Observable<ResultBean<Object>> cancelRecharge(final long rechargeId);

        /**
         * amount travels as a string, and channelCode becomes recharge's pay type code.
         */
        Observable<ResultBean<RechargeResultBean>> submitRecharge(final String amount,
                                                                  final String channelCode);
    }

    /**
     * What the model class implements, under the ApiService names.
     */
    interface Model extends RechargeModel2 {
        Observable<ResultBean<List<PayChannelBean>>> getPayChannels();

        Observable<ResultBean<Boolean>> getPayFailedAlert();

        Observable<ResultBean<String>> getRandomRechargeAmount(String payTypeCode);

        Observable<ResultBean<Map<String, String>>> getFrontConfig(String keys);

        Observable<ResultBean<Map<String, String>>> getSecondFrontConfig(String keys);

        Observable<ResultBean<Object>> syncRecharge(long flowId);

        /**
         * The reply is the RechargeResultBean the view gets through showRechargeResult.
         */
        Observable<ResultBean<RechargeResultBean>> recharge(String amount, String payTypeCode);

        @Override
        default Observable<ResultBean<List<PayChannelBean>>> loadPayChannels() {
            return getPayChannels();
        }

        @Override
        default Observable<ResultBean<Boolean>> checkRechargeEnabled() {
            return getPayFailedAlert();
        }

        @Override
        default Observable<ResultBean<String>> loadRechargeOrder(String value) {
            return getRandomRechargeAmount(value);
        }

        @Override
        default Observable<ResultBean<Map<String, String>>> loadRechargeConfig(String value) {
            return getFrontConfig(value);
        }

        @Override
        default Observable<ResultBean<Map<String, String>>> loadPaymentInfo(String value) {
            return getSecondFrontConfig(value);
        }

        @Override
        default Observable<ResultBean<Object>> cancelRecharge(long rechargeId) {
            // The id passes through unchanged as the flow id.
            return syncRecharge(rechargeId);
        }

        @Override
        default Observable<ResultBean<RechargeResultBean>> submitRecharge(String amount, String channelCode) {
            // Arguments go across in the same order, amount first.
            return recharge(amount, channelCode);
        }
    }
}
