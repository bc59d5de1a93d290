/*
 * Declares a list of financial events, loaded in one call by a type name and an int id and shown
 * through a plain IListView.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.FinancialEventBean;

import io.reactivex.Observable;

import java.util.List;

public interface FinancialEventContract {

    interface FinancialEventView<D> extends IListView<D> {

    }

    interface FinancialEventModel extends IModel {

        /**
         * Unlike FinancialDataContract, the int here is an id, not a page number. The reply is a
         * bare list with no paging data.
         */
        Observable<ResultBean<List<FinancialEventBean>>> loadFinancialEvents(final String typeName,
                                                                             final int id);

        /**
         * The presenter's name for loadFinancialEvents.
         */
        default Observable<ResultBean<List<FinancialEventBean>>> getFinancialEvents(String typeName, int id) {
            return loadFinancialEvents(typeName, id);
        }
    }
}
