package com.smart.dntz.task;

import com.jess.arms.integration.j_2;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for DeviceOfflineTask. Each get() creates a new task from the current providers.
 */
@e_2
public final class DeviceOfflineTaskFactory implements Factory<DeviceOfflineTask> {
    private final Provider<j_2> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public DeviceOfflineTaskFactory(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public DeviceOfflineTask get() {
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    public static DeviceOfflineTaskFactory create(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new DeviceOfflineTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    /**
     * Builds a task straight from the given dependencies.
     */
    public static DeviceOfflineTask newInstance(j_2 repositoryManager, RxErrorHandler errorHandler) {
        return new DeviceOfflineTask(repositoryManager, errorHandler);
    }
}
