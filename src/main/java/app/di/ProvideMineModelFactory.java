/*
 * Supplies HomeContract.HomeModel by fetching a MineModel from the injected provider and passing
 * it to MineModule.provideMineModel(), whose result must be non-null. get() and the static helper
 * follow this one path.
 */
package app.di;

import app.contract.HomeContract;
import com.smart.dntz.mvp.model.MineModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MineModule.provideMineModel(). The model provider is asked again on every get().
 */
@DaggerGenerated
public final class ProvideMineModelFactory implements Factory<HomeContract.HomeModel> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  /**
   * Both arguments are stored unchecked.
   */
  public ProvideMineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.HomeModel get() {
    return provideMineModel(module, modelProvider.get());
  }

  public static ProvideMineModelFactory create(MineModule module,
      Provider<MineModel> modelProvider) {
    return new ProvideMineModelFactory(module, modelProvider);
  }

  /**
   * Static so it runs without a factory instance; a null from the module raises
   * NullPointerException.
   */
  public static HomeContract.HomeModel provideMineModel(MineModule instance, MineModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideMineModel(model));
  }
}
