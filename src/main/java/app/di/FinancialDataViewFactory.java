/*
 * Hands the financial data view to Dagger: get() passes the stored module to the static
 * provideFinancialDataView, which asks the module for its view and checks it for null. Nothing is
 * cached here, so each get() reaches the module again.
 */
package app.di;

import app.contract.FinancialDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FinancialDataModule.provideFinancialDataView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class FinancialDataViewFactory implements Factory<FinancialDataContract.FinancialDataView> {
  private final FinancialDataModule module;

  public FinancialDataViewFactory(FinancialDataModule module) {
    this.module = module;
  }

  @Override
  public FinancialDataContract.FinancialDataView get() {
    return provideFinancialDataView(module);
  }

  public static FinancialDataViewFactory create(FinancialDataModule module) {
    return new FinancialDataViewFactory(module);
  }

  public static FinancialDataContract.FinancialDataView provideFinancialDataView(
      FinancialDataModule instance) {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideFinancialDataView());
  }
}
