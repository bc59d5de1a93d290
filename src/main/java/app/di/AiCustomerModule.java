package app.di;

import app.contract.MessageListContract;
import com.smart.dntz.mvp.model.AiCustomerModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the ai customer screen: it hands that screen to the presenter as its view and the
 * AiCustomerModel as its model.
 */
@Module
public class AiCustomerModule {
    /**
     * Kept for the module's lifetime and handed out unchanged; AiCustomerViewFactory throws
     * NullPointerException if it is null.
     */
    private final MessageListContract.MessageListView view;

    public AiCustomerModule(MessageListContract.MessageListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageListContract.MessageListView provideAiCustomerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageListContract.MessageListModel provideAiCustomerModel(AiCustomerModel model) {
        return model;
    }
}
