package app.di;

import app.contract.FollowOrderSettingContract;
import com.smart.dntz.mvp.model.FollowOrderSettingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the follow order setting screen: it hands that screen to the presenter as its view and
 * the FollowOrderSettingModel as its model.
 */
@Module
public class FollowOrderSettingModule {
    private final FollowOrderSettingContract.FollowOrderSettingView view;

    /**
     * The view is fixed for the module's life. A new screen instance needs a new module and
     * component.
     */
    public FollowOrderSettingModule(FollowOrderSettingContract.FollowOrderSettingView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FollowOrderSettingContract.FollowOrderSettingView provideFollowOrderSettingView() {
        return this.view;
    }

    /**
     * Only the contract type is exposed. Consumers injecting FollowOrderSettingModel directly
     * bypass this scoped binding.
     */
    @ActivityScope
    @Provides
    FollowOrderSettingContract.FollowOrderSettingModel provideFollowOrderSettingModel(
        FollowOrderSettingModel model) {
        return model;
    }
}
