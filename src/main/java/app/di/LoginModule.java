package app.di;

import app.contract.LoginContract;
import com.smart.dntz.mvp.model.LoginModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the login screen: it hands that screen to the presenter as its view and the LoginModel
 * as its model.
 */
@Module
public class LoginModule {
    private final LoginContract.LoginView view;

    /**
     * The builder must supply this module, because Dagger cannot create it without a view.
     */
    public LoginModule(LoginContract.LoginView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.LoginView provideLoginView() {
        return this.view;
    }

    /**
     * Scoped binding, so the component keeps one LoginModel for its lifetime.
     */
    @ActivityScope
    @Provides
    LoginContract.LoginModel provideLoginModel(LoginModel model) {
        return model;
    }
}
