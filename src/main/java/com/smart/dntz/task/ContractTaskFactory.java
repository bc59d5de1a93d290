/*
 * Dagger Factory for ContractTask. It holds providers for the repository manager and the error
 * handler, and constructs a task from them on request. Each get returns a new ContractTask.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class ContractTaskFactory implements Factory<ContractTask> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ContractTaskFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ContractTask get() {
        // Takes current values from both providers on every call.
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a factory.
     */
    public static ContractTaskFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new ContractTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    /**
     * Direct construction for callers that already hold both dependencies.
     */
    public static ContractTask newInstance(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        return new ContractTask(repositoryManager, errorHandler);
    }
}
