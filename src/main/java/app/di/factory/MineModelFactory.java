package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new MineModel on every get() call, with no caching here.
 */
@e_2
public final class MineModelFactory implements Factory<MineModel> {
  private final Provider<j_2> appManagerProvider;

  public MineModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MineModelFactory create(Provider<j_2> appManagerProvider) {
    return new MineModelFactory(appManagerProvider);
  }

  public static MineModel newInstance(j_2 appManager) {
    return new MineModel(appManager);
  }

  @Override
  public MineModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
