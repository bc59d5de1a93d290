/*
 * Supplies TradeOrderRecordModel objects to injection: create() and the constructor only store the
 * provider, and get() turns it into a model through newInstance.
 */
package app.di.factory;

import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Factory that builds a new TradeOrderRecordModel on every get() call, with no caching here.
 */
@DaggerGenerated
public final class TradeOrderRecordModelFactory implements Factory<TradeOrderRecordModel> {
  /**
   * Kept as a provider, not a manager, so no manager is fetched until get() runs.
   */
  private final Provider<IRepositoryManager> appManagerProvider;

  public TradeOrderRecordModelFactory(Provider<IRepositoryManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static TradeOrderRecordModelFactory create(Provider<IRepositoryManager> appManagerProvider) {
    return new TradeOrderRecordModelFactory(appManagerProvider);
  }

  /**
   * Static, so code already holding an IRepositoryManager can build the model without any
   * provider.
   */
  public static TradeOrderRecordModel newInstance(IRepositoryManager appManager) {
    return new TradeOrderRecordModel(appManager);
  }

  @Override
  public TradeOrderRecordModel get() {
    return newInstance(appManagerProvider.get());
  }
}
