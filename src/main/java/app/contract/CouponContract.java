/*
 * Declares the coupon list screen. The model loads one page of coupons from a flag and a string
 * parameter map, and claims or uses a coupon by its id. The view passes pages on to
 * IListView.onDataLoaded.
 */
package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.CouponBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import java.util.List;

public interface CouponContract {

    public interface CouponView<D> extends IListView<D> {

        void showCoupons();

        /**
         * One page of coupons; hasNext tells whether another page can be requested.
         */
        default void showPage(boolean hasNext, List<D> list) {
            onDataLoaded(hasNext, list);
        }
    }

    public interface CouponModel extends IModel {

        Observable<ResultBean<PageResultBean<CouponBean>>> loadCoupons(boolean isNew, @FieldMap Map<String
                , String> params);

        /**
         * Both coupon actions take a boxed Integer id and report only success or failure through
         * ResultBean<Object>.
         */
        Observable<ResultBean<Object>> receiveCoupon(Integer couponId);

        Observable<ResultBean<Object>> useCoupon(Integer couponId);
    }
}
