package app.di;

import app.contract.HangOrderRecordContract;
import com.smart.dntz.mvp.model.HangOrderRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the hang order record screen: it hands that screen to the presenter as its view and
 * the HangOrderRecordModel as its model.
 */
@Module
public class HangOrderRecordModule {
    private final HangOrderRecordContract.HangOrderRecordView view;

    /**
     * Dagger needs this instance supplied by the builder. A null view is only caught when the view
     * is first provided.
     */
    public HangOrderRecordModule(HangOrderRecordContract.HangOrderRecordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HangOrderRecordContract.HangOrderRecordView provideHangOrderRecordView() {
        return this.view;
    }

    /**
     * Scoped binding, so one component hands out a single model instance for its lifetime.
     */
    @ActivityScope
    @Provides
    HangOrderRecordContract.HangOrderRecordModel provideHangOrderRecordModel(
        HangOrderRecordModel model) {
        return model;
    }
}
