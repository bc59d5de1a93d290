/*
 * Supplies LogoutCheckTask instances for Dagger. create wraps a repository manager provider and an
 * error handler provider. get() takes one value from each and passes them to newInstance, the same
 * constructor call that code outside Dagger can use directly.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for LogoutCheckTask. Each get() makes a new task, so each one has its own polling state.
 */
@DaggerGenerated
public final class LogoutCheckTaskFactory implements Factory<LogoutCheckTask> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public LogoutCheckTaskFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public LogoutCheckTask get() {
        // Nothing is cached here, so two get() calls give two tasks whose duplicate-start checks
        // do not see each other, and both would send heartbeats.
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    public static LogoutCheckTaskFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new LogoutCheckTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    public static LogoutCheckTask newInstance(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        return new LogoutCheckTask(repositoryManager, errorHandler);
    }
}
