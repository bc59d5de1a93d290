package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.MineOrderModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new MineOrderModel on every get() call, with no caching here.
 */
@e_2
public final class MineOrderModelFactory implements Factory<MineOrderModel> {
  private final Provider<j_2> appManagerProvider;

  public MineOrderModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MineOrderModelFactory create(Provider<j_2> appManagerProvider) {
    return new MineOrderModelFactory(appManagerProvider);
  }

  public static MineOrderModel newInstance(j_2 appManager) {
    return new MineOrderModel(appManager);
  }

  @Override
  public MineOrderModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
