/*
 * Supplies FinancialDataDetailContract.FinancialDataDetailModel by pulling a
 * FinancialDataDetailModel from the injected provider and passing it to
 * FinancialDataDetailModule.provideFinancialDataDetailModel(). The module's result is checked for
 * null before it leaves the factory. The factory keeps only its two final fields, so it holds no
 * state that changes between get() calls.
 */
package app.di;

import app.contract.FinancialDataDetailContract;
import com.smart.dntz.mvp.model.FinancialDataDetailModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for FinancialDataDetailModule.provideFinancialDataDetailModel(). The model provider is
 * asked again on every get().
 */
@DaggerGenerated
public final class ProvideFinancialDataDetailModelFactory implements Factory<FinancialDataDetailContract.FinancialDataDetailModel> {
  private final FinancialDataDetailModule module;

  private final Provider<FinancialDataDetailModel> modelProvider;

  /**
   * Neither argument is checked here; a null module or provider fails with NullPointerException at
   * the first get().
   */
  public ProvideFinancialDataDetailModelFactory(FinancialDataDetailModule module,
      Provider<FinancialDataDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinancialDataDetailContract.FinancialDataDetailModel get() {
    return provideFinancialDataDetailModel(module, modelProvider.get());
  }

  public static ProvideFinancialDataDetailModelFactory create(FinancialDataDetailModule module,
      Provider<FinancialDataDetailModel> modelProvider) {
    return new ProvideFinancialDataDetailModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance; a null result becomes a NullPointerException.
   */
  public static FinancialDataDetailContract.FinancialDataDetailModel provideFinancialDataDetailModel(FinancialDataDetailModule instance, FinancialDataDetailModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinancialDataDetailModel(model));
  }
}
