package com.smart.dntz.task;

import com.jess.arms.integration.j_2;

import dagger.internal.Factory;
import dagger.internal.e_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for MarketStatusPollTask. Each get() makes a new task, so each one has its own
 * polling state.
 */
@e_2
public final class MarketStatusPollTaskFactory implements Factory<MarketStatusPollTask> {
    private final Provider<j_2> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MarketStatusPollTaskFactory(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public MarketStatusPollTask get() {
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    public static MarketStatusPollTaskFactory create(Provider<j_2> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new MarketStatusPollTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    /**
     * Builds a task from the given dependencies directly.
     */
    public static MarketStatusPollTask newInstance(j_2 repositoryManager, RxErrorHandler errorHandler) {
        return new MarketStatusPollTask(repositoryManager, errorHandler);
    }
}
