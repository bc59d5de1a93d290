package app.di;

import app.contract.CommodityPriceContract;
import com.smart.dntz.mvp.model.FastTradeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the fast trade screen: it hands that screen to the presenter as its view and the
 * FastTradeModel as its model.
 */
@Module
public class FastTradeModule {
    /**
     * Handed out unchanged; FastTradeViewFactory throws NullPointerException if it is null.
     */
    private final CommodityPriceContract.CommodityPriceView view;

    public FastTradeModule(CommodityPriceContract.CommodityPriceView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommodityPriceContract.CommodityPriceView provideFastTradeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommodityPriceContract.CommodityPriceModel provideFastTradeModel(FastTradeModel model) {
        return model;
    }
}
