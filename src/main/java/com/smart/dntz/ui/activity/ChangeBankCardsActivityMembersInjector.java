/*
 * Dagger member injector for ChangeBankCardsActivity. When injectMembers runs, it takes one
 * presenter from each of its two providers and writes them into the activity: the first through
 * the base-activity injector, the second into the activity's own presenter field.
 */
package com.smart.dntz.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeBankCardsActivityMembersInjector implements MembersInjector<ChangeBankCardsActivity> {
  /**
   * Supplies the presenter handed to BaseActivity_MembersInjector. Neither provider is asked for a
   * value until injectMembers runs.
   */
  private final Provider<ChangeBankCardPresenter> basePresenterProvider;

  private final Provider<ChangeBankCardPresenter> fieldPresenterProvider;

  public ChangeBankCardsActivityMembersInjector(
      Provider<ChangeBankCardPresenter> basePresenterProvider,
      Provider<ChangeBankCardPresenter> fieldPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.fieldPresenterProvider = fieldPresenterProvider;
  }

  public static MembersInjector<ChangeBankCardsActivity> create(
      Provider<ChangeBankCardPresenter> basePresenterProvider,
      Provider<ChangeBankCardPresenter> fieldPresenterProvider) {
    return new ChangeBankCardsActivityMembersInjector(basePresenterProvider, fieldPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeBankCardsActivity instance) {
    // The base-class member is set before the subclass field, which is the superclass-first order
    // Dagger follows. The two get() calls are separate, so whether both slots share one presenter
    // depends on how the providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, fieldPresenterProvider.get());
  }

  /**
   * Static so that generated component code can set the field directly. The instance must be
   * non-null because it is dereferenced here.
   */
  @InjectedFieldSignature("com.smart.dntz.ui.activity.ChangeBankCardsActivity.mPresenter")
  public static void injectPresenter(ChangeBankCardsActivity instance,
      ChangeBankCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
