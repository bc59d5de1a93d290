/*
 * Hands the follow order setting view to Dagger by routing get() through the static
 * provideFollowOrderSettingView, which calls the module and checks the result for null. The static
 * method also lets callers without a factory instance get the same checked view.
 */
package app.di;

import app.contract.FollowOrderSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for FollowOrderSettingModule.provideFollowOrderSettingView(). Every get() returns the
 * view the module was built with.
 */
@DaggerGenerated
public final class FollowOrderSettingViewFactory implements Factory<FollowOrderSettingContract.FollowOrderSettingView> {
  private final FollowOrderSettingModule module;

  public FollowOrderSettingViewFactory(FollowOrderSettingModule module) {
    this.module = module;
  }

  @Override
  public FollowOrderSettingContract.FollowOrderSettingView get() {
    return provideFollowOrderSettingView(module);
  }

  public static FollowOrderSettingViewFactory create(FollowOrderSettingModule module) {
    return new FollowOrderSettingViewFactory(module);
  }

  public static FollowOrderSettingContract.FollowOrderSettingView provideFollowOrderSettingView(
      FollowOrderSettingModule instance) {
    // A module built with a null view makes each get() throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowOrderSettingView());
  }
}
