package app.di;

import app.contract.FinancialDataDetailContract;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the financial data detail screen: it hands that screen to the presenter as its view
 * and the FinancialDataDetailModel as its model.
 */
@Module
public class FinancialDataDetailModule {
    /**
     * The screen given here is what every provide call returns, for the module's whole lifetime;
     * the constructor does no null check.
     */
    private final FinancialDataDetailContract.FinancialDataDetailView view;

    public FinancialDataDetailModule(FinancialDataDetailContract.FinancialDataDetailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FinancialDataDetailContract.FinancialDataDetailView provideFinancialDataDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FinancialDataDetailContract.FinancialDataDetailModel provideFinancialDataDetailModel(
        FinancialDataDetailModel model) {
        return model;
    }
}
