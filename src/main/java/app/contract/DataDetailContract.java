/*
 * Declares a detail screen that loads one DataDetailBean by its int id and hands it to the view's
 * single show method.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.DataDetailBean;

import io.reactivex.Observable;

public interface DataDetailContract {

    interface DataDetailView extends IView {

        void showDataDetail(final DataDetailBean dataDetail);
    }

    interface DataDetailModel extends IModel {

        Observable<ResultBean<DataDetailBean>> loadDataDetail(final int id);

        /**
         * The presenter's name for loadDataDetail.
         */
        default Observable<ResultBean<DataDetailBean>> getDataDetail(int id) {
            // Forwards with the same id, so the two names always hit the same request.
            return loadDataDetail(id);
        }
    }
}
