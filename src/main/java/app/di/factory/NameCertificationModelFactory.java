package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.NameCertificationModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new NameCertificationModel on every get() call, with no caching here.
 */
@e_2
public final class NameCertificationModelFactory implements Factory<NameCertificationModel> {
  private final Provider<j_2> appManagerProvider;

  public NameCertificationModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static NameCertificationModelFactory create(Provider<j_2> appManagerProvider) {
    return new NameCertificationModelFactory(appManagerProvider);
  }

  public static NameCertificationModel newInstance(j_2 appManager) {
    return new NameCertificationModel(appManager);
  }

  @Override
  public NameCertificationModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
