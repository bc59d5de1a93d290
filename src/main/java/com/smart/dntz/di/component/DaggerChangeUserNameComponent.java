/*
 * Wires the user name change screen: a builder takes a ChangeUserNameModule and the shared
 * AppComponent, the constructor builds providers from them, and inject fills a
 * ChangeUserNameActivity with presenters drawn from those providers. The repository manager
 * obtained from AppComponent feeds the ChangeUserNameModel factory. The module adapts that model
 * into the StringRequestModel the presenter takes and supplies the StringRequestView through
 * ProvidedProfileViewFactory. Every presenter has the error handler from
 * appComponent.rxErrorHandler() set before it reaches the activity, and build requires both
 * inputs.
 */
package com.smart.dntz.di.component;

import app.contract.StringRequestContract.StringRequestModel;
import app.contract.StringRequestContract.StringRequestView;
import app.di.ChangeUserNameModule;
import app.di.ProvideChangeUserNameModelFactory;
import app.di.ProvidedProfileViewFactory;
import app.di.factory.ChangeUserNameModelFactory;
import com.smart.dntz.mvp.model.ChangeUserNameModel;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenter;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenterFactory;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenterMembersInjector;
import com.smart.dntz.ui.activity.ChangeUserNameActivity;
import com.smart.dntz.ui.activity.ChangeUserNameActivityMembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerChangeUserNameComponent implements ChangeUserNameComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<ChangeUserNameModel> changeUserNameModelProvider;

  private Provider<StringRequestModel> apiServiceProvider;

  private Provider<StringRequestView> dataProvider;

  private final AppComponent appComponent;

  private final DaggerChangeUserNameComponent self = this;

  /**
   * Only ChangeUserNameComponentBuilder.build calls this, after both arguments have been checked;
   * appComponent is stored because each new presenter reads its error handler from it.
   */
  private DaggerChangeUserNameComponent(ChangeUserNameModule changeUserNameModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(changeUserNameModuleParam, appComponentParam);
  }

  public static ChangeUserNameComponentBuilder builder() {
    return new ChangeUserNameComponentBuilder();
  }

  /**
   * Each call builds another presenter from the model and view held by the cached providers and
   * routes it through injectPresenter for its error handler.
   */
  private ChangeUserNamePresenter newPresenter() {
    return injectPresenter(ChangeUserNamePresenterFactory
        .newInstance(apiServiceProvider.get(), dataProvider.get()));
  }

  /**
   * The assignments form a chain in which each factory reads the field set just above it, so
   * changing their order would pass null into a factory; no values are produced until newPresenter
   * calls get().
   */
  private void initialize(final ChangeUserNameModule changeUserNameModuleParam,
      final AppComponent appComponentParam) {

    this.appManagerProvider = new ChangeUserNameAppManagerProvider(appComponentParam);

    // Carries no caching of its own; it is reached only through apiServiceProvider, whose
    // DoubleCheck calls it once and then keeps the result.
    this.changeUserNameModelProvider = ChangeUserNameModelFactory.create(appManagerProvider);

    // DoubleCheck makes the first StringRequestModel the one every presenter from this component
    // receives; dataProvider caches the StringRequestView the same way.
    this.apiServiceProvider = DoubleCheck.provider(
        ProvideChangeUserNameModelFactory.create(
            changeUserNameModuleParam, changeUserNameModelProvider));

    this.dataProvider = DoubleCheck.provider(
        ProvidedProfileViewFactory.create(
            changeUserNameModuleParam));
  }

  @Override
  public void inject(ChangeUserNameActivity changeUserNameActivity) {
    injectActivity(changeUserNameActivity);
  }

  /**
   * Two calls to newPresenter mean the base presenter field and the activity's own presenter field
   * hold different presenter objects, though both use the same cached model and view.
   */
  private ChangeUserNameActivity injectActivity(ChangeUserNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newPresenter());
    ChangeUserNameActivityMembersInjector.injectPresenter(instance, newPresenter());
    return instance;
  }

  /**
   * If AppComponent returns null for the error handler, checkNotNullFromComponent throws a
   * NullPointerException and the presenter is not returned.
   */
  private ChangeUserNamePresenter injectPresenter(ChangeUserNamePresenter instance) {
    ChangeUserNamePresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Looks the repository manager up on AppComponent at each get() and throws a
   * NullPointerException on a null result, so the model factory never receives null.
   */
  public static final class ChangeUserNameAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public ChangeUserNameAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Null arguments are rejected by the setters, and build throws IllegalStateException when either
   * required input is missing, so the component cannot exist with only one of them.
   */
  public static final class ChangeUserNameComponentBuilder {
    private ChangeUserNameModule changeUserNameModule;

    private AppComponent appComponent;

    private ChangeUserNameComponentBuilder() {
    }

    public ChangeUserNameComponentBuilder changeUserNameModule(
        ChangeUserNameModule changeUserNameModule) {
      this.changeUserNameModule = Preconditions.checkNotNull(changeUserNameModule);
      return this;
    }

    public ChangeUserNameComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChangeUserNameComponent build() {
      Preconditions.checkBuilderRequirement(changeUserNameModule, ChangeUserNameModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeUserNameComponent(changeUserNameModule, appComponent);
    }
  }
}
