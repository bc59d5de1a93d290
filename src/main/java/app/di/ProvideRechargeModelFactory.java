/*
 * Produces RechargeContract.RechargeModel2 from a RechargeModel supplied by the provider, using
 * RechargeModule.provideRechargeModel() as the adapter. A null from the module is turned into a
 * NullPointerException before it can reach a caller.
 */
package app.di;

import app.contract.RechargeContract;
import com.smart.dntz.mvp.model.RechargeModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for RechargeModule.provideRechargeModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvideRechargeModelFactory implements Factory<RechargeContract.RechargeModel2> {
  private final RechargeModule module;

  /**
   * Asked once per get(); the provider decides whether the model is fresh or shared.
   */
  private final Provider<RechargeModel> modelProvider;

  public ProvideRechargeModelFactory(RechargeModule module, Provider<RechargeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeContract.RechargeModel2 get() {
    return provideRechargeModel(module, modelProvider.get());
  }

  public static ProvideRechargeModelFactory create(RechargeModule module,
      Provider<RechargeModel> modelProvider) {
    return new ProvideRechargeModelFactory(module, modelProvider);
  }

  /**
   * Static so it can run without a factory instance, given a module and a model.
   */
  public static RechargeContract.RechargeModel2 provideRechargeModel(RechargeModule instance,
      RechargeModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideRechargeModel(model));
  }
}
