package app.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.a_2;
import com.smart.dntz.bean.FollowOrderBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Contract for a paged list of follow orders.
 */
public interface FollowOrderContract {

    interface FollowOrderView<D> extends a_2<D> {

    }

    interface FollowOrderModel2 extends IModel {

        /**
         * All query values are strings.
         */
        Observable<ResultBean<PageResultBean<FollowOrderBean>>> loadFollowOrders(final Map<String, String> params);
    }
}
