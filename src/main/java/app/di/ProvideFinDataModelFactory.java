/*
 * Builds FinDataContract.FinDataModel by asking the provider for a FinDataModel and letting
 * FinDataModule.provideFinDataModel() return the contract-typed result. get() and the static
 * helper share this path, which ends in Dagger's provides-null check.
 */
package app.di;

import app.contract.FinDataContract;
import com.smart.dntz.mvp.model.FinDataModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for FinDataModule.provideFinDataModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvideFinDataModelFactory implements Factory<FinDataContract.FinDataModel> {
  private final FinDataModule module;

  private final Provider<FinDataModel> modelProvider;

  /**
   * Both arguments are stored unchecked.
   */
  public ProvideFinDataModelFactory(FinDataModule module, Provider<FinDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinDataContract.FinDataModel get() {
    // The provider runs first, by Java's argument order, so any exception it throws stops the call
    // before the module method.
    return provideFinDataModel(module, modelProvider.get());
  }

  public static ProvideFinDataModelFactory create(FinDataModule module,
      Provider<FinDataModel> modelProvider) {
    return new ProvideFinDataModelFactory(module, modelProvider);
  }

  public static FinDataContract.FinDataModel provideFinDataModel(FinDataModule instance,
      FinDataModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinDataModel(model));
  }
}
