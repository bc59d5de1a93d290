/*
 * Dagger Factory for PriceTask. It stores providers for the repository manager and the error
 * handler, and builds a task from them on demand. Nothing is held between calls, so each get
 * creates another PriceTask.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class PriceTaskFactory implements Factory<PriceTask> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public PriceTaskFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public PriceTask get() {
        // Reads both providers every time, then delegates to newInstance.
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    /**
     * Static creator that wraps the two providers in a factory.
     */
    public static PriceTaskFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new PriceTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    /**
     * Constructs the task from directly supplied dependencies, skipping the providers.
     */
    public static PriceTask newInstance(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        return new PriceTask(repositoryManager, errorHandler);
    }
}
