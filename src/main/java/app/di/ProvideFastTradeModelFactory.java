/*
 * Produces CommodityPriceContract.CommodityPriceModel from a FastTradeModel supplied by the
 * injected provider, using FastTradeModule.provideFastTradeModel() as the adapter. The result
 * passes through Dagger's null check, so callers get a model or a NullPointerException.
 */
package app.di;

import app.contract.CommodityPriceContract;
import com.smart.dntz.mvp.model.FastTradeModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for FastTradeModule.provideFastTradeModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvideFastTradeModelFactory implements Factory<CommodityPriceContract.CommodityPriceModel> {
  private final FastTradeModule module;

  /**
   * Asked once per get(); whether that gives a fresh or a shared FastTradeModel depends on the
   * provider, not on this factory.
   */
  private final Provider<FastTradeModel> modelProvider;

  public ProvideFastTradeModelFactory(FastTradeModule module,
      Provider<FastTradeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommodityPriceContract.CommodityPriceModel get() {
    return provideFastTradeModel(module, modelProvider.get());
  }

  public static ProvideFastTradeModelFactory create(FastTradeModule module,
      Provider<FastTradeModel> modelProvider) {
    return new ProvideFastTradeModelFactory(module, modelProvider);
  }

  /**
   * Static so it runs without a factory instance, given a module and a model already in hand.
   */
  public static CommodityPriceContract.CommodityPriceModel provideFastTradeModel(
      FastTradeModule instance, FastTradeModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideFastTradeModel(model));
  }
}
