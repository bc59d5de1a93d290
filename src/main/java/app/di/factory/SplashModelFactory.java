package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new SplashModel on every get() call, with no caching here.
 */
@e_2
public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<j_2> appManagerProvider;

  public SplashModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static SplashModelFactory create(Provider<j_2> appManagerProvider) {
    return new SplashModelFactory(appManagerProvider);
  }

  public static SplashModel newInstance(j_2 appManager) {
    return new SplashModel(appManager);
  }

  @Override
  public SplashModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
