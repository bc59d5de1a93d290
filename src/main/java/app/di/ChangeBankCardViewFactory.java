/*
 * Hands the change bank card screen's view to the injection graph: the static
 * provideChangeBankCardView does the work, and get() applies it to the module stored at
 * construction.
 */
package app.di;

import app.contract.BankCardContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ChangeBankCardModule.provideChangeBankCardView(). Every get() returns the view the
 * module was built with.
 */
@DaggerGenerated
public final class ChangeBankCardViewFactory implements Factory<BankCardContract.BankCardView> {
  private final ChangeBankCardModule module;

  public ChangeBankCardViewFactory(ChangeBankCardModule module) {
    this.module = module;
  }

  @Override
  public BankCardContract.BankCardView get() {
    return provideChangeBankCardView(module);
  }

  public static ChangeBankCardViewFactory create(ChangeBankCardModule module) {
    return new ChangeBankCardViewFactory(module);
  }

  public static BankCardContract.BankCardView provideChangeBankCardView(
      ChangeBankCardModule instance) {
    // The null check throws NullPointerException if the module was built with a null view, so the
    // failure shows at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeBankCardView());
  }
}
