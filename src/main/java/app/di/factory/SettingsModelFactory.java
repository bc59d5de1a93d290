/*
 * Supplies SettingsModel objects for Dagger injection. Only the IRepositoryManager provider is
 * kept; get() resolves it and forwards the manager to newInstance, which builds the model.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsModelFactory implements Factory<SettingsModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public SettingsModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor; it records the provider without resolving it.
   */
  public static SettingsModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new SettingsModelFactory(appManagerProvider);
  }

  public static SettingsModel newInstance(IRepositoryManager appManager) {
    return new SettingsModel(appManager);
  }

  @Override
  public SettingsModel get() {
    return newInstance(appManagerProvider.get());
  }
}
