package app.di;

import app.contract.HoldPositionContract;
import com.smart.dntz.mvp.model.MineOrderModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the mine order screen: it hands that screen to the presenter as its view and the
 * MineOrderModel as its model.
 */
@Module
public class MineOrderModule {
    private final HoldPositionContract.HoldPositionView view;

    /**
     * The builder must supply this module. A null view fails when first provided.
     */
    public MineOrderModule(HoldPositionContract.HoldPositionView view) {
        this.view = view;
    }

    /**
     * The key is HoldPositionContract.HoldPositionView, and a second binding of it in one
     * component fails to compile.
     */
    @ActivityScope
    @Provides
    HoldPositionContract.HoldPositionView provideMineOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HoldPositionContract.HoldPositionModel provideMineOrderModel(MineOrderModel model) {
        return model;
    }
}
