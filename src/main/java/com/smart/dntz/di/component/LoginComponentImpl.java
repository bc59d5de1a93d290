/*
 * Wires LoginActivity's presenters: Builder gathers a LoginModule and an AppComponent, initialize
 * links the AppComponent's repository manager to the model, the contract model and the view, and
 * inject places presenters built from these into the activity. The contract model and view are
 * each cached by DoubleCheck for the life of one component instance, so presenters from one
 * component share them, while each presenter gets its error handler from AppComponent after
 * construction.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.LoginModel;
import com.smart.dntz.mvp.presenter.LoginPresenter;
import com.smart.dntz.mvp.presenter.LoginPresenterFactory;
import com.smart.dntz.mvp.presenter.LoginPresenterMembersInjector;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.LoginActivityMembersInjector;
import app.contract.LoginContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.LoginModule;
import app.di.ProvidedLoginModelFactory;
import app.di.ProvidedLoginViewFactory;
import app.di.factory.LoginModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginComponentImpl implements LoginComponent {
  // Looks up the repository manager through AppManagerProvider on each get and holds no instance
  // itself.
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<LoginModel> modelProvider;

  // Yields the contract model used as the presenter's first constructor argument; cached after the
  // first get.
  private Provider<LoginContract.LoginModel> presenterProvider;

  // Yields the view used as the presenter's second argument; cached after the first get.
  private Provider<LoginContract.LoginView> viewProvider;

  private final LoginComponentImpl component = this;

  // Needed after construction because injectPresenter reads rxErrorHandler from it for every new
  // presenter.
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // No model or view exists once this returns; the DoubleCheck wrappers create them on the first
  // get, inside inject.
  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Unscoped, but reached only through the DoubleCheck-cached contract-model provider.
    this.modelProvider = LoginModelFactory.create(appManagerProvider);
    this.presenterProvider = DoubleCheck.provider(ProvidedLoginModelFactory.create(loginModuleParam, modelProvider));
    this.viewProvider = DoubleCheck.provider(ProvidedLoginViewFactory.create(loginModuleParam));
  }

  private LoginActivity injectActivity(LoginActivity instance) {
    // getPresenter is called once per line, so the base mPresenter slot and LoginActivity's own
    // presenter field hold different presenters that share the cached model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, getPresenter());
    LoginActivityMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private LoginPresenter injectPresenter(LoginPresenter instance) {
    // Assigned after the constructor, so the handler is not yet set while the presenter's
    // constructor runs; a null rxErrorHandler throws NullPointerException.
    LoginPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Each call creates a new presenter instance.
  private LoginPresenter getPresenter() {
    // The contract model is resolved before the view because arguments are evaluated left to
    // right.
    return injectPresenter(LoginPresenterFactory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(LoginActivity activity) {
    // Mutates the given activity; the value injectActivity returns is ignored.
    injectActivity(activity);
  }

  private LoginComponentImpl(LoginModule loginModuleParam, AppComponent appComponentParam) {
    // Set before initialize so the field is ready for any later inject; Builder.build has already
    // rejected null arguments.
    this.appComponent = appComponentParam;
    initialize(loginModuleParam, appComponentParam);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Goes to the AppComponent on every get; if repositoryManager returns null, this throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  @SuppressWarnings("CheckReturnValue")
  public static final class Builder {
    private LoginModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // Missing module or appComponent throws IllegalStateException; every build makes an
      // independent component with its own cached model and view.
      Preconditions.checkBuilderRequirement(module, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(module, appComponent);
    }

    public Builder module(LoginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
