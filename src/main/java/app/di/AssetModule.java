package app.di;

import app.contract.MarketChannelContract;
import com.smart.dntz.mvp.model.QuotationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the asset screen: it hands that screen to the presenter as its view and the
 * QuotationModel as its model.
 */
@Module
public class AssetModule {
    /**
     * Held for the module's lifetime; AssetViewFactory throws NullPointerException if it was null.
     */
    private final MarketChannelContract.MarketChannelView view;

    public AssetModule(MarketChannelContract.MarketChannelView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MarketChannelContract.MarketChannelView provideAssetView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MarketChannelContract.MarketChannelModel provideAssetModel(QuotationModel model) {
        return model;
    }
}
