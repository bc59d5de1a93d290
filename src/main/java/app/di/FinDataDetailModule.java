package app.di;

import app.contract.DataDetailContract;
import com.smart.dntz.mvp.model.FinDataDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the fin data detail screen: it hands that screen to the presenter as its view and the
 * FinDataDetailModel as its model.
 */
@Module
public class FinDataDetailModule {
    /**
     * Returned unchanged; FinDataDetailViewFactory throws NullPointerException if it is null.
     */
    private final DataDetailContract.DataDetailView view;

    public FinDataDetailModule(DataDetailContract.DataDetailView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DataDetailContract.DataDetailView provideFinDataDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DataDetailContract.DataDetailModel provideFinDataDetailModel(FinDataDetailModel model) {
        return model;
    }
}
