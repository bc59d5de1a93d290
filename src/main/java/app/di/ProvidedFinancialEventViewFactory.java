/*
 * Puts FinancialEventModule.provideFinancialEventView behind Dagger's Factory interface. The
 * instance get() and the static create and provide methods all lead to the same null-checked call
 * on the module.
 */
package app.di;

import app.contract.FinancialEventContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FinancialEventModule.provideFinancialEventView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class ProvidedFinancialEventViewFactory implements Factory<FinancialEventContract.FinancialEventView> {
  private final FinancialEventModule module;

  public ProvidedFinancialEventViewFactory(FinancialEventModule module) {
    this.module = module;
  }

  @Override
  public FinancialEventContract.FinancialEventView get() {
    return provideFinancialEventView(module);
  }

  public static ProvidedFinancialEventViewFactory create(FinancialEventModule module) {
    return new ProvidedFinancialEventViewFactory(module);
  }

  public static FinancialEventContract.FinancialEventView provideFinancialEventView(
      FinancialEventModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module returns
    // null. A missing view therefore fails at this call, not later when the view is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideFinancialEventView());
  }
}
