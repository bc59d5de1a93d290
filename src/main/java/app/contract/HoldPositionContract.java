/*
 * Declares the open positions screen. The view receives the position list through IListView, plus
 * separate results for market status, cancel and close. The model's five defaults forward to five
 * abstract calls named after the server API, so only those need implementing.
 */
package app.contract;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.MarketStatusOption;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface HoldPositionContract {

    interface HoldPositionView<D> extends IListView<D> {

        /**
         * statusOption tells which status case applies, and data carries the payload that goes
         * with it, typed as Object.
         */
        void showMarketStatus(MarketStatusOption statusOption, Object data);

        void showCancelResult(String msg);

        void showCloseResult(String msg);

        void showOverNightCancelled(String orderId);

        /**
         * The open positions; hasNext tells whether another page can be requested.
         */
        default void showPositions(boolean hasNext, List<D> positions) {
            // Forwards both arguments to IListView.onDataLoaded.
            onDataLoaded(hasNext, positions);
        }

        default void onPositionsLoadFailed() {
            // Forwards to IListView.onLoadFailed, so the list's own failure handling runs.
            onLoadFailed();
        }
    }

    interface HoldPositionModel extends IModel {

        default Observable<ResultBean<List<MarketStatusBean>>> loadMarketStatus(String params) {
            // params becomes getMarketStatus's commodityId.
            return getMarketStatus(params);
        }

        default Observable<ResultBean<ListResultBean<HoldPositionBean>>> loadHoldPositions() {
            return getHoldPositions();
        }

        default Observable<ResultBean<Object>> cancelOrder(String orderId) {
            // The order id is passed on as cancelOvernight's trade id.
            return cancelOvernight(orderId);
        }

        default Observable<ResultBean<Object>> closePosition(String orderId) {
            // The order id is passed on as cancelTrade's trade id.
            return cancelTrade(orderId);
        }

        default Observable<ResultBean<Object>> submitOrder(Map<String, Object> bodyParams) {
            // The body map goes unchanged to closeLimitTrade.
            return closeLimitTrade(bodyParams);
        }

        /**
         * What the model class implements, under the ApiService names: cancelOrder cancels the
         * overnight hold, closePosition closes the trade, submitOrder sets its stop prices.
         */
        Observable<ResultBean<List<MarketStatusBean>>> getMarketStatus(String commodityId);

        Observable<ResultBean<ListResultBean<HoldPositionBean>>> getHoldPositions();

        Observable<ResultBean<Object>> cancelOvernight(String tradeId);

        Observable<ResultBean<Object>> cancelTrade(String tradeId);

        Observable<ResultBean<Object>> closeLimitTrade(Map<String, Object> params);
    }
}
