package app.di;

import app.contract.StringRequestContract;
import com.smart.dntz.mvp.model.ChangeUserNameModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the change user name screen: it hands that screen to the presenter as its view and the
 * ChangeUserNameModel as its model.
 */
@Module
public class ChangeUserNameModule {
    /**
     * The screen passed in is the one every provide call returns; nothing here checks it for null.
     */
    private final StringRequestContract.StringRequestView view;

    public ChangeUserNameModule(StringRequestContract.StringRequestView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StringRequestContract.StringRequestView provideChangeUserNameView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StringRequestContract.StringRequestModel provideChangeUserNameModel(ChangeUserNameModel model) {
        return model;
    }
}
