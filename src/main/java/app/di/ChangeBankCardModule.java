package app.di;

import app.contract.BankCardContract;
import com.smart.dntz.mvp.model.ChangeBankCardModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the change bank card screen: it hands that screen to the presenter as its view and the
 * ChangeBankCardModel as its model.
 */
@Module
public class ChangeBankCardModule {
    /**
     * Handed out unchanged for the module's lifetime; ChangeBankCardViewFactory throws
     * NullPointerException if it is null.
     */
    private final BankCardContract.BankCardView view;

    public ChangeBankCardModule(BankCardContract.BankCardView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BankCardContract.BankCardView provideChangeBankCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BankCardContract.BankCardModel provideChangeBankCardModel(ChangeBankCardModel model) {
        return model;
    }
}
