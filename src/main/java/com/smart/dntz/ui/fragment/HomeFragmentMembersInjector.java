/*
 * Fills both presenter slots of a HomeFragment from two providers. injectMembers sets the base
 * fragment's mPresenter through BaseFragment_MembersInjector, then HomeFragment's own presenter
 * field. Each slot comes from a separate get() call, so sharing one instance depends on provider
 * scoping.
 */
package com.smart.dntz.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.HomePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the presenter written to the base-class field mPresenter.
   */
  private final Provider<HomePresenter> basePresenterProvider;

  /**
   * Supplies the presenter written to HomeFragment.presenter.
   */
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragmentMembersInjector(Provider<HomePresenter> basePresenterProvider,
      Provider<HomePresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> basePresenterProvider, Provider<HomePresenter> presenterProvider) {
    return new HomeFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class field first, then the subclass field.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.HomeFragment.mHomePresenter")
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    // Direct field write; the field must be accessible from this package.
    instance.presenter = presenter;
  }
}
