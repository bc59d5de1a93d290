/*
 * Supplies the ProfileContract view by passing each get() to SplashModule.provideSplashView
 * through a static helper that checks for null.
 */
package app.di;

import app.contract.ProfileContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for SplashModule.provideSplashView(). Every get() returns the view the module was built
 * with.
 */
@DaggerGenerated
public final class ProvidedSplashViewFactory implements Factory<ProfileContract.ProfileView> {
  /**
   * Fixed at construction and shared by every get() call.
   */
  private final SplashModule module;

  public ProvidedSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public ProfileContract.ProfileView get() {
    // Each call makes one module call and nothing is cached. A null view makes the helper throw a
    // NullPointerException.
    return provideSplashView(module);
  }

  public static ProvidedSplashViewFactory create(SplashModule module) {
    return new ProvidedSplashViewFactory(module);
  }

  public static ProfileContract.ProfileView provideSplashView(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashView());
  }
}
