package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.DailyProfitModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new DailyProfitModel on every get() call, with no caching here.
 */
@e_2
public final class DailyProfitModelFactory implements Factory<DailyProfitModel> {
  private final Provider<j_2> appManagerProvider;

  public DailyProfitModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static DailyProfitModelFactory create(Provider<j_2> appManagerProvider) {
    return new DailyProfitModelFactory(appManagerProvider);
  }

  public static DailyProfitModel newInstance(j_2 appManager) {
    return new DailyProfitModel(appManager);
  }

  @Override
  public DailyProfitModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
