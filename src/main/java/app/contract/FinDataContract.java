/*
 * Declares a list screen for financial data rows, fetched in one unpaged call and shown through
 * the framework's IListView.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.FinDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface FinDataContract {

    interface FinDataView<D> extends IListView<D> {

    }

    interface FinDataModel extends IModel {

        Observable<ResultBean<List<FinDataBean>>> loadFinData();

        /**
         * The presenter's name for loadFinData.
         */
        default Observable<ResultBean<List<FinDataBean>>> getFinData() {
            // Overriding loadFinData is enough, since this alias follows it.
            return loadFinData();
        }
    }
}
