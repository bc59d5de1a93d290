/*
 * Declares how one channel's contract prices are requested and shown. A presenter holding
 * HtQuotationListModel calls getHtQuotations, which Model's default forwards to
 * getHtContractPrices, so a model class implements only that method. On the view side,
 * showHtContractPrices forwards to showHtQuotations, the one list method a view must supply.
 */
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
     * Separate request interface under a fetch name; it is not related to HtQuotationListModel by
     * inheritance.
     */
    interface HtQuotationListModel2 extends IModel {
        Observable<ResultBean<List<HtContractPriceBean>>> fetchHtContractPrices(String type);
    }

    interface HtQuotationListView extends IView {
        default void showHtContractPrices(List<HtContractPriceBean> priceList) {
            showHtQuotations(priceList);
        }

        void showHtQuotations(List<HtContractPriceBean> list);
    }

    /**
     * The call the presenter makes: the prices of one channel.
     */
    interface HtQuotationListModel extends IModel {
        Observable<ResultBean<List<HtContractPriceBean>>> getHtQuotations(String channel);
    }

    /**
     * What the model class implements; getHtQuotations is the same request.
     */
    interface Model extends HtQuotationListModel {
        Observable<ResultBean<List<HtContractPriceBean>>> getHtContractPrices(String channel);

        @Override
        default Observable<ResultBean<List<HtContractPriceBean>>> getHtQuotations(String channel) {
            return getHtContractPrices(channel);
        }
    }
}
