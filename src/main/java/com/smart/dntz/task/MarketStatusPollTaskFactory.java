/*
 * Dagger Factory for MarketStatusPollTask. It holds providers for the repository manager and the
 * error handler, and builds a poller from them on each request. No instance is cached, so two get
 * calls give two independent pollers.
 */
package com.smart.dntz.task;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@DaggerGenerated
public final class MarketStatusPollTaskFactory implements Factory<MarketStatusPollTask> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public MarketStatusPollTaskFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public MarketStatusPollTask get() {
        // Reads both providers on each call and delegates to newInstance.
        return newInstance(repositoryManagerProvider.get(), errorHandlerProvider.get());
    }

    /**
     * Static creator that wraps the two providers.
     */
    public static MarketStatusPollTaskFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new MarketStatusPollTaskFactory(repositoryManagerProvider, errorHandlerProvider);
    }

    /**
     * Builds the poller straight from the given dependencies, bypassing the providers.
     */
    public static MarketStatusPollTask newInstance(IRepositoryManager repositoryManager, RxErrorHandler errorHandler) {
        return new MarketStatusPollTask(repositoryManager, errorHandler);
    }
}
