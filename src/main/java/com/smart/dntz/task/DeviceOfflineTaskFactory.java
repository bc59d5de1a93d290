/*
 * Dagger Factory for DeviceOfflineTask. It stores providers for the repository manager and the
 * error handler, and assembles a task from them whenever one is requested. No instance is kept, so
 * every get produces a new task.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class DeviceOfflineTaskFactory implements Factory<DeviceOfflineTask> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public DeviceOfflineTaskFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public DeviceOfflineTask get() {
        // Queries both providers each time, then delegates to newInstance.
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    /**
     * Static creator for the factory from its two providers.
     */
    public static DeviceOfflineTaskFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new DeviceOfflineTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    /**
     * Constructs the task from dependencies supplied directly, skipping the providers.
     */
    public static DeviceOfflineTask newInstance(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        return new DeviceOfflineTask(repositoryManager, errorHandler);
    }
}
