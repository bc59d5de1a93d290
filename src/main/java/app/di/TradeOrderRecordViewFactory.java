/*
 * Supplies the trade order record screen's TradeRecordView. get() forwards to the static
 * provideTradeOrderRecordView, which returns the view stored in TradeOrderRecordModule after a
 * null check, so repeated calls give the same object.
 */
package app.di;

import app.contract.TradeRecordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for TradeOrderRecordModule.provideTradeOrderRecordView(). Every get() returns the view
 * the module was built with.
 */
@DaggerGenerated
public final class TradeOrderRecordViewFactory implements Factory<TradeRecordContract.TradeRecordView> {
  private final TradeOrderRecordModule module;

  public TradeOrderRecordViewFactory(TradeOrderRecordModule module) {
    this.module = module;
  }

  @Override
  public TradeRecordContract.TradeRecordView get() {
    return provideTradeOrderRecordView(module);
  }

  public static TradeOrderRecordViewFactory create(TradeOrderRecordModule module) {
    return new TradeOrderRecordViewFactory(module);
  }

  public static TradeRecordContract.TradeRecordView provideTradeOrderRecordView(
      TradeOrderRecordModule instance) {
    // A null view passed into the module's constructor only fails here, as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeOrderRecordView());
  }
}
