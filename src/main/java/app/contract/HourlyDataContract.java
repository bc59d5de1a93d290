package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.HourlyDataBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface HourlyDataContract {

    /**
     * Returns hourly data one page at a time; params choose the page.
     */
    interface HourlyDataModel2 extends IModel {
        Observable<ResultBean<PageResultBean<HourlyDataBean>>> fetchHourlyPage(Map<String, String> params);
    }

    /**
     * List view whose item type is D.
     */
    interface HourlyDataView<D> extends IListView<D> {

        /**
         * One page of hourly data; hasNext tells whether another page can be requested.
         */
        default void showHourlyData(boolean hasNext, List<D> list) {
            onDataLoaded(hasNext, list);
        }

        default void showError() {
            onLoadFailed();
        }
    }

    /**
     * The calls the presenter makes.
     */
    interface HourlyDataModel extends IModel {
        Observable<ResultBean<PageResultBean<HourlyDataBean>>> getHourlyData(Map<String, String> params);
    }

    /**
     * What the model class implements.
     */
    interface Model extends HourlyDataModel {
    }
}
