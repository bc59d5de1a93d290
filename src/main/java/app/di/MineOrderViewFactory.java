/*
 * Hands the mine order view to Dagger, typed as HoldPositionContract.HoldPositionView: get() calls
 * the static provideMineOrderView with the stored MineOrderModule.
 */
package app.di;

import app.contract.HoldPositionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MineOrderModule.provideMineOrderView(). Every get() returns the view the module was
 * built with.
 */
@DaggerGenerated
public final class MineOrderViewFactory implements Factory<HoldPositionContract.HoldPositionView> {
  private final MineOrderModule module;

  public MineOrderViewFactory(MineOrderModule module) {
    this.module = module;
  }

  @Override
  public HoldPositionContract.HoldPositionView get() {
    return provideMineOrderView(module);
  }

  public static MineOrderViewFactory create(MineOrderModule module) {
    return new MineOrderViewFactory(module);
  }

  public static HoldPositionContract.HoldPositionView provideMineOrderView(
      MineOrderModule instance) {
    // Throws NullPointerException if the module was built with a null view, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideMineOrderView());
  }
}
