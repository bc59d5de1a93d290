package com.smart.dntz.mvp.presenter;

import app.contract.NewsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for NewsPresenter: the model and view go to the constructor, and the error handler
 * is injected right after.
 */
@DaggerGenerated
public final class NewsPresenterFactory implements Factory<NewsPresenter> {
  /**
   * NewsModel2 is the model type the NewsPresenter constructor takes; the provider must yield that
   * type.
   */
  private final Provider<NewsContract.NewsModel2> modelProvider;

  private final Provider<NewsContract.NewsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NewsPresenterFactory(Provider<NewsContract.NewsModel2> modelProvider,
      Provider<NewsContract.NewsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static NewsPresenterFactory create(Provider<NewsContract.NewsModel2> modelProvider,
      Provider<NewsContract.NewsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NewsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Leaves errorHandler unset; only get() follows construction with injection.
   */
  public static NewsPresenter newInstance(NewsContract.NewsModel2 model,
      NewsContract.NewsView view) {
    return new NewsPresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public NewsPresenter get() {
    // Handler injection happens after the constructor, so the constructor must not use
    // errorHandler.
    NewsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    NewsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
