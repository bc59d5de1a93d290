/*
 * Declares a paged list of follow orders, loaded from a string parameter map and shown through a
 * plain IListView.
 */
package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IListView;
import com.smart.dntz.bean.FollowOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public interface FollowOrderContract {

    interface FollowOrderView<D> extends IListView<D> {

    }

    interface FollowOrderModel extends IModel {

        /**
         * Returns one PageResultBean page per call, and the caller puts the page request in
         * params.
         */
        Observable<ResultBean<PageResultBean<FollowOrderBean>>> loadFollowOrders(final Map<String, String> params);

        /**
         * The presenter's name for loadFollowOrders.
         */
        default Observable<ResultBean<PageResultBean<FollowOrderBean>>> getFollowOrders(Map<String, String> params) {
            return loadFollowOrders(params);
        }
    }
}
