/*
 * Declares the market channel screen. The model's loadMarketChannels default forwards to
 * getMarketChannels, so an implementation writes only that one call, and the view shows the
 * returned list.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MarketChannelBean;

import io.reactivex.Observable;

import java.util.List;

public interface MarketChannelContract {

    interface MarketChannelView extends IView {

        void showMarketChannels(List<MarketChannelBean> marketChannelBeans);
    }

    interface MarketChannelModel extends IModel {

        default Observable<ResultBean<List<MarketChannelBean>>> loadMarketChannels() {
            return getMarketChannels();
        }

        /**
         * What the model class implements, under the ApiService name.
         */
        Observable<ResultBean<List<MarketChannelBean>>> getMarketChannels();
    }
}
