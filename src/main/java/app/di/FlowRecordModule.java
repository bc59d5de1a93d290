package app.di;

import app.contract.FlowRecordContract;
import com.smart.dntz.mvp.model.FlowRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the flow record screen: it hands that screen to the presenter as its view and the
 * FlowRecordModel as its model.
 */
@Module
public class FlowRecordModule {
    private final FlowRecordContract.FlowRecordView view;

    /**
     * A null view is accepted here but fails with NullPointerException when the view is first
     * provided.
     */
    public FlowRecordModule(FlowRecordContract.FlowRecordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlowRecordContract.FlowRecordView provideFlowRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FlowRecordContract.FlowRecordModel provideFlowRecordModel(FlowRecordModel model) {
        return model;
    }
}
