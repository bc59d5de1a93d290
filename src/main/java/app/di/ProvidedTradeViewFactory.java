/*
 * Exposes the trade screen's AccountInfoView: get() defers to the static provideTradeView, which
 * reads the view TradeModule was constructed with and null-checks it before returning.
 */
package app.di;

import app.contract.AccountInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for TradeModule.provideTradeView(). Every get() returns the view the module was built
 * with.
 */
@DaggerGenerated
public final class ProvidedTradeViewFactory implements Factory<AccountInfoContract.AccountInfoView> {
  private final TradeModule module;

  public ProvidedTradeViewFactory(TradeModule module) {
    this.module = module;
  }

  @Override
  public AccountInfoContract.AccountInfoView get() {
    return provideTradeView(module);
  }

  public static ProvidedTradeViewFactory create(TradeModule module) {
    return new ProvidedTradeViewFactory(module);
  }

  public static AccountInfoContract.AccountInfoView provideTradeView(TradeModule instance) {
    // A null view given to the TradeModule constructor is not rejected there; it surfaces here as
    // a NullPointerException the first time the view is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeView());
  }
}
