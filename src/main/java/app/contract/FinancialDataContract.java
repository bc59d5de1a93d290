/*
 * Declares a financial data list loaded by type name and page number, with a plain IListView as
 * its view.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.FinancialDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface FinancialDataContract {

    interface FinancialDataView<D> extends IListView<D> {

    }

    interface FinancialDataModel extends IModel {

        /**
         * pageNo is passed straight through. The reply is a bare list, so no total or next-page
         * flag comes back with it.
         */
        Observable<ResultBean<List<FinancialDataBean>>> loadFinancialData(final String typeName,
                                                                          final int pageNo);

        /**
         * The presenter's name for loadFinancialData.
         */
        default Observable<ResultBean<List<FinancialDataBean>>> getFinancialData(String typeName, int pageNo) {
            // Forwards both arguments in the same order.
            return loadFinancialData(typeName, pageNo);
        }
    }
}
