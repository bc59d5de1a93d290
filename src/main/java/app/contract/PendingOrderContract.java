package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.a_2;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Contract for listing paged pending orders and cancelling one.
 */
public interface PendingOrderContract {

    interface PendingOrderView<D> extends a_2<D> {

        /**
         * Receives the id of the order that was cancelled, so the view can drop it from the list.
         */
        void showCancelledOrder(final String orderId);
    }

    interface PendingOrderModel extends IModel {

        Observable<ResultBean<PageResultBean<PendingOrderBean>>> loadPendingOrders(Map<String, String> params);

        /**
         * Cancellation takes a complete url rather than an order id.
         */
        Observable<ResultBean<Object>> cancelPendingOrder(final String url);
    }
}
