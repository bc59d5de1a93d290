/*
 * Creates MessageCenterModel objects for Dagger injection. Only the IRepositoryManager provider is
 * stored; get() resolves it per call and hands the manager to newInstance for construction.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.MessageCenterModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCenterModelFactory implements Factory<MessageCenterModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public MessageCenterModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MessageCenterModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new MessageCenterModelFactory(appManagerProvider);
  }

  /**
   * Lets a caller that already holds a manager skip the provider; get() also builds through here.
   */
  public static MessageCenterModel newInstance(IRepositoryManager appManager) {
    return new MessageCenterModel(appManager);
  }

  @Override
  public MessageCenterModel get() {
    return newInstance(appManagerProvider.get());
  }
}
