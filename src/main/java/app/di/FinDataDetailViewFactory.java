/*
 * Hands the fin data detail screen's DataDetailView to the injection graph: get() runs the static
 * provideFinDataDetailView on the module passed to the constructor or to create().
 */
package app.di;

import app.contract.DataDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FinDataDetailModule.provideFinDataDetailView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class FinDataDetailViewFactory implements Factory<DataDetailContract.DataDetailView> {
  private final FinDataDetailModule module;

  public FinDataDetailViewFactory(FinDataDetailModule module) {
    this.module = module;
  }

  @Override
  public DataDetailContract.DataDetailView get() {
    return provideFinDataDetailView(module);
  }

  public static FinDataDetailViewFactory create(FinDataDetailModule module) {
    return new FinDataDetailViewFactory(module);
  }

  public static DataDetailContract.DataDetailView provideFinDataDetailView(
      FinDataDetailModule instance) {
    // The null check turns a module built with a null view into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideFinDataDetailView());
  }
}
