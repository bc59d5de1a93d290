package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.a_2;
import com.smart.dntz.bean.FlowRecordBean;

import io.reactivex.Observable;

import java.util.Map;

public interface FlowRecordContract {
    /**
     * Type keys for loadFlowRecords that choose between recharge and withdraw records.
     */
    final String RECHARGE_TYPE = "type_recharge";
    final String WITHDRAW_TYPE = "type_withdraw";

    interface FlowRecordView<D> extends a_2<D> {

    }

    interface FlowRecordModel2 extends IModel {

        /**
         * type should be one of the constants above; params carry the paging and filter values.
         */
        Observable<ResultBean<PageResultBean<FlowRecordBean>>> loadFlowRecords(final String type,
                Map<String, String> params);
    }
}
