/*
 * Declares a list screen for commodity prices. The view is the framework's generic IListView with
 * no extra methods, and the model fetches the whole price list in one call with no paging
 * arguments.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;

import io.reactivex.Observable;

import java.util.List;

public interface CommodityPriceContract {

    interface CommodityPriceView<D> extends IListView<D> {

    }

    interface CommodityPriceModel extends IModel {

        Observable<ResultBean<List<CommodityPriceBean>>> loadCommodityPrices();

        /**
         * The presenter's name for loadCommodityPrices.
         */
        default Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices() {
            // Only forwards, so an implementation overrides loadCommodityPrices alone.
            return loadCommodityPrices();
        }
    }
}
