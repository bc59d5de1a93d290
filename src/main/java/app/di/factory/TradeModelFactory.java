/*
 * Supplies TradeModel objects to injection: get() takes an IRepositoryManager from the stored
 * provider and passes it through newInstance into the TradeModel constructor.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new TradeModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class TradeModelFactory implements Factory<TradeModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  public TradeModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static TradeModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new TradeModelFactory(appManagerProvider);
  }

  public static TradeModel newInstance(IRepositoryManager appManager) {
    return new TradeModel(appManager);
  }

  @Override
  public TradeModel get() {
    // The provider is read on each call, not when the factory is built, so each model gets
    // whatever manager the provider returns at that moment.
    return newInstance(appManagerProvider.get());
  }
}
