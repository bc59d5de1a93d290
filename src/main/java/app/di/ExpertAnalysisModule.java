package app.di;

import app.contract.ExpertAnalysisContract;
import com.smart.dntz.mvp.model.ExpertAnalysisModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the expert analysis screen: it hands that screen to the presenter as its view and the
 * ExpertAnalysisModel as its model.
 */
@Module
public class ExpertAnalysisModule {
    /**
     * Returned unchanged for the module's lifetime; ExpertAnalysisViewFactory throws
     * NullPointerException if it is null.
     */
    private final ExpertAnalysisContract.ExpertAnalysisView view;

    public ExpertAnalysisModule(ExpertAnalysisContract.ExpertAnalysisView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpertAnalysisContract.ExpertAnalysisView provideExpertAnalysisView() {
        return this.view;
    }

    /**
     * Binds ExpertAnalysisModel to the contract type; Dagger supplies the argument.
     */
    @ActivityScope
    @Provides
    ExpertAnalysisContract.ExpertAnalysisModel provideExpertAnalysisModel(
        ExpertAnalysisModel model) {
        return model;
    }
}
