package app.di;

import app.contract.FinancialEventContract;
import com.smart.dntz.mvp.model.FinancialEventModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the financial event screen: it hands that screen to the presenter as its view and the
 * FinancialEventModel as its model.
 */
@Module
public class FinancialEventModule {
    private final FinancialEventContract.FinancialEventView view;

    public FinancialEventModule(FinancialEventContract.FinancialEventView view) {
        this.view = view;
    }

    /**
     * Scoped binding. The enclosing component must carry ActivityScope, or Dagger rejects the
     * graph when it compiles.
     */
    @ActivityScope
    @Provides
    FinancialEventContract.FinancialEventView provideFinancialEventView() {
        return this.view;
    }

    /**
     * Within one component, everything asking for the contract model shares a single
     * FinancialEventModel.
     */
    @ActivityScope
    @Provides
    FinancialEventContract.FinancialEventModel provideFinancialEventModel(
        FinancialEventModel model) {
        return model;
    }
}
