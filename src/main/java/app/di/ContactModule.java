package app.di;

import app.contract.ContactContract;
import com.smart.dntz.mvp.model.HomeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the contact screen: it hands that screen to the presenter as its view and the
 * HomeModel as its model.
 */
@Module
public class ContactModule {
    /**
     * Returned unchanged; ContactViewFactory throws NullPointerException if it is null.
     */
    private final ContactContract.HomeView view;

    public ContactModule(ContactContract.HomeView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContactContract.HomeView provideContactView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ContactContract.HomeModel provideContactModel(HomeModel model) {
        return model;
    }
}
