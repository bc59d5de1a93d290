/*
 * Supplies the withdraw screen's model via WithdrawModule: get() obtains a WithdrawModel from the
 * provider and the module returns it unchanged as the contract type. No result is cached here.
 */
package app.di;

import app.contract.WithdrawContract;
import com.smart.dntz.mvp.model.WithdrawModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for WithdrawModule.provideWithdrawModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class WithdrawModelProviderFactory implements Factory<WithdrawContract.WithdrawModel> {
  private final WithdrawModule module;

  /**
   * Asked once per get(); the factory keeps nothing between calls.
   */
  private final Provider<WithdrawModel> modelProvider;

  public WithdrawModelProviderFactory(WithdrawModule module,
      Provider<WithdrawModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WithdrawContract.WithdrawModel get() {
    return provideWithdrawModel(module, modelProvider.get());
  }

  public static WithdrawModelProviderFactory create(WithdrawModule module,
      Provider<WithdrawModel> modelProvider) {
    return new WithdrawModelProviderFactory(module, modelProvider);
  }

  public static WithdrawContract.WithdrawModel provideWithdrawModel(WithdrawModule instance,
      WithdrawModel model) {
    // Since the module hands back its argument, a NullPointerException here means the provider
    // yielded null.
    return Preconditions.checkNotNullFromProvides(instance.provideWithdrawModel(model));
  }
}
