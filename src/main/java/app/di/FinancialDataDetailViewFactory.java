/*
 * Hands the financial data detail screen's view to the injection graph: get() passes the stored
 * module to the static provideFinancialDataDetailView, which calls the module's provider method
 * and null-checks the answer.
 */
package app.di;

import app.contract.FinancialDataDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FinancialDataDetailModule.provideFinancialDataDetailView(). Every get() returns the
 * view the module was built with.
 */
@DaggerGenerated
public final class FinancialDataDetailViewFactory implements Factory<FinancialDataDetailContract.FinancialDataDetailView> {
  /**
   * Set once in the constructor; because the module's view field is final as well, every get()
   * returns the same object.
   */
  private final FinancialDataDetailModule module;

  public FinancialDataDetailViewFactory(FinancialDataDetailModule module) {
    this.module = module;
  }

  @Override
  public FinancialDataDetailContract.FinancialDataDetailView get() {
    return provideFinancialDataDetailView(module);
  }

  public static FinancialDataDetailViewFactory create(FinancialDataDetailModule module) {
    return new FinancialDataDetailViewFactory(module);
  }

  public static FinancialDataDetailContract.FinancialDataDetailView provideFinancialDataDetailView(
      FinancialDataDetailModule instance) {
    // Throws if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideFinancialDataDetailView());
  }
}
