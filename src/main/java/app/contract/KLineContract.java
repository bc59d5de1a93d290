/*
 * Declares the chart screen. The model fetches time-line points, K-line candles for a line type, a
 * single commodity price and a contract price. The view gets each list back together with the
 * commodity id it was fetched for.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.AbPriceBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.constant.LineType;

import io.reactivex.Observable;

import java.util.List;

public interface KLineContract {

    interface KLineView extends IView {

        /**
         * commodityId comes back with the data so the view can tell which commodity the points
         * belong to.
         */
        void showTimeLines(List<TLineBean> timeLines, String commodityId);

        void showAbPrice(AbPriceBean abPriceBean, String commodityId);

        /**
         * lineType is the LineType enum here, while loadKLines takes the line type as a String.
         */
        void showKLines(List<KLineBean> kLines, String commodityId, LineType lineType);
    }

    interface KLineModel extends IModel {

        Observable<ResultBean<List<TLineBean>>> loadTimeLines(boolean isIncClick, String commodityId);

        Observable<ResultBean<List<KLineBean>>> loadKLines(boolean isIncClick, String commodityId,
                                                           String lineType);

        /**
         * Takes a price id and returns one CommodityPriceBean, not a list.
         */
        Observable<ResultBean<CommodityPriceBean>> loadCommodityPrice(String priceId);

        /**
         * Two string ids go in, and one HtContractPriceBean comes back.
         */
        Observable<ResultBean<HtContractPriceBean>> loadCommodityContract(String accessKeyId,
                                                                          String promotionId);
    }
}
