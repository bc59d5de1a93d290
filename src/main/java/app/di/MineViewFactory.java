/*
 * Hands the mine view, typed as HomeContract.HomeView, to Dagger by routing get() through the
 * static provideMineView with the stored MineModule.
 */
package app.di;

import app.contract.HomeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MineModule.provideMineView(). Every get() returns the view the module was built with.
 */
@DaggerGenerated
public final class MineViewFactory implements Factory<HomeContract.HomeView> {
  /**
   * Set once in the constructor and read on every get().
   */
  private final MineModule module;

  public MineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.HomeView get() {
    return provideMineView(module);
  }

  public static MineViewFactory create(MineModule module) {
    return new MineViewFactory(module);
  }

  public static HomeContract.HomeView provideMineView(MineModule instance) {
    // Rejects a null view from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMineView());
  }
}
