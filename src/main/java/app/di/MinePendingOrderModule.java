package app.di;

import app.contract.PendingOrderContract;
import com.smart.dntz.mvp.model.MinePendingOrderModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the mine pending order screen: it hands that screen to the presenter as its view and
 * the MinePendingOrderModel as its model.
 */
@Module
public class MinePendingOrderModule {
    private final PendingOrderContract.PendingOrderView view;

    /**
     * The builder must supply this module. A null view passes here but fails when first provided.
     */
    public MinePendingOrderModule(PendingOrderContract.PendingOrderView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PendingOrderContract.PendingOrderView provideMinePendingOrderView() {
        return this.view;
    }

    /**
     * The key is PendingOrderContract.PendingOrderModel. Anything injecting it in this component
     * gets the one scoped MinePendingOrderModel.
     */
    @ActivityScope
    @Provides
    PendingOrderContract.PendingOrderModel provideMinePendingOrderModel(
        MinePendingOrderModel model) {
        return model;
    }
}
