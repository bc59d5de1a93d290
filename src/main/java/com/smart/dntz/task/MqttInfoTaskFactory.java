/*
 * Dagger Factory for MqttInfoTask. It keeps providers for the repository manager and the error
 * handler, and hands their values to the constructor. Each get returns a fresh MqttInfoTask.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MqttInfoTaskFactory implements Factory<MqttInfoTask> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MqttInfoTaskFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MqttInfoTask get() {
    // Both providers are consulted anew on every call.
    return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Static creator for the factory from its two providers.
   */
  public static MqttInfoTaskFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new MqttInfoTaskFactory(repositoryManagerProvider, errorHandlerProvider);
  }

  /**
   * Direct constructor path for callers that already hold the dependencies.
   */
  public static MqttInfoTask newInstance(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
    return new MqttInfoTask(repositoryManager, errorHandler);
  }
}
