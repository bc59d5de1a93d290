package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new RegisterModel on every get() call, with no caching here.
 */
@e_2
public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final Provider<j_2> appManagerProvider;

  public RegisterModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static RegisterModelFactory create(Provider<j_2> appManagerProvider) {
    return new RegisterModelFactory(appManagerProvider);
  }

  public static RegisterModel newInstance(j_2 appManager) {
    return new RegisterModel(appManager);
  }

  @Override
  public RegisterModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
