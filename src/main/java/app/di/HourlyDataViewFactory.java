/*
 * Hands the hourly data view to Dagger by routing get() through the static provideHourlyDataView
 * with the stored HourlyDataModule; create() just calls the constructor.
 */
package app.di;

import app.contract.HourlyDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for HourlyDataModule.provideHourlyDataView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class HourlyDataViewFactory implements Factory<HourlyDataContract.HourlyDataView> {
  private final HourlyDataModule module;

  public HourlyDataViewFactory(HourlyDataModule module) {
    this.module = module;
  }

  @Override
  public HourlyDataContract.HourlyDataView get() {
    return provideHourlyDataView(module);
  }

  public static HourlyDataViewFactory create(HourlyDataModule module) {
    return new HourlyDataViewFactory(module);
  }

  public static HourlyDataContract.HourlyDataView provideHourlyDataView(HourlyDataModule instance) {
    // Rejects a null view from the module with NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideHourlyDataView());
  }
}
