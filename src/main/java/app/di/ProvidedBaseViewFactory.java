/*
 * Hands out a PendingOrderContract.PendingOrderView by calling
 * MinePendingOrderModule.provideMinePendingOrderView() on each get(), with no provider involved,
 * and passes the result through Dagger's null check. It shares its module type with
 * ProvideMinePendingOrderModelFactory.
 */
package app.di;

import app.contract.PendingOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MinePendingOrderModule.provideMinePendingOrderView(). Every get() returns the view
 * the module was built with.
 */
@DaggerGenerated
public final class ProvidedBaseViewFactory implements Factory<PendingOrderContract.PendingOrderView> {
  private final MinePendingOrderModule module;

  /**
   * The module is stored unchecked, so a null module fails only at the first get().
   */
  public ProvidedBaseViewFactory(MinePendingOrderModule module) {
    this.module = module;
  }

  @Override
  public PendingOrderContract.PendingOrderView get() {
    return provideMinePendingOrderView(module);
  }

  public static ProvidedBaseViewFactory create(MinePendingOrderModule module) {
    return new ProvidedBaseViewFactory(module);
  }

  /**
   * A null view from the module raises NullPointerException instead of being returned.
   */
  public static PendingOrderContract.PendingOrderView provideMinePendingOrderView(
      MinePendingOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMinePendingOrderView());
  }
}
