/*
 * Supplies TaskHelper instances for Dagger. get() reads one repository manager and one error
 * handler from its providers and passes them through newInstance to the constructor, which hands
 * them on to the hold position polling that TaskHelper inherits.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for TaskHelper. Each get() makes a new task, so each one has its own polling state.
 */
@DaggerGenerated
public final class TaskHelperFactory implements Factory<TaskHelper> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public TaskHelperFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public TaskHelper get() {
        // A fresh TaskHelper comes out of each call, so each one keeps its own disposable and its
        // own set of hang positions it has already seen.
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    public static TaskHelperFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new TaskHelperFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    public static TaskHelper newInstance(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        return new TaskHelper(repositoryManager, errorHandler);
    }
}
