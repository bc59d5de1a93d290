/*
 * Supplies SkuPollTask instances for Dagger. create wraps a repository manager provider and an
 * error handler provider. get() asks both providers for a value and passes them to newInstance,
 * which is the plain constructor call.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for SkuPollTask. Each get() makes a new task, so each one has its own polling state.
 */
@DaggerGenerated
public final class SkuPollTaskFactory implements Factory<SkuPollTask> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public SkuPollTaskFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SkuPollTask get() {
        // A new task is made on each call and nothing is cached, so two instances would each run
        // their own minute-long poll if both were started.
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    public static SkuPollTaskFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new SkuPollTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    public static SkuPollTask newInstance(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        return new SkuPollTask(repositoryManager, errorHandler);
    }
}
