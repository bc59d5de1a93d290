package com.smart.dntz.task;

import com.jess.arms.integration.j_2;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for HoldPositionTask. Each get() builds a new task from whatever the two
 * providers currently return.
 */
@e_2
public final class HoldPositionTaskFactory implements Factory<HoldPositionTask> {
    private final Provider<j_2> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public HoldPositionTaskFactory(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public HoldPositionTask get() {
        // Providers are read on every call, not cached.
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    /**
     * Wraps the providers for the component.
     */
    public static HoldPositionTaskFactory create(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new HoldPositionTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    /**
     * Builds a task straight from the given dependencies, without going through the providers.
     */
    public static HoldPositionTask newInstance(j_2 repositoryManager, RxErrorHandler errorHandler) {
        return new HoldPositionTask(repositoryManager, errorHandler);
    }
}
