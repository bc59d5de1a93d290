package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new ModifyLoginPasswordModel on every get() call, with no caching here.
 */
@e_2
public final class ModifyLoginPasswordModelFactory implements Factory<ModifyLoginPasswordModel> {
  private final Provider<j_2> appManagerProvider;

  public ModifyLoginPasswordModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static ModifyLoginPasswordModelFactory create(Provider<j_2> appManagerProvider) {
    return new ModifyLoginPasswordModelFactory(appManagerProvider);
  }

  public static ModifyLoginPasswordModel newInstance(j_2 appManager) {
    return new ModifyLoginPasswordModel(appManager);
  }

  @Override
  public ModifyLoginPasswordModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
