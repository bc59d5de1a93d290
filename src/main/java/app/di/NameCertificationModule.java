package app.di;

import app.contract.BankCardWithdrawContract;
import com.smart.dntz.mvp.model.NameCertificationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the name certification screen: it hands that screen to the presenter as its view and
 * the NameCertificationModel as its model.
 */
@Module
public class NameCertificationModule {
    private final BankCardWithdrawContract.BankCardWithdrawView view;

    /**
     * The builder must supply this module. A null view passes here but throws NullPointerException
     * when first provided.
     */
    public NameCertificationModule(BankCardWithdrawContract.BankCardWithdrawView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BankCardWithdrawContract.BankCardWithdrawView provideNameCertificationView() {
        return this.view;
    }

    /**
     * The key is BankCardWithdrawContract.BankCardWithdrawModel, so only one module per component
     * may bind that type.
     */
    @ActivityScope
    @Provides
    BankCardWithdrawContract.BankCardWithdrawModel provideNameCertificationModel(
        NameCertificationModel model) {
        return model;
    }
}
