package com.smart.dntz.task;

import com.jess.arms.integration.j_2;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for ContractTask. Every get() returns a new task built from the current provider
 * values.
 */
@e_2
public final class ContractTaskFactory implements Factory<ContractTask> {
    private final Provider<j_2> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public ContractTaskFactory(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ContractTask get() {
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    public static ContractTaskFactory create(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new ContractTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    /**
     * Direct construction from the given dependencies.
     */
    public static ContractTask newInstance(j_2 repositoryManager, RxErrorHandler errorHandler) {
        return new ContractTask(repositoryManager, errorHandler);
    }
}
