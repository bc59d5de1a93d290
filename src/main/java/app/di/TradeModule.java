package app.di;

import app.contract.AccountInfoContract;
import com.smart.dntz.mvp.model.TradeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the trade screen: it hands that screen to the presenter as its view and the TradeModel
 * as its model.
 */
@Module
public class TradeModule {
    /**
     * Not checked for null here. A null view passes construction and fails only when
     * ProvidedTradeViewFactory.get() is first called.
     */
    private final AccountInfoContract.AccountInfoView view;

    public TradeModule(AccountInfoContract.AccountInfoView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountInfoContract.AccountInfoView provideTradeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AccountInfoContract.AccountInfoModel provideTradeModel(TradeModel model) {
        return model;
    }
}
