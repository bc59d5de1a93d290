/*
 * Builds HoldPositionContract.HoldPositionModel from a MineOrderModel that the provider supplies,
 * with MineOrderModule.provideMineOrderModel() adapting it. The module's result passes through
 * Dagger's null check, so callers receive a model or a NullPointerException.
 */
package app.di;

import app.contract.HoldPositionContract;
import com.smart.dntz.mvp.model.MineOrderModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MineOrderModule.provideMineOrderModel(). The model provider is asked again on every
 * get().
 */
@DaggerGenerated
public final class ProvideMineOrderModelFactory implements Factory<HoldPositionContract.HoldPositionModel> {
  private final MineOrderModule module;

  /**
   * Asked once per get(); whether the model is fresh or shared is up to the provider.
   */
  private final Provider<MineOrderModel> modelProvider;

  public ProvideMineOrderModelFactory(MineOrderModule module,
      Provider<MineOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HoldPositionContract.HoldPositionModel get() {
    return provideMineOrderModel(module, modelProvider.get());
  }

  /**
   * Equivalent to the constructor; a null module first fails inside get().
   */
  public static ProvideMineOrderModelFactory create(MineOrderModule module,
      Provider<MineOrderModel> modelProvider) {
    return new ProvideMineOrderModelFactory(module, modelProvider);
  }

  public static HoldPositionContract.HoldPositionModel provideMineOrderModel(
      MineOrderModule instance, MineOrderModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideMineOrderModel(model));
  }
}
