/*
 * Declares the paged pending-order request and a list view for its results. Both
 * fetchPendingOrders and getHangOrders are defaults forwarding to loadHangOrderRecords. A model
 * class therefore implements that one method, and every caller name reaches the same request with
 * the parameter map passed unchanged.
 */
package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * ============================================================================
 * Hang order records contract.
 * ============================================================================
 */
public interface HangOrderRecordContract {

    interface HangOrderRecordModel extends IModel {
        default Observable<ResultBean<PageResultBean<PendingOrderBean>>> fetchPendingOrders(Map<String, String> params) {
            return loadHangOrderRecords(params);
        }

        /**
         * What the model class implements.
         */
        Observable<ResultBean<PageResultBean<PendingOrderBean>>> loadHangOrderRecords(Map<String, String> params);

        /**
         * The presenter's name for the same request.
         */
        default Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHangOrders(Map<String, String> params) {
            return loadHangOrderRecords(params);
        }
    }

    /**
     * Adds nothing to IListView; D is the row type the list shows.
     */
    interface HangOrderRecordView<D> extends IListView<D> {
    }
}
