/*
 * Supplies the message center model to Dagger as MessageCenterContract.MessageCenterModel2: get()
 * obtains a MessageCenterModel from the injected provider and passes it with the module to the
 * static provideMessageCenterModel. The module returns the same object under the contract type,
 * and a null result is rejected.
 */
package app.di;

import app.contract.MessageCenterContract;
import com.smart.dntz.mvp.model.MessageCenterModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MessageCenterModule.provideMessageCenterModel(). The model provider is asked again on
 * every get().
 */
@DaggerGenerated
public final class MessageCenterModel2Factory implements Factory<MessageCenterContract.MessageCenterModel2> {
  private final MessageCenterModule module;

  private final Provider<MessageCenterModel> modelProvider;

  public MessageCenterModel2Factory(MessageCenterModule module,
      Provider<MessageCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageCenterContract.MessageCenterModel2 get() {
    // The provider is consulted first, and its result is what this get() returns once it passes
    // the null check.
    return provideMessageCenterModel(module, modelProvider.get());
  }

  public static MessageCenterModel2Factory create(MessageCenterModule module,
      Provider<MessageCenterModel> modelProvider) {
    return new MessageCenterModel2Factory(module, modelProvider);
  }

  public static MessageCenterContract.MessageCenterModel2 provideMessageCenterModel(
      MessageCenterModule instance, MessageCenterModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageCenterModel(model));
  }
}
