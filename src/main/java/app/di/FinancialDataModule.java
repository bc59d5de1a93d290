package app.di;

import app.contract.FinancialDataContract;
import com.smart.dntz.mvp.model.FinancialDataModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the financial data screen: it hands that screen to the presenter as its view and the
 * FinancialDataModel as its model.
 */
@Module
public class FinancialDataModule {
    private final FinancialDataContract.FinancialDataView view;

    /**
     * Dagger cannot build this module itself because it has no no-argument constructor, so the
     * component builder must be handed an instance.
     */
    public FinancialDataModule(FinancialDataContract.FinancialDataView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FinancialDataContract.FinancialDataView provideFinancialDataView() {
        return this.view;
    }

    /**
     * Binds the concrete model to its contract type. FinancialDataModel must itself be injectable.
     */
    @ActivityScope
    @Provides
    FinancialDataContract.FinancialDataModel provideFinancialDataModel(FinancialDataModel model) {
        return model;
    }
}
