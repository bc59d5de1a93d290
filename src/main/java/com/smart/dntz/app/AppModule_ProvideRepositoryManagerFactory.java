/*
 * Factory adapter over AppModule.provideRepositoryManager. Nothing is cached: each get() or static
 * call asks the module again, which repeats the component lookup. A null result is rejected with a
 * NullPointerException by checkNotNullFromProvides.
 */
package com.smart.dntz.app;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideRepositoryManagerFactory implements Factory<IRepositoryManager> {
  private final AppModule module;

  public AppModule_ProvideRepositoryManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IRepositoryManager get() {
    return provideRepositoryManager(module);
  }

  public static AppModule_ProvideRepositoryManagerFactory create(AppModule module) {
    return new AppModule_ProvideRepositoryManagerFactory(module);
  }

  /**
   * The static form lets the component call the module without creating a factory object.
   */
  public static IRepositoryManager provideRepositoryManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepositoryManager());
  }
}
