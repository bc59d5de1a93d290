/*
 * Declares a paged money-flow record list and the two type strings that select its kind.
 */
package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.FlowRecordBean;

import io.reactivex.Observable;

import java.util.Map;

public interface FlowRecordContract {
    /**
     * One of the two values for loadFlowRecords' type. Interface fields are implicitly public
     * static final.
     */
    final String RECHARGE_TYPE = "type_recharge";
    /**
     * The other type value, for withdraw records.
     */
    final String WITHDRAW_TYPE = "type_withdraw";

    interface FlowRecordView<D> extends IListView<D> {

    }

    interface FlowRecordModel extends IModel {

        /**
         * type picks the record kind, one of the two constants above, and params carries the
         * remaining request fields.
         */
        Observable<ResultBean<PageResultBean<FlowRecordBean>>> loadFlowRecords(final String type,
                Map<String, String> params);

        /**
         * The presenter's name for loadFlowRecords.
         */
        default Observable<ResultBean<PageResultBean<FlowRecordBean>>> getFlowRecords(String type, Map<String, String> params) {
            return loadFlowRecords(type, params);
        }
    }
}
