package com.smart.dntz.task;

import com.jess.arms.integration.j_2;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for AccountBalanceTask. Each get() builds a new task, reading both providers at
 * call time.
 */
@e_2
public final class AccountBalanceTaskFactory implements Factory<AccountBalanceTask> {
    private final Provider<j_2> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public AccountBalanceTaskFactory(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AccountBalanceTask get() {
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    public static AccountBalanceTaskFactory create(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new AccountBalanceTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    /**
     * Builds a task directly from the given dependencies, without using the providers.
     */
    public static AccountBalanceTask newInstance(j_2 repositoryManager, RxErrorHandler errorHandler) {
        return new AccountBalanceTask(repositoryManager, errorHandler);
    }
}
