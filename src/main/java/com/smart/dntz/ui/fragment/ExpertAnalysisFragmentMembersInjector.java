/*
 * Fills an ExpertAnalysisFragment's presenters. The constructor or create stores two providers,
 * and injectMembers takes one ExpertAnalysisPresenter from each. The first goes to
 * BaseFragment_MembersInjector for the base-class field, and the second is written into
 * mExpertAnalysisPresenter. The fragment's onLoadMore calls that second field, so injection must
 * finish before paging starts.
 */
package com.smart.dntz.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpertAnalysisFragmentMembersInjector implements MembersInjector<ExpertAnalysisFragment> {
  private final Provider<ExpertAnalysisPresenter> basePresenterProvider;

  private final Provider<ExpertAnalysisPresenter> presenterProvider;

  public ExpertAnalysisFragmentMembersInjector(
      Provider<ExpertAnalysisPresenter> basePresenterProvider,
      Provider<ExpertAnalysisPresenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpertAnalysisFragment> create(
      Provider<ExpertAnalysisPresenter> basePresenterProvider,
      Provider<ExpertAnalysisPresenter> presenterProvider) {
    return new ExpertAnalysisFragmentMembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExpertAnalysisFragment instance) {
    // The two get() calls are independent; whether they give the same object depends on how the
    // providers are bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.smart.dntz.ui.fragment.ExpertAnalysisFragment.mExpertAnalysisPresenter")
  public static void injectPresenter(ExpertAnalysisFragment instance,
      ExpertAnalysisPresenter presenter) {
    instance.mExpertAnalysisPresenter = presenter;
  }
}
