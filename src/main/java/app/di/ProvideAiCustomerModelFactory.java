/*
 * Builds a MessageListContract.MessageListModel by pulling an AiCustomerModel from the injected
 * provider and handing it to AiCustomerModule.provideAiCustomerModel(), whose result must be
 * non-null. Both get() and the static helper follow this one path, and the factory holds nothing
 * but the module and the provider.
 */
package app.di;

import app.contract.MessageListContract;
import com.smart.dntz.mvp.model.AiCustomerModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AiCustomerModule.provideAiCustomerModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvideAiCustomerModelFactory implements Factory<MessageListContract.MessageListModel> {
  private final AiCustomerModule module;

  private final Provider<AiCustomerModel> modelProvider;

  public ProvideAiCustomerModelFactory(AiCustomerModule module,
      Provider<AiCustomerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageListContract.MessageListModel get() {
    // The provider is called here before the module method, so an exception from the provider
    // means the module is never reached.
    return provideAiCustomerModel(module, modelProvider.get());
  }

  public static ProvideAiCustomerModelFactory create(AiCustomerModule module,
      Provider<AiCustomerModel> modelProvider) {
    return new ProvideAiCustomerModelFactory(module, modelProvider);
  }

  public static MessageListContract.MessageListModel provideAiCustomerModel(
      AiCustomerModule instance, AiCustomerModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiCustomerModel(model));
  }
}
