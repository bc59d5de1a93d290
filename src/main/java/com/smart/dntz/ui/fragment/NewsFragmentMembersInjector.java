/*
 * Supplies a NewsFragment with two NewsPresenter objects taken from providers fixed at
 * construction. injectMembers sets the base-class presenter through BaseFragment_MembersInjector
 * and then mNewsPresenter through injectPresenter. mNewsPresenter is the field the fragment's
 * onLoadMore asks for each page of news.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.NewsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsFragmentMembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> basePresenterProvider;

  private final Provider<NewsPresenter> presenterProvider;

  public NewsFragmentMembersInjector(Provider<NewsPresenter> basePresenterProvider,
      Provider<NewsPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<NewsPresenter> basePresenterProvider,
      Provider<NewsPresenter> presenterProvider) {
    return new NewsFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Each provider's get() is called once here, so any scoping of the presenter is decided by the
    // providers, not by this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.NewsFragment.mNewsPresenter")
  public static void injectPresenter(NewsFragment instance, NewsPresenter presenter) {
    instance.mNewsPresenter = presenter;
  }
}
