package app.di;

import app.contract.KLineContract;
import com.smart.dntz.mvp.model.BaseQuotationDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the base quotation detail screen: it hands that screen to the presenter as its view
 * and the BaseQuotationDetailModel as its model.
 */
@Module
public class BaseQuotationDetailModule {
    /**
     * Returned unchanged by every provide call; BaseQuotationDetailViewFactory throws
     * NullPointerException if it is null.
     */
    private final KLineContract.KLineView view;

    public BaseQuotationDetailModule(KLineContract.KLineView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    KLineContract.KLineView provideBaseQuotationDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    KLineContract.KLineModel provideBaseQuotationDetailModel(BaseQuotationDetailModel model) {
        return model;
    }
}
