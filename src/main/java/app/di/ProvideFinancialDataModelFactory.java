/*
 * Produces FinancialDataContract.FinancialDataModel from a FinancialDataModel that the provider
 * supplies, with FinancialDataModule.provideFinancialDataModel() as the adapter. Both get() and
 * the static helper end in Dagger's provides-null check, so a null from the module surfaces as a
 * NullPointerException.
 */
package app.di;

import app.contract.FinancialDataContract;
import com.smart.dntz.mvp.model.FinancialDataModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for FinancialDataModule.provideFinancialDataModel(). The model provider is asked again on
 * every get().
 */
@DaggerGenerated
public final class ProvideFinancialDataModelFactory implements Factory<FinancialDataContract.FinancialDataModel> {
  private final FinancialDataModule module;

  /**
   * Asked once per get(); whether that yields a fresh or a shared model is decided by the
   * provider.
   */
  private final Provider<FinancialDataModel> modelProvider;

  public ProvideFinancialDataModelFactory(FinancialDataModule module,
      Provider<FinancialDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinancialDataContract.FinancialDataModel get() {
    return provideFinancialDataModel(module, modelProvider.get());
  }

  /**
   * Equivalent to the constructor; the arguments are not checked.
   */
  public static ProvideFinancialDataModelFactory create(FinancialDataModule module,
      Provider<FinancialDataModel> modelProvider) {
    return new ProvideFinancialDataModelFactory(module, modelProvider);
  }

  /**
   * Static so it runs without a factory instance, given a module and a model.
   */
  public static FinancialDataContract.FinancialDataModel provideFinancialDataModel(
      FinancialDataModule instance, FinancialDataModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinancialDataModel(model));
  }
}
