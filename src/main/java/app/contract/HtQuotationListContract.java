package app.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * ============================================================================
 * Quotation list contract.
 * ============================================================================
 */
public interface HtQuotationListContract {

    /**
     * Model that loads contract prices for a single type per call.
     */
    interface HtQuotationListModel2 extends IModel {
        /**
         * The type string selects which price list is returned; results arrive as a plain list,
         * not paged.
         */
        Observable<ResultBean<List<HtContractPriceBean>>> fetchHtContractPrices(String type);
    }

    interface HtQuotationListView extends IView {
        void showHtContractPrices(List<HtContractPriceBean> priceList);
    }
}
