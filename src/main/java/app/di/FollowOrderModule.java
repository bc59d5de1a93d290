package app.di;

import app.contract.FollowOrderContract;
import com.smart.dntz.mvp.model.FollowOrderModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the follow order screen: it hands that screen to the presenter as its view and the
 * FollowOrderModel as its model.
 */
@Module
public class FollowOrderModule {
    private final FollowOrderContract.FollowOrderView view;

    public FollowOrderModule(FollowOrderContract.FollowOrderView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FollowOrderContract.FollowOrderView provideFollowOrderView() {
        return this.view;
    }

    /**
     * ActivityScope makes the component keep one model for its lifetime, so the presenter and its
     * peers share it.
     */
    @ActivityScope
    @Provides
    FollowOrderContract.FollowOrderModel provideFollowOrderModel(FollowOrderModel model) {
        return model;
    }
}
