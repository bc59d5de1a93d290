/*
 * Supplies the daily-profit view to a Dagger graph by sending each get() to the static
 * provideDailyProfitView, which calls the module and rejects a null result.
 */
package app.di;

import app.contract.DailyProfitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DailyProfitModule.provideDailyProfitView(). Every get() returns the view the module
 * was built with.
 */
@DaggerGenerated
public final class ProvidedDailyProfitViewFactory implements Factory<DailyProfitContract.DailyProfitView> {
  /**
   * Kept for the factory's whole life. A null module is not checked here; it only fails, with a
   * NullPointerException, when get() first uses it.
   */
  private final DailyProfitModule module;

  public ProvidedDailyProfitViewFactory(DailyProfitModule module) {
    this.module = module;
  }

  @Override
  public DailyProfitContract.DailyProfitView get() {
    return provideDailyProfitView(module);
  }

  public static ProvidedDailyProfitViewFactory create(DailyProfitModule module) {
    return new ProvidedDailyProfitViewFactory(module);
  }

  public static DailyProfitContract.DailyProfitView provideDailyProfitView(
      DailyProfitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDailyProfitView());
  }
}
