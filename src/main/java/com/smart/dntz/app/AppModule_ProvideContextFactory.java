/*
 * Wraps AppModule.provideContext as a Factory. Both get() and the static provideContext call the
 * module method, and checkNotNullFromProvides then throws a NullPointerException if it returned
 * null, so a null constructor Context fails when it is injected.
 */
package com.smart.dntz.app;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideContext());
  }
}
