package app.di;

import app.contract.MainContract;
import com.smart.dntz.mvp.model.MainModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the main screen: it hands that screen to the presenter as its view and the MainModel
 * as its model.
 */
@Module
public class MainModule {
    private final MainContract.MainView view;

    /**
     * The builder must supply this module, because Dagger cannot create it without a view.
     */
    public MainModule(MainContract.MainView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.MainView provideMainView() {
        return this.view;
    }

    /**
     * Scoped binding, so the component shares one MainModel.
     */
    @ActivityScope
    @Provides
    MainContract.MainModel provideMainModel(MainModel model) {
        return model;
    }
}
