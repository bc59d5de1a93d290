package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new SettingsModel on every get() call, with no caching here.
 */
@e_2
public final class SettingsModelFactory implements Factory<SettingsModel> {
  private final Provider<j_2> appManagerProvider;

  public SettingsModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static SettingsModelFactory create(Provider<j_2> appManagerProvider) {
    return new SettingsModelFactory(appManagerProvider);
  }

  public static SettingsModel newInstance(j_2 appManager) {
    return new SettingsModel(appManager);
  }

  @Override
  public SettingsModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
