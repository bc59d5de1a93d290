package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.ChangeUserNameModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new ChangeUserNameModel on every get() call, with no caching here.
 */
@e_2
public final class ChangeUserNameModelFactory implements Factory<ChangeUserNameModel> {
  private final Provider<j_2> appManagerProvider;

  public ChangeUserNameModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static ChangeUserNameModelFactory create(Provider<j_2> appManagerProvider) {
    return new ChangeUserNameModelFactory(appManagerProvider);
  }

  public static ChangeUserNameModel newInstance(j_2 appManager) {
    return new ChangeUserNameModel(appManager);
  }

  @Override
  public ChangeUserNameModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
