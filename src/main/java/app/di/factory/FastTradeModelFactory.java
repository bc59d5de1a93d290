package app.di.factory;

import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FastTradeModel;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Factory that builds a new FastTradeModel on every get() call, with no caching here.
 */
@e_2
public final class FastTradeModelFactory implements Factory<FastTradeModel> {
  private final Provider<j_2> appManagerProvider;

  public FastTradeModelFactory(Provider<j_2> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static FastTradeModelFactory create(Provider<j_2> appManagerProvider) {
    return new FastTradeModelFactory(appManagerProvider);
  }

  public static FastTradeModel newInstance(j_2 appManager) {
    return new FastTradeModel(appManager);
  }

  @Override
  public FastTradeModel get() {
    // The provider is asked for the app manager on every call.
    return newInstance(appManagerProvider.get());
  }
}
