/*
 * Supplies the trade order record screen's model to the graph through TradeOrderRecordModule.
 * get() pulls a TradeOrderRecordModel from the provider and hands it to the module, which returns
 * that same object typed as the contract's TradeRecordModel. Nothing is cached here, so whether
 * two calls yield the same model depends only on the provider.
 */
package app.di;

import app.contract.TradeRecordContract;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for TradeOrderRecordModule.provideTradeOrderRecordModel(). The model provider is asked
 * again on every get().
 */
@DaggerGenerated
public final class ProvidedTradeOrderRecordModelFactory implements Factory<TradeRecordContract.TradeRecordModel> {
  private final TradeOrderRecordModule module;

  /**
   * Queried once per get(); the factory never keeps the value it returns.
   */
  private final Provider<TradeOrderRecordModel> modelProvider;

  public ProvidedTradeOrderRecordModelFactory(TradeOrderRecordModule module,
      Provider<TradeOrderRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TradeRecordContract.TradeRecordModel get() {
    return provideTradeOrderRecordModel(module, modelProvider.get());
  }

  public static ProvidedTradeOrderRecordModelFactory create(TradeOrderRecordModule module,
      Provider<TradeOrderRecordModel> modelProvider) {
    return new ProvidedTradeOrderRecordModelFactory(module, modelProvider);
  }

  public static TradeRecordContract.TradeRecordModel provideTradeOrderRecordModel(
      TradeOrderRecordModule instance, TradeOrderRecordModel model) {
    // The shown module returns its argument unchanged, so this check fails with a
    // NullPointerException only when the provider produced null.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeOrderRecordModel(model));
  }
}
