/*
 * Fills a PlaceOrderDialog's presenter dependencies from two providers. On each injectMembers
 * call, the first provider's presenter goes to BaseActivity_MembersInjector.injectMPresenter. The
 * second provider's presenter is then written into the dialog's presenter field through
 * injectMPlaceOrderPresenter, so the dialog's own assignment is the last one made.
 */
package com.smart.dntz.ui.dialog;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class PlaceOrderDialog_MembersInjector implements MembersInjector<PlaceOrderDialog> {
  private final Provider<PlaceOrderPresenter> basePresenterProvider;

  private final Provider<PlaceOrderPresenter> mPlaceOrderPresenterProvider;

  public PlaceOrderDialog_MembersInjector(Provider<PlaceOrderPresenter> basePresenterProvider,
      Provider<PlaceOrderPresenter> mPlaceOrderPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.mPlaceOrderPresenterProvider = mPlaceOrderPresenterProvider;
  }

  public static MembersInjector<PlaceOrderDialog> create(
      Provider<PlaceOrderPresenter> basePresenterProvider,
      Provider<PlaceOrderPresenter> mPlaceOrderPresenterProvider) {
    return new PlaceOrderDialog_MembersInjector(basePresenterProvider, mPlaceOrderPresenterProvider);
  }

  @Override
  public void injectMembers(PlaceOrderDialog instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    // Each get() is a separate request to its provider, so the two presenters are the same object
    // only if the providers make them so.
    injectMPlaceOrderPresenter(instance, mPlaceOrderPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.dialog.PlaceOrderDialog.mPlaceOrderPresenter")
  public static void injectMPlaceOrderPresenter(PlaceOrderDialog instance,
      PlaceOrderPresenter mPlaceOrderPresenter) {
    instance.presenter = mPlaceOrderPresenter;
  }
}
