/*
 * Creates NameCertificationModel instances for Dagger. The IRepositoryManager provider is held
 * unresolved; get() fetches the manager per call and passes it to newInstance, which builds the
 * model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NameCertificationModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class NameCertificationModelFactory implements Factory<NameCertificationModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public NameCertificationModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static NameCertificationModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new NameCertificationModelFactory(appManagerProvider);
  }

  /**
   * Usable directly with a manager already in hand, skipping the provider; get() goes through this
   * method too.
   */
  public static NameCertificationModel newInstance(IRepositoryManager appManager) {
    return new NameCertificationModel(appManager);
  }

  @Override
  public NameCertificationModel get() {
    return newInstance(appManagerProvider.get());
  }
}
