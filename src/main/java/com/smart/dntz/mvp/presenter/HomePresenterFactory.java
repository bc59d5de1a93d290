/*
 * Supplies HomePresenter instances. get takes a ContactContract.HomeModel and a
 * ContactContract.HomeView from their providers, constructs through newInstance, then sets the
 * handler through HomePresenterMembersInjector's static method. The factory keeps only its
 * providers.
 */
package com.smart.dntz.mvp.presenter;

import app.contract.ContactContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for HomePresenter: the model and view go to the constructor, and the error handler
 * is injected right after.
 */
@DaggerGenerated
public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<ContactContract.HomeModel> modelProvider;

  private final Provider<ContactContract.HomeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomePresenterFactory(Provider<ContactContract.HomeModel> modelProvider,
      Provider<ContactContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static shorthand for the constructor; nothing is fetched until get.
   */
  public static HomePresenterFactory create(Provider<ContactContract.HomeModel> modelProvider,
      Provider<ContactContract.HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * The presenter comes back without an error handler. Callers must set it themselves if they do
   * not go through get.
   */
  public static HomePresenter newInstance(ContactContract.HomeModel model,
      ContactContract.HomeView view) {
    return new HomePresenter(model, view);
  }

  /**
   * Each call builds a new presenter with its error handler already set.
   */
  @Override
  public HomePresenter get() {
    // Model before view: Java evaluates arguments in order, left to right.
    HomePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Set after construction, so HomePresenter's constructor cannot yet rely on the handler.
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
