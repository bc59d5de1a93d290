package app.di;

import app.contract.InviteCodeContract;
import com.smart.dntz.mvp.model.InviteCodeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the invite code screen: it hands that screen to the presenter as its view and the
 * InviteCodeModel as its model.
 */
@Module
public class InviteCodeModule {
    private final InviteCodeContract.InviteCodeView view;

    /**
     * The builder must supply this module. A null view passes here but throws NullPointerException
     * when first provided.
     */
    public InviteCodeModule(InviteCodeContract.InviteCodeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InviteCodeContract.InviteCodeView provideInviteCodeView() {
        return this.view;
    }

    /**
     * Binds the concrete model to its contract. InviteCodeModel must itself be injectable.
     */
    @ActivityScope
    @Provides
    InviteCodeContract.InviteCodeModel provideInviteCodeModel(InviteCodeModel model) {
        return model;
    }
}
