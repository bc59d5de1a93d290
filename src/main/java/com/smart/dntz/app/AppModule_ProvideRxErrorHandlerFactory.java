/*
 * Factory adapter over AppModule.provideRxErrorHandler, shaped like the other module factories.
 * get() delegates to the static provideRxErrorHandler, which calls the module each time and throws
 * a NullPointerException if the handler comes back null.
 */
package com.smart.dntz.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class AppModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final AppModule module;

  public AppModule_ProvideRxErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxErrorHandler get() {
    return provideRxErrorHandler(module);
  }

  public static AppModule_ProvideRxErrorHandlerFactory create(AppModule module) {
    return new AppModule_ProvideRxErrorHandlerFactory(module);
  }

  public static RxErrorHandler provideRxErrorHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRxErrorHandler());
  }
}
