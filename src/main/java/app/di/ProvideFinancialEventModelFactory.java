/*
 * Yields FinancialEventContract.FinancialEventModel: get() draws a FinancialEventModel from its
 * provider and hands it to FinancialEventModule.provideFinancialEventModel(), and the static
 * helper rejects a null result. The factory holds only the module and provider, so it keeps no
 * state between calls.
 */
package app.di;

import app.contract.FinancialEventContract;
import com.smart.dntz.mvp.model.FinancialEventModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for FinancialEventModule.provideFinancialEventModel(). The model provider is asked again
 * on every get().
 */
@DaggerGenerated
public final class ProvideFinancialEventModelFactory implements Factory<FinancialEventContract.FinancialEventModel> {
  private final FinancialEventModule module;

  private final Provider<FinancialEventModel> modelProvider;

  public ProvideFinancialEventModelFactory(FinancialEventModule module,
      Provider<FinancialEventModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinancialEventContract.FinancialEventModel get() {
    // The provider is called before the module method, so an exception there means the module is
    // never reached.
    return provideFinancialEventModel(module, modelProvider.get());
  }

  public static ProvideFinancialEventModelFactory create(FinancialEventModule module,
      Provider<FinancialEventModel> modelProvider) {
    return new ProvideFinancialEventModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException on a null result from the module.
   */
  public static FinancialEventContract.FinancialEventModel provideFinancialEventModel(
      FinancialEventModule instance, FinancialEventModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinancialEventModel(model));
  }
}
