package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.a_2;
import com.smart.dntz.bean.DailyProfitResult;

import io.reactivex.Observable;

/**
 * Contract for loading a single daily profit result.
 */
public interface DailyProfitContract {

    interface DailyProfitView<D> extends a_2<D> {

        void showDailyProfit(final DailyProfitResult result);
    }

    interface DailyProfitModel2 extends IModel {

        /**
         * Takes no arguments; the result covers the current user.
         */
        Observable<ResultBean<DailyProfitResult>> loadDailyProfit();
    }
}
