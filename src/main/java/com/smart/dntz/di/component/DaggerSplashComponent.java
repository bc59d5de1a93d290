/*
 * Wires the splash screen: SplashComponentBuilder gathers a SplashModule and an AppComponent,
 * initProviders chains a repository-manager provider into SplashModel and then into cached
 * ProfileModel and ProfileView providers, and inject() sets a SplashActivity's presenter fields.
 * Presenters are made per request from the cached model and view, then handed the AppComponent's
 * RxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.SplashModel;
import com.smart.dntz.mvp.presenter.SplashPresenter;
import com.smart.dntz.ui.activity.SplashActivity;
import app.contract.ProfileContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.SplashModelFactory;
import app.di.ProvidedSplashModelFactory;
import app.di.ProvidedSplashViewFactory;
import app.di.SplashModule;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSplashComponent implements SplashComponent {
  private final DaggerSplashComponent self = this;

  /**
   * Kept so each presenter build can fetch rxErrorHandler().
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Only consumed by the module's model provision below.
   */
  private Provider<SplashModel> modelProvider;

  /**
   * The module's ProfileContract.ProfileModel, cached by DoubleCheck after the first get().
   */
  private Provider<ProfileContract.ProfileModel> serviceProvider;

  /**
   * The module's ProfileView, cached the same way so presenters share one view.
   */
  private Provider<ProfileContract.ProfileView> helperProvider;

  public static SplashComponentBuilder builder() {
    return new SplashComponentBuilder();
  }

  private void initProviders(SplashModule splashModule, AppComponent appComponent) {

    // Built first because the model factory on the next statement captures it.
    this.appManagerProvider =
        new SplashAppManagerProvider(appComponent);

    this.modelProvider =
        SplashModelFactory.create(this.appManagerProvider);

    // DoubleCheck makes this lazy: the model is first provided when a presenter is created.
    this.serviceProvider =
        DoubleCheck.provider(ProvidedSplashModelFactory.create(splashModule, modelProvider));

    this.helperProvider =
        DoubleCheck.provider(ProvidedSplashViewFactory.create(splashModule));
  }

  /**
   * Builds two presenters, one for the base activity field and one for the activity's own field;
   * both use the same cached model and view.
   */
  private SplashActivity injectActivity(SplashActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, createPresenter());
    com.smart.dntz.ui.activity.SplashActivityMembersInjector.injectPresenter(activity, createPresenter());
    return activity;
  }

  private SplashPresenter injectPresenter(SplashPresenter instance) {
    // Throws NullPointerException if appComponent.rxErrorHandler() returns null.
    com.smart.dntz.mvp.presenter.SplashPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));

    return instance;
  }

  /**
   * Every call returns a new SplashPresenter with its error handler already injected.
   */
  private SplashPresenter createPresenter() {
    return injectPresenter(com.smart.dntz.mvp.presenter.SplashPresenterFactory.newInstance(serviceProvider.get(), helperProvider.get()));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectActivity(activity);

  }

  /**
   * Both setters reject null immediately; build() throws IllegalStateException when a requirement
   * is still unset.
   */
  public static final class SplashComponentBuilder {
    private SplashModule module;

    private AppComponent appComponent;

    private SplashComponentBuilder() {

    }

    public SplashComponentBuilder module(SplashModule splashModule) {
      this.module = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public SplashComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Repeated calls produce separate components, each with its own cached model and view.
     */
    public SplashComponent build() {

      Preconditions.checkBuilderRequirement(module, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(module, appComponent);
    }
  }

  /**
   * Reached only through build(), so both arguments are non-null; the field is set before the
   * providers are created.
   */
  private DaggerSplashComponent(SplashModule splashModule, AppComponent appComponent) {

    this.appComponent = appComponent;
    initProviders(splashModule, appComponent);

  }

  /**
   * Reads appComponent.repositoryManager() on every get() without caching. A null result throws
   * NullPointerException.
   */
  public static final class SplashAppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public SplashAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
