/*
 * Declares the pending order list. The view gets pages and failures through IListView and is told
 * which order was cancelled. The model's two defaults forward to getPendingOrders and cancelHung,
 * the only calls an implementation must write.
 */
package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PendingOrderContract {

    interface PendingOrderView<D> extends IListView<D> {

        /**
         * Receives the id of the cancelled order.
         */
        void showCancelledOrder(final String orderId);

        /**
         * One page of pending orders; hasNext tells whether another page can be requested.
         */
        default void showPendingOrders(boolean hasNext, List<D> orders) {
            // Forwards both arguments to IListView.onDataLoaded.
            onDataLoaded(hasNext, orders);
        }

        default void onPendingOrdersLoadFailed() {
            // Routes to IListView.onLoadFailed.
            onLoadFailed();
        }
    }

    interface PendingOrderModel extends IModel {

        default Observable<ResultBean<PageResultBean<PendingOrderBean>>> loadPendingOrders(Map<String, String> params) {
            // params pass through unchanged to getPendingOrders.
            return getPendingOrders(params);
        }

        default Observable<ResultBean<Object>> cancelPendingOrder(final String url) {
            // The url argument is passed on as cancelHung's hungId.
            return cancelHung(url);
        }

        /**
         * What the model class implements, under the ApiService names.
         */
        Observable<ResultBean<PageResultBean<PendingOrderBean>>> getPendingOrders(Map<String, String> params);

        Observable<ResultBean<Object>> cancelHung(String hungId);
    }
}
