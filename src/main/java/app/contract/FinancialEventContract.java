package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.a_2;
import com.smart.dntz.bean.FinancialEventBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for loading financial events for a type name and id.
 */
public interface FinancialEventContract {

    interface FinancialEventView<D> extends a_2<D> {

    }

    interface FinancialEventModel2 extends IModel {

        /**
         * Both arguments are passed through; the result is a plain list.
         */
        Observable<ResultBean<List<FinancialEventBean>>> loadFinancialEvents(final String typeName,
                                                                             final int id);
    }
}
