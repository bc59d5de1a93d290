package app.di;

import app.contract.FeedbackContract;
import com.smart.dntz.mvp.model.SettingsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the settings screen: it hands that screen to the presenter as its view and the
 * SettingsModel as its model.
 */
@Module
public class SettingsModule {
    private final FeedbackContract.FeedbackView view;

    public SettingsModule(FeedbackContract.FeedbackView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.FeedbackView provideSettingsView() {
        return this.view;
    }

    /**
     * Binds SettingsModel to FeedbackContract.FeedbackModel. Under ActivityScope, one scoped
     * component reuses a single instance for every request of that type.
     */
    @ActivityScope
    @Provides
    FeedbackContract.FeedbackModel provideSettingsModel(SettingsModel model) {
        return model;
    }
}
