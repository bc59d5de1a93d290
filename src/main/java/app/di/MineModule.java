package app.di;

import app.contract.HomeContract;
import com.smart.dntz.mvp.model.MineModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the mine screen: it hands that screen to the presenter as its view and the MineModel
 * as its model.
 */
@Module
public class MineModule {
    private final HomeContract.HomeView view;

    /**
     * The builder must supply this module, because Dagger cannot create it without a view.
     */
    public MineModule(HomeContract.HomeView view) {
        this.view = view;
    }

    /**
     * The key is HomeContract.HomeView, so no other module in this component may bind that type.
     */
    @ActivityScope
    @Provides
    HomeContract.HomeView provideMineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeContract.HomeModel provideMineModel(MineModel model) {
        return model;
    }
}
