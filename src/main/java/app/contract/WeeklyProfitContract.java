package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

/**
 * Pairs the paged master-list model with a list view whose item type is D.
 */
public interface WeeklyProfitContract  {

    interface WeeklyProfitModel extends IModel {
        /**
         * Each call yields one PageResultBean; params decide which page and which masters come
         * back.
         */
        default Observable<ResultBean<PageResultBean<MasterBean>>> fetchMasterPage(@FieldMap Map<String, String> params) {
            return getMasters(params);
        }

        /**
         * What the model class implements, under the ApiService name.
         */
        Observable<ResultBean<PageResultBean<MasterBean>>> getMasters(Map<String, String> params);

        /**
         * The presenter's name for the same request.
         */
        default Observable<ResultBean<PageResultBean<MasterBean>>> loadWeeklyProfitList(Map<String, String> params) {
            return getMasters(params);
        }
    }

    interface WeeklyProfitView<D> extends IListView<D> {
        /**
         * One page of masters; hasNext tells whether another page can be requested.
         */
        default void onMastersLoaded(boolean hasNext, List<D> masters) {
            onDataLoaded(hasNext, masters);
        }

        default void onMastersLoadFailed() {
            onLoadFailed();
        }
    }
}
