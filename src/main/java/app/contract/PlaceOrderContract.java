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

/**
 * Contract for placing market and stop orders, with coupon and pending-order price range lookups.
 */
public interface PlaceOrderContract {

    interface PlaceOrderView extends IView {

        void showPlaceOrderStart();

        void showCoupons(List<CouponBean> coupons);

        void showNoCoupon();

        /**
         * Receives the allowed price range returned by loadHangRange for the chosen commodity.
         */
        void showHangRange(HangRangeBean hangRangeBean);

        void showPlaceOrderSuccess(PlaceOrderSuccessBean placeOrderSuccess);

        void showOrderError();

        void showOrderFlag(PlaceOrderFlagBean orderFlagBean);
    }

    interface PlaceOrderModel2 extends IModel {

        Observable<ResultBean<HangRangeBean>> loadHangRange(final String commodityId);

        /**
         * placeOrder and placeStopOrder both return the success bean, while submitOrder returns an
         * untyped result.
         */
        Observable<ResultBean<PlaceOrderSuccessBean>> placeOrder(final Map<String, Object> param);

        Observable<ResultBean<PlaceOrderFlagBean>> loadOrderFlag();

        /**
         * Coupons are loaded as a page here, but showCoupons receives a plain list.
         */
        Observable<ResultBean<PageResultBean<CouponBean>>> loadCoupons(final Map<String, String> params);

        Observable<ResultBean<Object>> submitOrder(final Map<String, Object> param);

        Observable<ResultBean<PlaceOrderSuccessBean>> placeStopOrder(final Map<String, Object> param);
    }
}
