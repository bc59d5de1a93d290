/*
 * Supplies DailyProfitContract.DailyProfitModel by fetching a DailyProfitModel from its provider
 * and passing it to DailyProfitModule.provideDailyProfitModel(). Both get() and the static helper
 * end in Dagger's provides-null check, so callers receive a model or a NullPointerException.
 */
package app.di;

import app.contract.DailyProfitContract;
import com.smart.dntz.mvp.model.DailyProfitModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DailyProfitModule.provideDailyProfitModel(). The model provider is asked again on
 * every get().
 */
@DaggerGenerated
public final class ProvidedDailyProfitModelFactory implements Factory<DailyProfitContract.DailyProfitModel> {
  private final DailyProfitModule module;

  /**
   * Asked once per get(); whether that yields a fresh or a shared model is up to the provider.
   */
  private final Provider<DailyProfitModel> modelProvider;

  public ProvidedDailyProfitModelFactory(DailyProfitModule module,
      Provider<DailyProfitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DailyProfitContract.DailyProfitModel get() {
    return provideDailyProfitModel(module, modelProvider.get());
  }

  public static ProvidedDailyProfitModelFactory create(DailyProfitModule module,
      Provider<DailyProfitModel> modelProvider) {
    return new ProvidedDailyProfitModelFactory(module, modelProvider);
  }

  /**
   * Static so it runs without a factory instance, given a module and a model.
   */
  public static DailyProfitContract.DailyProfitModel provideDailyProfitModel(
      DailyProfitModule instance, DailyProfitModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideDailyProfitModel(model));
  }
}
