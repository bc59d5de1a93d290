package app.contract;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.a_2;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.MarketStatusOption;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Contract for the open-positions screen and its cancel, close and submit actions.
 */
public interface HoldPositionContract {

    interface HoldPositionView<D> extends a_2<D> {

        /**
         * data is untyped; its actual type must match statusOption.
         */
        void showMarketStatus(MarketStatusOption statusOption, Object data);

        void showCancelResult(String msg);

        void showCloseResult(String msg);

        void showError(String msg);
    }

    interface HoldPositionModel extends IModel {

        /**
         * The market status query is a single string, and the result is a list of status entries.
         */
        Observable<ResultBean<List<MarketStatusBean>>> loadMarketStatus(String params);

        Observable<ResultBean<ListResultBean<HoldPositionBean>>> loadHoldPositions();

        Observable<ResultBean<Object>> cancelOrder(String orderId);

        Observable<ResultBean<Object>> closePosition(String orderId);

        /**
         * Order fields go in a body map, so values can be any type.
         */
        Observable<ResultBean<Object>> submitOrder(Map<String, Object> bodyParams);
    }
}
