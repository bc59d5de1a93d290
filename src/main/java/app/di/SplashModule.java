package app.di;

import app.contract.ProfileContract;
import com.smart.dntz.mvp.model.SplashModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the splash screen: it hands that screen to the presenter as its view and the
 * SplashModel as its model.
 */
@Module
public class SplashModule {
    /**
     * Stored as given, including null. A null view is only caught later, when its factory calls
     * checkNotNullFromProvides.
     */
    private final ProfileContract.ProfileView view;

    public SplashModule(ProfileContract.ProfileView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProfileContract.ProfileView provideSplashView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProfileContract.ProfileModel provideSplashModel(SplashModel model) {
        return model;
    }
}
