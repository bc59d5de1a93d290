/*
 * Maps a concrete MessageCenterDetailModel onto the MessageDetailContract model type for
 * injection. get() fetches the model from modelProvider and passes it to
 * MessageCenterDetailModule, and the module's non-null return is the result.
 */
package app.di;

import app.contract.MessageDetailContract;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MessageCenterDetailModule.provideMessageCenterDetailModel(). The model provider is
 * asked again on every get().
 */
@DaggerGenerated
public final class ProvidedMessageCenterDetailModelFactory implements Factory<MessageDetailContract.MessageDetailModel> {
  private final MessageCenterDetailModule module;

  private final Provider<MessageCenterDetailModel> modelProvider;

  public ProvidedMessageCenterDetailModelFactory(MessageCenterDetailModule module,
      Provider<MessageCenterDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageDetailContract.MessageDetailModel get() {
    // Each call makes one provider lookup and one module call, and nothing is cached between
    // calls. The constructor only stores the provider and never calls it.
    return provideMessageCenterDetailModel(module, modelProvider.get());
  }

  public static ProvidedMessageCenterDetailModelFactory create(MessageCenterDetailModule module,
      Provider<MessageCenterDetailModel> modelProvider) {
    return new ProvidedMessageCenterDetailModelFactory(module, modelProvider);
  }

  public static MessageDetailContract.MessageDetailModel provideMessageCenterDetailModel(
      MessageCenterDetailModule instance, MessageCenterDetailModel model) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageCenterDetailModel(model));
  }
}
