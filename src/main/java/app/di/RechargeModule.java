package app.di;

import app.contract.RechargeContract;
import com.smart.dntz.mvp.model.RechargeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the recharge screen: it hands that screen to the presenter as its view and the
 * RechargeModel as its model.
 */
@Module
public class RechargeModule {
    private final RechargeContract.RechargeView view;

    public RechargeModule(RechargeContract.RechargeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeContract.RechargeView provideRechargeView() {
        return this.view;
    }

    /**
     * Binds RechargeModel to the RechargeModel2 contract type. The ActivityScope caching applies
     * to requests for RechargeModel2, not for RechargeModel itself.
     */
    @ActivityScope
    @Provides
    RechargeContract.RechargeModel2 provideRechargeModel(RechargeModel model) {
        return model;
    }
}
