/*
 * Hands the fin data screen's view to the injection graph; get() and the static provideFinDataView
 * share one path, reading the module's view and null-checking it.
 */
package app.di;

import app.contract.FinDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FinDataModule.provideFinDataView(). Every get() returns the view the module was built
 * with.
 */
@DaggerGenerated
public final class FinDataViewFactory implements Factory<FinDataContract.FinDataView> {
  private final FinDataModule module;

  public FinDataViewFactory(FinDataModule module) {
    this.module = module;
  }

  @Override
  public FinDataContract.FinDataView get() {
    return provideFinDataView(module);
  }

  public static FinDataViewFactory create(FinDataModule module) {
    // Equivalent to the constructor; nothing about the module is checked until get() runs.
    return new FinDataViewFactory(module);
  }

  public static FinDataContract.FinDataView provideFinDataView(FinDataModule instance) {
    // A null here throws instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFinDataView());
  }
}
