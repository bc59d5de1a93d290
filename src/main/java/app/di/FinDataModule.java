package app.di;

import app.contract.FinDataContract;
import com.smart.dntz.mvp.model.FinDataModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the fin data screen: it hands that screen to the presenter as its view and the
 * FinDataModel as its model.
 */
@Module
public class FinDataModule {
    /**
     * Kept for the module's lifetime; FinDataViewFactory throws NullPointerException if it is
     * null.
     */
    private final FinDataContract.FinDataView view;

    public FinDataModule(FinDataContract.FinDataView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FinDataContract.FinDataView provideFinDataView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FinDataContract.FinDataModel provideFinDataModel(FinDataModel model) {
        return model;
    }
}
