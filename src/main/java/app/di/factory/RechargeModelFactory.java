package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.RechargeModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new RechargeModel on every get() call, with no caching here.
 */
@e_2
public final class RechargeModelFactory implements Factory<RechargeModel> {
  private final Provider<j_2> appManagerProvider;

  public RechargeModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static RechargeModelFactory create(Provider<j_2> appManagerProvider) {
    return new RechargeModelFactory(appManagerProvider);
  }

  public static RechargeModel newInstance(j_2 appManager) {
    return new RechargeModel(appManager);
  }

  @Override
  public RechargeModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
