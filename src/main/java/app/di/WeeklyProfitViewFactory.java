/*
 * Exposes the weekly profit screen's WeeklyProfitView: get() calls the static helper, which
 * returns the view WeeklyProfitModule was constructed with, null-checked, so every call yields the
 * same object.
 */
package app.di;

import app.contract.WeeklyProfitContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for WeeklyProfitModule.provideWeeklyProfitView(). Every get() returns the view the module
 * was built with.
 */
@DaggerGenerated
public final class WeeklyProfitViewFactory implements Factory<WeeklyProfitContract.WeeklyProfitView> {
  private final WeeklyProfitModule module;

  public WeeklyProfitViewFactory(WeeklyProfitModule module) {
    this.module = module;
  }

  @Override
  public WeeklyProfitContract.WeeklyProfitView get() {
    return provideWeeklyProfitView(module);
  }

  public static WeeklyProfitViewFactory create(WeeklyProfitModule module) {
    return new WeeklyProfitViewFactory(module);
  }

  public static WeeklyProfitContract.WeeklyProfitView provideWeeklyProfitView(
      WeeklyProfitModule instance) {
    // Throws a NullPointerException when the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideWeeklyProfitView());
  }
}
