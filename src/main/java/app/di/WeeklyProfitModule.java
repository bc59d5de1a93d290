package app.di;

import app.contract.WeeklyProfitContract;
import com.smart.dntz.mvp.model.WeeklyProfitModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the weekly profit screen: it hands that screen to the presenter as its view and the
 * WeeklyProfitModel as its model.
 */
@Module
public class WeeklyProfitModule {
    private final WeeklyProfitContract.WeeklyProfitView view;

    public WeeklyProfitModule(WeeklyProfitContract.WeeklyProfitView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WeeklyProfitContract.WeeklyProfitView provideWeeklyProfitView() {
        return this.view;
    }

    /**
     * Binds WeeklyProfitModel to the WeeklyProfitModel contract type. With ActivityScope, one
     * component creates it once and hands the same object to every later request.
     */
    @ActivityScope
    @Provides
    WeeklyProfitContract.WeeklyProfitModel provideWeeklyProfitModel(WeeklyProfitModel model) {
        return model;
    }
}
