package com.smart.dntz.task;

import com.jess.arms.integration.j_2;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for MqttInfoTask. Each get() builds a new task from the providers.
 */
@e_2
public final class MqttInfoTaskFactory implements Factory<MqttInfoTask> {
  private final Provider<j_2> repositoryManagerProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MqttInfoTaskFactory(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MqttInfoTask get() {
    return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
  }

  public static MqttInfoTaskFactory create(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new MqttInfoTaskFactory(repositoryManagerProvider, errorHandlerProvider);
  }

  /**
   * Builds a task directly from the given dependencies.
   */
  public static MqttInfoTask newInstance(j_2 repositoryManager, RxErrorHandler errorHandler) {
    return new MqttInfoTask(repositoryManager, errorHandler);
  }
}
