package app.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.a_2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for loading the full list of commodity prices.
 */
public interface CommodityPriceContract {

    interface CommodityPriceView<D> extends a_2<D> {

    }

    interface CommodityPriceModel extends IModel {

        /**
         * Returns every price in one list, with no paging or filter.
         */
        Observable<ResultBean<List<CommodityPriceBean>>> loadCommodityPrices();
    }
}
