package app.di;

import app.contract.HourlyDataContract;
import com.smart.dntz.mvp.model.HourlyDataModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the hourly data screen: it hands that screen to the presenter as its view and the
 * HourlyDataModel as its model.
 */
@Module
public class HourlyDataModule {
    private final HourlyDataContract.HourlyDataView view;

    /**
     * Dagger cannot create this module, so the component builder must receive it. A null view
     * fails only when first provided.
     */
    public HourlyDataModule(HourlyDataContract.HourlyDataView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HourlyDataContract.HourlyDataView provideHourlyDataView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HourlyDataContract.HourlyDataModel provideHourlyDataModel(HourlyDataModel model) {
        return model;
    }
}
