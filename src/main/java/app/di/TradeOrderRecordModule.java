package app.di;

import app.contract.TradeRecordContract;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the trade order record screen: it hands that screen to the presenter as its view and
 * the TradeOrderRecordModel as its model.
 */
@Module
public class TradeOrderRecordModule {
    private final TradeRecordContract.TradeRecordView view;

    public TradeOrderRecordModule(TradeRecordContract.TradeRecordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TradeRecordContract.TradeRecordView provideTradeOrderRecordView() {
        return this.view;
    }

    /**
     * Binds TradeOrderRecordModel to TradeRecordModel. Because of ActivityScope, a component keeps
     * the first instance created and returns it for all later requests of that contract type.
     */
    @ActivityScope
    @Provides
    TradeRecordContract.TradeRecordModel provideTradeOrderRecordModel(TradeOrderRecordModel model) {
        return model;
    }
}
