/*
 * Declares the order placing screen. PlaceOrderModel2 gives each call a load or submit name plus a
 * presenter name. Model, the layer a model class implements, routes those onto API-named methods,
 * so a call such as hangOrder passes through submitOrder to createHung. For the hang range and the
 * order flag the direction turns around: PlaceOrderModel2 makes the presenter name forward to the
 * load name, while Model makes the presenter name abstract again and the load name forward to it.
 * A Model class therefore implements six methods: placeOrder, getHangRange, getPlaceOrderFlag,
 * getNewUserCoupons, placeFollowTrade and createHung.
 */
package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PlaceOrderContract {

    interface PlaceOrderView extends IView {

        void showPlaceOrderStart();

        void showCoupons(List<CouponBean> coupons);

        void showNoCoupon();

        void showHangRange(HangRangeBean hangRangeBean);

        void showPlaceOrderSuccess(PlaceOrderSuccessBean placeOrderSuccess);

        void showHangOrderPlaced();

        void showOrderFlag(PlaceOrderFlagBean orderFlagBean);

        /**
         * An order the server refused, with its message.
         */
        default void showOrderErrorMessage(String message) {
            // Defaults to IView.showMessage, so override it to show refusals apart from other
            // messages.
            showMessage(message);
        }
    }

    interface PlaceOrderModel2 extends IModel {

        /**
         * Abstract in PlaceOrderModel2 but given a default in Model, so only a class implementing
         * PlaceOrderModel2 directly writes it.
         */
        Observable<ResultBean<HangRangeBean>> loadHangRange(final String commodityId);

        /**
         * Has no default in Model either, so the model class implements it under this name.
         */
        Observable<ResultBean<PlaceOrderSuccessBean>> placeOrder(final Map<String, Object> param);

        Observable<ResultBean<PlaceOrderFlagBean>> loadOrderFlag();

        Observable<ResultBean<PageResultBean<CouponBean>>> loadCoupons(final Map<String, String> params);

        Observable<ResultBean<Object>> submitOrder(final Map<String, Object> param);

        Observable<ResultBean<PlaceOrderSuccessBean>> placeStopOrder(final Map<String, Object> param);

        /**
         * The presenter's names for the calls above.
         */
        default Observable<ResultBean<PlaceOrderSuccessBean>> createOrder(Map<String, Object> param) {
            // createOrder and placeOrder always send the same request.
            return placeOrder(param);
        }

        /**
         * followOrder ends at placeFollowTrade in Model, by way of placeStopOrder.
         */
        default Observable<ResultBean<PlaceOrderSuccessBean>> followOrder(Map<String, Object> param) {
            return placeStopOrder(param);
        }

        default Observable<ResultBean<Object>> hangOrder(Map<String, Object> param) {
            return submitOrder(param);
        }

        /**
         * In Model, getCoupons ends at getNewUserCoupons, by way of loadCoupons.
         */
        default Observable<ResultBean<PageResultBean<CouponBean>>> getCoupons(Map<String, String> params) {
            return loadCoupons(params);
        }

        /**
         * In PlaceOrderModel2 this forwards to loadHangRange; Model overrides it as abstract and
         * turns the direction around.
         */
        default Observable<ResultBean<HangRangeBean>> getHangRange(String commodityId) {
            return loadHangRange(commodityId);
        }

        default Observable<ResultBean<PlaceOrderFlagBean>> getPlaceOrderFlag() {
            return loadOrderFlag();
        }
    }

    /**
     * What the model class implements, under the ApiService names: a follow trade is the
     * placeStopOrder call, a hang order the submitOrder call.
     */
    interface Model extends PlaceOrderModel2 {
        /**
         * Redeclared abstract so the default in PlaceOrderModel2 no longer applies. Without this
         * line, getHangRange and loadHangRange would be two defaults calling each other without
         * end.
         */
        @Override
        Observable<ResultBean<HangRangeBean>> getHangRange(String commodityId);

        /**
         * Same reversal for the order flag, for the same reason: getPlaceOrderFlag and
         * loadOrderFlag would otherwise call each other endlessly.
         */
        @Override
        Observable<ResultBean<PlaceOrderFlagBean>> getPlaceOrderFlag();

        Observable<ResultBean<PageResultBean<CouponBean>>> getNewUserCoupons(Map<String, String> params);

        Observable<ResultBean<PlaceOrderSuccessBean>> placeFollowTrade(Map<String, Object> params);

        Observable<ResultBean<Object>> createHung(Map<String, Object> params);

        @Override
        default Observable<ResultBean<HangRangeBean>> loadHangRange(String commodityId) {
            // Safe only because getHangRange is abstract in Model, so this call reaches the
            // class's own implementation.
            return getHangRange(commodityId);
        }

        @Override
        default Observable<ResultBean<PlaceOrderFlagBean>> loadOrderFlag() {
            return getPlaceOrderFlag();
        }

        @Override
        default Observable<ResultBean<PageResultBean<CouponBean>>> loadCoupons(Map<String, String> params) {
            // Coupons for an order come from the new-user coupon list, so getCoupons and
            // loadCoupons both end there.
            return getNewUserCoupons(params);
        }

        @Override
        default Observable<ResultBean<Object>> submitOrder(Map<String, Object> param) {
            // hangOrder reaches createHung through this override, with the map unchanged.
            return createHung(param);
        }

        @Override
        default Observable<ResultBean<PlaceOrderSuccessBean>> placeStopOrder(Map<String, Object> param) {
            // followOrder reaches placeFollowTrade through this override, with the map unchanged.
            return placeFollowTrade(param);
        }
    }
}
