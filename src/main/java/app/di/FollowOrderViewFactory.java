/*
 * Hands the follow order view to Dagger: get() delegates to the static provideFollowOrderView with
 * the module passed in at construction, and create() only wraps the constructor.
 */
package app.di;

import app.contract.FollowOrderContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FollowOrderModule.provideFollowOrderView(). Every get() returns the view the module
 * was built with.
 */
@DaggerGenerated
public final class FollowOrderViewFactory implements Factory<FollowOrderContract.FollowOrderView> {
  private final FollowOrderModule module;

  public FollowOrderViewFactory(FollowOrderModule module) {
    this.module = module;
  }

  @Override
  public FollowOrderContract.FollowOrderView get() {
    return provideFollowOrderView(module);
  }

  public static FollowOrderViewFactory create(FollowOrderModule module) {
    return new FollowOrderViewFactory(module);
  }

  public static FollowOrderContract.FollowOrderView provideFollowOrderView(
      FollowOrderModule instance) {
    // The module returns its stored view unchanged, and a null one is turned into a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowOrderView());
  }
}
