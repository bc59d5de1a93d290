/*
 * Declares a paged discount coupon list. The model takes a string parameter map and returns one
 * PageResultBean page, and the view passes each page on to IListView.onDataLoaded.
 */
package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.DiscountCouponBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DiscountCouponContract {

    interface DiscountCouponView<D> extends IListView<D> {

        /**
         * One page of rows; hasNext tells whether another page can be requested.
         */
        default void showPage(boolean hasNext, List<D> list) {
            onDataLoaded(hasNext, list);
        }
    }

    interface DiscountCouponModel extends IModel {

        /**
         * Any page request travels inside the params map; no page number is a separate argument.
         */
        Observable<ResultBean<PageResultBean<DiscountCouponBean>>> loadDiscountCoupons(final Map<String,
                String> params);
    }
}
