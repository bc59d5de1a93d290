/*
 * Dagger Factory for HoldPositionTask. It keeps providers for an IRepositoryManager and an
 * RxErrorHandler and passes their values to the task constructor. The factory stores no task, so
 * each get call yields a newly constructed one.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class HoldPositionTaskFactory implements Factory<HoldPositionTask> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public HoldPositionTaskFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public HoldPositionTask get() {
        // Both providers are read on every call before delegating to newInstance.
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    /**
     * Static way to build the factory from its two providers.
     */
    public static HoldPositionTaskFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new HoldPositionTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    /**
     * Calls the constructor directly with the given dependencies, without going through the
     * providers.
     */
    public static HoldPositionTask newInstance(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        return new HoldPositionTask(repositoryManager, errorHandler);
    }
}
