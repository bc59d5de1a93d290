/*
 * Wires the bank card change screen: a builder gathers a ChangeBankCardModule and the shared
 * AppComponent, the constructor links them into providers, and inject fills a
 * ChangeBankCardsActivity with presenters made from those providers. The repository manager from
 * AppComponent feeds the ChangeBankCardModel factory. The module adapts that model into the
 * BankCardModel the presenter takes, together with a BankCardView it also supplies. Each presenter
 * receives the error handler from appComponent.rxErrorHandler() before the activity gets it, and
 * construction is only possible through the builder once both inputs are present.
 */
package com.smart.dntz.di.component;

import app.contract.BankCardContract.BankCardModel;
import app.contract.BankCardContract.BankCardView;
import app.di.ChangeBankCardModule;
import app.di.ChangeBankCardViewFactory;
import app.di.ProvideChangeBankCardModelFactory;
import app.di.factory.ChangeBankCardModelFactory;
import com.smart.dntz.mvp.model.ChangeBankCardModel;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenter;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenterFactory;
import com.smart.dntz.mvp.presenter.ChangeBankCardPresenterMembersInjector;
import com.smart.dntz.ui.activity.ChangeBankCardsActivity;
import com.smart.dntz.ui.activity.ChangeBankCardsActivityMembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChangeBankCardComponent implements ChangeBankCardsComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<ChangeBankCardModel> changeBankCardModelProvider;

  private Provider<BankCardModel> apiServiceProvider;

  private Provider<BankCardView> dataProvider;

  private final AppComponent appComponent;

  private final DaggerChangeBankCardComponent self = this;

  /**
   * Private, so creation goes through ChangeBankCardComponentBuilder.build, which checks both
   * arguments first; appComponent is kept for the error handler lookup made in injectPresenter.
   */
  private DaggerChangeBankCardComponent(ChangeBankCardModule changeBankCardModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(changeBankCardModuleParam, appComponentParam);
  }

  public static ChangeBankCardComponentBuilder builder() {
    return new ChangeBankCardComponentBuilder();
  }

  /**
   * Produces a presenter from the cached BankCardModel and BankCardView, with its error handler
   * already injected.
   */
  private ChangeBankCardPresenter newPresenter() {
    return injectPresenter(
        ChangeBankCardPresenterFactory.newInstance(apiServiceProvider.get(), dataProvider.get()));
  }

  /**
   * Each provider is built from the field set on the line before it, so the four assignments must
   * stay in this order or a factory would receive a null provider; no model or view is created
   * until the first get().
   */
  private void initialize(final ChangeBankCardModule changeBankCardModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new ChangeBankCardAppManagerProvider(appComponentParam);
    // Unscoped: a get() here asks the factory anew, but only apiServiceProvider reads it and its
    // DoubleCheck does so once.
    this.changeBankCardModelProvider = ChangeBankCardModelFactory.create(appManagerProvider);
    // DoubleCheck stores the first value, so all presenters from this component share one
    // BankCardModel, and dataProvider likewise shares one BankCardView.
    this.apiServiceProvider = DoubleCheck
        .provider(ProvideChangeBankCardModelFactory.create(changeBankCardModuleParam, changeBankCardModelProvider));
    this.dataProvider = DoubleCheck.provider(ChangeBankCardViewFactory.create(changeBankCardModuleParam));
  }

  @Override
  public void inject(ChangeBankCardsActivity changeBankCardsActivity) {
    injectActivity(changeBankCardsActivity);
  }

  /**
   * checkNotNullFromComponent throws a NullPointerException if AppComponent yields a null error
   * handler, which stops injection before a presenter goes out incomplete.
   */
  private ChangeBankCardPresenter injectPresenter(ChangeBankCardPresenter instance) {
    ChangeBankCardPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * newPresenter runs once for the base activity's presenter field and once more for the
   * activity's own field, so the two fields hold separately built presenters that share the cached
   * model and view.
   */
  private ChangeBankCardsActivity injectActivity(ChangeBankCardsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newPresenter());
    ChangeBankCardsActivityMembersInjector.injectPresenter(instance, newPresenter());
    return instance;
  }

  /**
   * Fetches the repository manager from AppComponent on each get() without caching it here,
   * throwing a NullPointerException if the result is null.
   */
  public static final class ChangeBankCardAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public ChangeBankCardAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Setters fail fast on null, and build throws IllegalStateException if the module or
   * AppComponent was never given, so both are guaranteed to the constructor.
   */
  public static final class ChangeBankCardComponentBuilder {
    private ChangeBankCardModule changeBankCardModule;

    private AppComponent appComponent;

    private ChangeBankCardComponentBuilder() {
    }

    public ChangeBankCardComponentBuilder changeBankCardModule(
        ChangeBankCardModule changeBankCardModule) {
      this.changeBankCardModule = Preconditions.checkNotNull(changeBankCardModule);
      return this;
    }

    public ChangeBankCardComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChangeBankCardsComponent build() {
      Preconditions.checkBuilderRequirement(changeBankCardModule, ChangeBankCardModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeBankCardComponent(changeBankCardModule, appComponent);
    }
  }
}
