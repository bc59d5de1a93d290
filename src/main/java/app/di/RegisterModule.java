package app.di;

import app.contract.LoginContract;
import com.smart.dntz.mvp.model.RegisterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the register screen: it hands that screen to the presenter as its view and the
 * RegisterModel as its model.
 */
@Module
public class RegisterModule {
    private final LoginContract.LoginView view;

    public RegisterModule(LoginContract.LoginView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.LoginView provideRegisterView() {
        return this.view;
    }

    /**
     * Binds RegisterModel to LoginContract.LoginModel2. Within one scoped component, every request
     * for LoginModel2 receives the same instance.
     */
    @ActivityScope
    @Provides
    LoginContract.LoginModel2 provideRegisterModel(RegisterModel model) {
        return model;
    }
}
