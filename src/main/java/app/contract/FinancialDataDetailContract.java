/*
 * Declares a detail screen keyed by an int id. Both the view and the model carry a presenter-name
 * default that forwards to the abstract method. Implementations therefore write only
 * showFinancialDetail and loadFinancialDetail.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FinancialDataDetailBean;

import io.reactivex.Observable;

public interface FinancialDataDetailContract {

    interface FinancialDataDetailView extends IView {

        void showFinancialDetail(final FinancialDataDetailBean financialDataDetail);

        /**
         * The presenter's name for showFinancialDetail.
         */
        default void showFinancialDataDetail(FinancialDataDetailBean financialDataDetail) {
            showFinancialDetail(financialDataDetail);
        }
    }

    interface FinancialDataDetailModel extends IModel {

        Observable<ResultBean<FinancialDataDetailBean>> loadFinancialDetail(final int id);

        /**
         * The presenter's name for loadFinancialDetail.
         */
        default Observable<ResultBean<FinancialDataDetailBean>> getFinancialDataDetail(int id) {
            // Same id, same request as loadFinancialDetail.
            return loadFinancialDetail(id);
        }
    }
}
