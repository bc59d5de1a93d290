/*
 * Adapts a Provider of the concrete NameCertificationModel to the BankCardWithdrawContract model
 * type. get() fetches a model, the module's provide method converts it into the binding, and
 * Dagger's check throws on null.
 */
package app.di;

import app.contract.BankCardWithdrawContract;
import com.smart.dntz.mvp.model.NameCertificationModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for NameCertificationModule.provideNameCertificationModel(). The model provider is asked
 * again on every get().
 */
@DaggerGenerated
public final class ProvidedNameCertificationModelFactory implements Factory<BankCardWithdrawContract.BankCardWithdrawModel> {
  private final NameCertificationModule module;

  /**
   * Called once for each get() and never by the constructor or create, so building the factory
   * does not build a model.
   */
  private final Provider<NameCertificationModel> modelProvider;

  public ProvidedNameCertificationModelFactory(NameCertificationModule module,
      Provider<NameCertificationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardWithdrawContract.BankCardWithdrawModel get() {
    return provideNameCertificationModel(module, modelProvider.get());
  }

  public static ProvidedNameCertificationModelFactory create(NameCertificationModule module,
      Provider<NameCertificationModel> modelProvider) {
    return new ProvidedNameCertificationModelFactory(module, modelProvider);
  }

  public static BankCardWithdrawContract.BankCardWithdrawModel provideNameCertificationModel(
      NameCertificationModule instance, NameCertificationModel model) {
    // Callers receive the declared return type, BankCardWithdrawModel, whatever class the module
    // actually returns.
    return Preconditions.checkNotNullFromProvides(instance.provideNameCertificationModel(model));
  }
}
