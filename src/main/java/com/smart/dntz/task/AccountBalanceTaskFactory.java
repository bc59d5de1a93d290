/*
 * Dagger Factory for AccountBalanceTask. It keeps providers for the repository manager and the
 * error handler, and builds a task from them when asked. Nothing is cached here, so each get
 * returns a separate task object.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class AccountBalanceTaskFactory implements Factory<AccountBalanceTask> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public AccountBalanceTaskFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AccountBalanceTask get() {
        // Reads both providers again on every call, then delegates to newInstance.
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    /**
     * Static way to obtain the factory from its two providers.
     */
    public static AccountBalanceTaskFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new AccountBalanceTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    /**
     * Builds the task straight from the given dependencies, bypassing the providers.
     */
    public static AccountBalanceTask newInstance(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        return new AccountBalanceTask(repositoryManager, errorHandler);
    }
}
