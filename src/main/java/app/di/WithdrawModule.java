package app.di;

import app.contract.WithdrawContract;
import com.smart.dntz.mvp.model.WithdrawModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the withdraw screen: it hands that screen to the presenter as its view and the
 * WithdrawModel as its model.
 */
@Module
public class WithdrawModule {
    private final WithdrawContract.View2 view;

    public WithdrawModule(WithdrawContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WithdrawContract.View2 provideWithdrawView() {
        return this.view;
    }

    /**
     * Binds WithdrawModel to WithdrawContract.WithdrawModel. ActivityScope makes one component
     * return the same instance for every request of the contract type.
     */
    @ActivityScope
    @Provides
    WithdrawContract.WithdrawModel provideWithdrawModel(WithdrawModel model) {
        return model;
    }
}
