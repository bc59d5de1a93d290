package app.di;

import app.contract.PendingOrderContract2;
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
    private final PendingOrderContract2.HangOrderRecordView view;

    public HangOrderRecordModule(PendingOrderContract2.HangOrderRecordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PendingOrderContract2.HangOrderRecordView provideHangOrderRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PendingOrderContract2.HangOrderRecordModel2 provideHangOrderRecordModel(
        HangOrderRecordModel model) {
        return model;
    }
}
