package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.a_2;
import com.smart.dntz.bean.ExpertAnalysisBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Contract for a paged list of expert analysis items.
 */
public interface ExpertAnalysisContract {

    interface ExpertAnalysisView<D> extends a_2<D> {

    }

    interface ExpertAnalysisModel2 extends IModel {

        /**
         * All query values are strings and are passed through unchanged.
         */
        Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> loadExpertAnalysis(final Map<String, String> params);
    }
}
