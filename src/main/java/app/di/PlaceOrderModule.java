package app.di;

import app.contract.PlaceOrderContract;
import com.smart.dntz.mvp.model.PlaceOrderModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the place order screen: it hands that screen to the presenter as its view and the
 * PlaceOrderModel as its model.
 */
@Module
public class PlaceOrderModule {
    /**
     * Stored without a null check; a null view is only rejected when PlaceOrderViewFactory
     * provides it.
     */
    private final PlaceOrderContract.PlaceOrderView view;

    public PlaceOrderModule(PlaceOrderContract.PlaceOrderView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlaceOrderContract.PlaceOrderView providePlaceOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PlaceOrderContract.PlaceOrderModel2 providePlaceOrderModel(PlaceOrderModel model) {
        return model;
    }
}
