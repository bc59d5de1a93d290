/*
 * Supplies the AccountInfoContract model from TradeModule and a Provider of the concrete
 * TradeModel. get() calls the provider, then the module's provideTradeModel, then Dagger's null
 * check, in that order.
 */
package app.di;

import app.contract.AccountInfoContract;
import com.smart.dntz.mvp.model.TradeModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for TradeModule.provideTradeModel(). The model provider is asked again on every get().
 */
@DaggerGenerated
public final class ProvidedTradeModelFactory implements Factory<AccountInfoContract.AccountInfoModel> {
  private final TradeModule module;

  private final Provider<TradeModel> modelProvider;

  public ProvidedTradeModelFactory(TradeModule module, Provider<TradeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountInfoContract.AccountInfoModel get() {
    // Argument evaluation fetches the model before the module runs. If the provider throws, the
    // exception propagates and the module is not called.
    return provideTradeModel(module, modelProvider.get());
  }

  public static ProvidedTradeModelFactory create(TradeModule module,
      Provider<TradeModel> modelProvider) {
    return new ProvidedTradeModelFactory(module, modelProvider);
  }

  public static AccountInfoContract.AccountInfoModel provideTradeModel(TradeModule instance,
      TradeModel model) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTradeModel(model));
  }
}
