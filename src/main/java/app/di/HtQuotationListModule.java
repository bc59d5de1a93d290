package app.di;

import app.contract.HtQuotationListContract;
import com.smart.dntz.mvp.model.HtQuotationListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the ht quotation list screen: it hands that screen to the presenter as its view and
 * the HtQuotationListModel as its model.
 */
@Module
public class HtQuotationListModule {
    private final HtQuotationListContract.HtQuotationListView view;

    /**
     * Dagger cannot construct this module itself, so the builder must be given it. A null view
     * fails only when first provided.
     */
    public HtQuotationListModule(HtQuotationListContract.HtQuotationListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HtQuotationListContract.HtQuotationListView provideHtQuotationListView() {
        return this.view;
    }

    /**
     * Scoped binding, so one component shares a single model.
     */
    @ActivityScope
    @Provides
    HtQuotationListContract.HtQuotationListModel provideHtQuotationListModel(
        HtQuotationListModel model) {
        return model;
    }
}
