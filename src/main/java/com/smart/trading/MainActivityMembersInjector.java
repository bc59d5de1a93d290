/*
 * Injects a MainActivity by filling two presenter references. The base activity's presenter is set
 * through BaseActivity_MembersInjector, and the activity's own mvpPresenter field is set through
 * injectMainPresenter. The two MainPresenter providers are queried separately, so whether both
 * fields hold the same object depends on the providers' scope.
 */
package com.smart.trading;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.MainPresenter;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<MainPresenter> mainPresenterProvider;

  public MainActivityMembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    return new MainActivityMembersInjector(presenterProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base class field is set first, before the activity's own field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.MainActivity.mMainPresenter")
  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mvpPresenter = mainPresenter;
  }
}
