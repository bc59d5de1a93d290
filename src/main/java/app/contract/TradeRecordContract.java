/*
 * Declares the trade record list. The model loads current and history pages with a string
 * parameter map, plus a detail string map. The view gets pages and failures through IListView,
 * along with a filter flag and one state string.
 */
package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.TradeRecordBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface TradeRecordContract {

    interface TradeRecordView<D> extends IListView<D> {

        void showTradeFilter(boolean isFilter);

        void showTradeRecords(String configMonitorNextState);

        /**
         * One page of records; hasNext tells whether another page can be requested.
         */
        default void onTradeRecordsLoaded(boolean hasNext, List<D> records) {
            // Forwards both arguments to IListView.onDataLoaded.
            onDataLoaded(hasNext, records);
        }

        default void onTradeRecordsLoadFailed() {
            // Routes to IListView.onLoadFailed.
            onLoadFailed();
        }
    }

    interface TradeRecordModel extends IModel {

        Observable<ResultBean<PageResultBean<TradeRecordBean>>> loadTradeRecords(Map<String,
                String> params);

        /**
         * Takes a single string rather than a map, and returns a string map.
         */
        Observable<ResultBean<Map<String, String>>> loadTradeDetail(String params);

        /**
         * Same map and page shape as loadTradeRecords, used for the history list.
         */
        Observable<ResultBean<PageResultBean<TradeRecordBean>>> loadTradeHistory(Map<String,
               String> params);
    }
}
