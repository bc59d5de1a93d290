package app.di;

import app.contract.VerificationContract;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the modify login password screen: it hands that screen to the presenter as its view
 * and the ModifyLoginPasswordModel as its model.
 */
@Module
public class ModifyLoginPasswordModule {
    private final VerificationContract.VerificationView view;

    /**
     * The builder must supply this module. A null view passes here but throws NullPointerException
     * when first provided.
     */
    public ModifyLoginPasswordModule(VerificationContract.VerificationView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VerificationContract.VerificationView provideModifyLoginPasswordView() {
        return this.view;
    }

    /**
     * The key is VerificationContract.VerificationModel, so only one module per component may bind
     * that type.
     */
    @ActivityScope
    @Provides
    VerificationContract.VerificationModel provideModifyLoginPasswordModel(
        ModifyLoginPasswordModel model) {
        return model;
    }
}
