/*
 * Supplies the VerificationContract model. A concrete ModifyLoginPasswordModel from modelProvider
 * goes into ModifyLoginPasswordModule.provideModifyLoginPasswordModel, and the non-null result is
 * returned.
 */
package app.di;

import app.contract.VerificationContract;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ModifyLoginPasswordModule.provideModifyLoginPasswordModel(). The model provider is
 * asked again on every get().
 */
@DaggerGenerated
public final class ProvidedModifyPasswordModelFactory implements Factory<VerificationContract.VerificationModel> {
  /**
   * Callers receive the module method's return type, VerificationModel, not the concrete model
   * class that is requested from the provider.
   */
  private final ModifyLoginPasswordModule module;

  private final Provider<ModifyLoginPasswordModel> modelProvider;

  public ProvidedModifyPasswordModelFactory(ModifyLoginPasswordModule module,
      Provider<ModifyLoginPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerificationContract.VerificationModel get() {
    // The provider is called before the module. If it throws, the module method does not run.
    return provideModifyLoginPasswordModel(module, modelProvider.get());
  }

  public static ProvidedModifyPasswordModelFactory create(ModifyLoginPasswordModule module,
      Provider<ModifyLoginPasswordModel> modelProvider) {
    return new ProvidedModifyPasswordModelFactory(module, modelProvider);
  }

  public static VerificationContract.VerificationModel provideModifyLoginPasswordModel(
      ModifyLoginPasswordModule instance, ModifyLoginPasswordModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideModifyLoginPasswordModel(model));
  }
}
