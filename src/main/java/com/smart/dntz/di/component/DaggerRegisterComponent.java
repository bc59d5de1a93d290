/*
 * Wires the register screen's dependencies: the Builder collects a RegisterModule and an
 * AppComponent, the constructor links providers from the repository manager through the model to
 * cached model and view contract objects, and inject() fills a RegisterActivity's presenter
 * fields. Each presenter is built from the two cached providers and then gets the app-wide
 * RxErrorHandler, so all presenters made by one component share the same model and view objects.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.RegisterModel;
import com.smart.dntz.mvp.presenter.RegisterPresenter;
import com.smart.dntz.mvp.presenter.RegisterPresenterFactory;
import com.smart.dntz.mvp.presenter.RegisterPresenterMembersInjector;
import com.smart.dntz.ui.activity.RegisterActivity;
import com.smart.dntz.ui.activity.RegisterActivityMembersInjector;

import app.contract.LoginContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.RegisterModelFactory;
import app.di.ProvideRegisterModelFactory;
import app.di.RegisterModule;
import app.di.RegisterViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Only read once, as the input to the module's model provision below; it is not consulted again
   * after that provision is cached.
   */
  private Provider<RegisterModel> registerModelProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Holds the module-provided LoginContract.LoginModel2, wrapped by DoubleCheck so the first get()
   * result is returned on every later call for the life of this component.
   */
  private Provider<LoginContract.LoginModel2> presenterFactoryProvider;

  /**
   * Holds the module-provided LoginView, cached the same way, so every presenter of this component
   * is given one view object.
   */
  private Provider<LoginContract.LoginView> presenterFactoryProvider2;

  /**
   * Kept as a field because injectPresenter asks it for rxErrorHandler() on each presenter build,
   * long after initialize has returned.
   */
  private final AppComponent appComponent;

  private final DaggerRegisterComponent self = this;

  /**
   * Only Builder.build() calls this, after both arguments passed the builder checks, so neither is
   * null here.
   */
  private DaggerRegisterComponent(RegisterModule registerModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(registerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RegisterModule registerModuleParam,
      final AppComponent appComponentParam) {
    // Created first because the next statement hands it to the model factory; swapping the two
    // would pass a null provider.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.registerModelProvider = RegisterModelFactory.create(appManagerProvider);

    // DoubleCheck calls the wrapped factory lazily and at most once, so the module's model
    // provision runs on the first presenter build only.
    this.presenterFactoryProvider = DoubleCheck.provider(ProvideRegisterModelFactory.create(registerModuleParam, registerModelProvider));

    // The view depends on the module alone and is cached the same way.
    this.presenterFactoryProvider2 = DoubleCheck.provider(RegisterViewFactory.create(registerModuleParam));
  }

  /**
   * The two getPresenter() calls yield two presenters, one for BaseActivity_MembersInjector.injectMPresenter and one for the activity
   * field.
   */
  private RegisterActivity injectActivity(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPresenter());
    RegisterActivityMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Sets the error handler from appComponent.rxErrorHandler(). A null return throws.
   */
  private RegisterPresenter injectPresenter(RegisterPresenter instance) {
    RegisterPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Reads both cached providers, builds a new presenter through the factory and sets its error
   * handler before returning; each call gives a new presenter while model and view stay shared.
   */
  private RegisterPresenter getPresenter() {
    return injectPresenter(RegisterPresenterFactory.newInstance(presenterFactoryProvider.get(), presenterFactoryProvider2.get()));
  }

  /**
   * Fills the activity passed in; nothing else is created for the activity itself.
   */
  @Override
  public void inject(RegisterActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters reject null at once, and build() throws IllegalStateException if either was never
   * set, so a component never holds a null module or AppComponent.
   */
  public final static class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Calling build() twice yields two independent components, each with its own cached model and
     * view.
     */
    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterComponent(registerModule, appComponent);
    }

    public Builder registerModule(RegisterModule registerModuleParam) {
      this.registerModule = Preconditions.checkNotNull(registerModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get(). A null result throws.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    /**
     * No null check here; the builder already rejected a null AppComponent before this is
     * constructed.
     */
    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
