/*
 * Builds MessageCenterDetailModel objects: each get() obtains an IRepositoryManager from the
 * provider and passes it to newInstance, so every call produces a separate model that holds the
 * manager it was given.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MessageCenterDetailModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new MessageCenterDetailModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class MessageCenterDetailModelFactory implements Factory<MessageCenterDetailModel> {
  /**
   * Read once for each model built; the factory itself keeps no manager between calls.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public MessageCenterDetailModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MessageCenterDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MessageCenterDetailModelFactory(appManagerProvider);
  }

  public static MessageCenterDetailModel newInstance(IRepositoryManager appManager) {
    // Builds the model directly from a supplied manager, without going through the provider.
    return new MessageCenterDetailModel(appManager);
  }

  @Override
  public MessageCenterDetailModel get() {
    return newInstance(appManagerProvider.get());
  }
}
