package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.DailyProfitResult;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contract for loading a single daily profit result.
 */
public interface DailyProfitContract {

    interface DailyProfitView<D> extends IListView<D> {

        void showDailyProfit(final DailyProfitResult result);

        /**
         * One page of rows; hasNext tells whether another page can be requested.
         */
        default void showPage(boolean hasNext, List<D> list) {
            onDataLoaded(hasNext, list);
        }

        /**
         * Nothing to show: an empty last page.
         */
        default void showEmptyState() {
            onDataLoaded(false, new ArrayList<>());
        }
    }

    interface DailyProfitModel extends IModel {

        /**
         * Takes no arguments; the result covers the current user.
         */
        Observable<ResultBean<DailyProfitResult>> loadDailyProfit();
    }
}
