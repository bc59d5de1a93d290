/*
 * Supplies the weekly profit screen's model through WeeklyProfitModule. Each get() takes a
 * WeeklyProfitModel from the provider, passes it to the module, and returns the same object as the
 * contract's WeeklyProfitModel after a null check.
 */
package app.di;

import app.contract.WeeklyProfitContract;
import com.smart.dntz.mvp.model.WeeklyProfitModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for WeeklyProfitModule.provideWeeklyProfitModel(). The model provider is asked again on
 * every get().
 */
@DaggerGenerated
public final class WeeklyProfitModelProviderFactory implements Factory<WeeklyProfitContract.WeeklyProfitModel> {
  private final WeeklyProfitModule module;

  /**
   * Called again on every get(); no result is stored, so reuse of one model depends on what this
   * provider does.
   */
  private final Provider<WeeklyProfitModel> modelProvider;

  public WeeklyProfitModelProviderFactory(WeeklyProfitModule module,
      Provider<WeeklyProfitModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WeeklyProfitContract.WeeklyProfitModel get() {
    return provideWeeklyProfitModel(module, modelProvider.get());
  }

  public static WeeklyProfitModelProviderFactory create(WeeklyProfitModule module,
      Provider<WeeklyProfitModel> modelProvider) {
    return new WeeklyProfitModelProviderFactory(module, modelProvider);
  }

  public static WeeklyProfitContract.WeeklyProfitModel provideWeeklyProfitModel(
      WeeklyProfitModule instance, WeeklyProfitModel model) {
    // With the shown module this fails with a NullPointerException only when the model argument is
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideWeeklyProfitModel(model));
  }
}
