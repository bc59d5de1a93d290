/*
 * Creates ChangeUserNameModel instances for Dagger. Only the IRepositoryManager provider is kept
 * as state; it is read on each get() call and the resulting manager goes to newInstance, which
 * runs the model constructor.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ChangeUserNameModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserNameModelFactory implements Factory<ChangeUserNameModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public ChangeUserNameModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static ChangeUserNameModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new ChangeUserNameModelFactory(appManagerProvider);
  }

  public static ChangeUserNameModel newInstance(IRepositoryManager appManager) {
    return new ChangeUserNameModel(appManager);
  }

  @Override
  public ChangeUserNameModel get() {
    return newInstance(appManagerProvider.get());
  }
}
