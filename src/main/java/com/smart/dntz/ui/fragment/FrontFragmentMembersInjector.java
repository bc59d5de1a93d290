/*
 * Injects a FrontFragment with HomePresenter objects drawn from two providers that are set once at
 * construction. injectMembers first passes one to BaseFragment_MembersInjector for the base-class
 * field, then calls injectPresenter with the other.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HomePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FrontFragmentMembersInjector implements MembersInjector<FrontFragment> {
  private final Provider<HomePresenter> basePresenterProvider;

  private final Provider<HomePresenter> presenterProvider;

  public FrontFragmentMembersInjector(Provider<HomePresenter> basePresenterProvider,
      Provider<HomePresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FrontFragment> create(
      Provider<HomePresenter> basePresenterProvider,
      Provider<HomePresenter> presenterProvider) {
    return new FrontFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FrontFragment instance) {
    // The base-class field is written before the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.FrontFragment.mHomePresenter")
  public static void injectPresenter(FrontFragment instance, HomePresenter presenter) {
    // Assigns the fragment's mPresenter field directly, so that field must stay visible from this
    // package; the value is stored without a null check.
    instance.mPresenter = presenter;
  }
}
