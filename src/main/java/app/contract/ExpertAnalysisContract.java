package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.ExpertAnalysisBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Contract for a paged list of expert analysis items.
 */
public interface ExpertAnalysisContract {

    interface ExpertAnalysisView<D> extends IListView<D> {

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

    interface ExpertAnalysisModel extends IModel {

        /**
         * All query values are strings and are passed through unchanged.
         */
        Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> loadExpertAnalysis(final Map<String, String> params);
    }
}
