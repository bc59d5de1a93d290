/*
 * Hands MainModule's main view to the injection graph; get() delegates to the static
 * provideMainView, which calls the module's provider method on each call.
 */
package app.di;

import app.contract.MainContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MainModule.provideMainView(). Every get() returns the view the module was built with.
 */
@DaggerGenerated
public final class BaseViewFactory implements Factory<MainContract.MainView> {
  private final MainModule module;

  public BaseViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.MainView get() {
    return provideMainView(module);
  }

  public static BaseViewFactory create(MainModule module) {
    return new BaseViewFactory(module);
  }

  public static MainContract.MainView provideMainView(MainModule instance) {
    // Whatever provideMainView returns is checked here, and a null throws instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMainView());
  }
}
