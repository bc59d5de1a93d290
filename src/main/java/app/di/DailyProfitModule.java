package app.di;

import app.contract.DailyProfitContract;
import com.smart.dntz.mvp.model.DailyProfitModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the daily profit screen: it hands that screen to the presenter as its view and the
 * DailyProfitModel as its model.
 */
@Module
public class DailyProfitModule {
    /**
     * Held for the module's lifetime and handed out as-is; the constructor does no null check.
     */
    private final DailyProfitContract.DailyProfitView view;

    public DailyProfitModule(DailyProfitContract.DailyProfitView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DailyProfitContract.DailyProfitView provideDailyProfitView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DailyProfitContract.DailyProfitModel provideDailyProfitModel(DailyProfitModel model) {
        return model;
    }
}
