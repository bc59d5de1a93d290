package app.di;

import app.contract.MessageCenterContract;
import com.smart.dntz.mvp.model.MessageCenterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for the message center screen: it hands that screen to the presenter as its view and the
 * MessageCenterModel as its model.
 */
@Module
public class MessageCenterModule {
    private final MessageCenterContract.MessageCenterView view;

    /**
     * The builder must supply this module, because Dagger cannot create it without a view.
     */
    public MessageCenterModule(MessageCenterContract.MessageCenterView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageCenterContract.MessageCenterView provideMessageCenterView() {
        return this.view;
    }

    /**
     * The binding key is MessageCenterModel2. Anything injecting that type in this component
     * receives this scoped MessageCenterModel.
     */
    @ActivityScope
    @Provides
    MessageCenterContract.MessageCenterModel2 provideMessageCenterModel(MessageCenterModel model) {
        return model;
    }
}
