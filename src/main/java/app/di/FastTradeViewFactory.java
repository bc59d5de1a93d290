/*
 * Hands the fast trade screen's CommodityPriceView to the injection graph; get() delegates to the
 * static provideFastTradeView, which asks the module and null-checks the result.
 */
package app.di;

import app.contract.CommodityPriceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FastTradeModule.provideFastTradeView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class FastTradeViewFactory implements Factory<CommodityPriceContract.CommodityPriceView> {
  /**
   * Fixed at construction; since the module's view field is final too, every get() yields the same
   * object.
   */
  private final FastTradeModule module;

  public FastTradeViewFactory(FastTradeModule module) {
    this.module = module;
  }

  @Override
  public CommodityPriceContract.CommodityPriceView get() {
    return provideFastTradeView(module);
  }

  public static FastTradeViewFactory create(FastTradeModule module) {
    return new FastTradeViewFactory(module);
  }

  public static CommodityPriceContract.CommodityPriceView provideFastTradeView(
      FastTradeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFastTradeView());
  }
}
