package app.di;

import app.contract.GuessCommodityContract;
import com.smart.dntz.mvp.model.QuotationListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the quotation list screen: it hands that screen to the presenter as its view and the
 * QuotationListModel as its model.
 */
@Module
public class QuotationListModule {
    /**
     * Kept for the module's lifetime and returned unchanged. Nothing here rejects null.
     */
    private final GuessCommodityContract.GuessCommodityView view;

    public QuotationListModule(GuessCommodityContract.GuessCommodityView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GuessCommodityContract.GuessCommodityView provideQuotationListView() {
        return this.view;
    }

    /**
     * Binds QuotationListModel to the contract type. With ActivityScope, one component keeps one
     * instance for all requests.
     */
    @ActivityScope
    @Provides
    GuessCommodityContract.GuessCommodityModel provideQuotationListModel(QuotationListModel model) {
        return model;
    }
}
