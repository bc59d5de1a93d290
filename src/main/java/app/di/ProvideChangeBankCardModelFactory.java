/*
 * Turns a ChangeBankCardModel from the injected provider into a BankCardContract.BankCardModel
 * through ChangeBankCardModule.provideChangeBankCardModel(). get() does no work of its own beyond
 * fetching the model; the static helper calls the module and enforces that the result is non-null.
 */
package app.di;

import app.contract.BankCardContract;
import com.smart.dntz.mvp.model.ChangeBankCardModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ChangeBankCardModule.provideChangeBankCardModel(). The model provider is asked again
 * on every get().
 */
@DaggerGenerated
public final class ProvideChangeBankCardModelFactory implements Factory<BankCardContract.BankCardModel> {
  private final ChangeBankCardModule module;

  /**
   * Asked once per get(); whether that yields a fresh or a shared model is up to the provider
   * itself, not this factory.
   */
  private final Provider<ChangeBankCardModel> modelProvider;

  public ProvideChangeBankCardModelFactory(ChangeBankCardModule module,
      Provider<ChangeBankCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardContract.BankCardModel get() {
    return provideChangeBankCardModel(module, modelProvider.get());
  }

  public static ProvideChangeBankCardModelFactory create(ChangeBankCardModule module,
      Provider<ChangeBankCardModel> modelProvider) {
    return new ProvideChangeBankCardModelFactory(module, modelProvider);
  }

  public static BankCardContract.BankCardModel provideChangeBankCardModel(
      ChangeBankCardModule instance, ChangeBankCardModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideChangeBankCardModel(model));
  }
}
