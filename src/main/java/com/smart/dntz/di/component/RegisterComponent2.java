package com.smart.dntz.di.component;

import com.jess.arms.base.c_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.RegisterModel;
import com.smart.dntz.mvp.presenter.RegisterPresenter;
import com.smart.dntz.mvp.presenter.RegisterPresenterFactory;
import com.smart.dntz.mvp.presenter.RegisterPresenterMembersInjector;
import com.smart.dntz.ui.activity.RegisterActivity;
import com.smart.dntz.ui.activity.RegisterActivityMembersInjector;

import contract.RegisterContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.RegisterModelFactory;
import modules.ProvideRegisterModelFactory;
import app.di.RegisterModule;
import app.di.RegisterViewFactory;

import javax.inject.Provider;

/**
 * Dagger component injecting RegisterActivity. It uses a RegisterModule and the AppComponent.
 */
@DaggerGenerated
public final class RegisterComponent2 implements RegisterComponent {
  private Provider<RegisterModel> registerModelProvider;

  private Provider<j_2> appManagerProvider;

  private Provider<RegisterContract.Model> presenterFactoryProvider;

  private Provider<RegisterContract.View> presenterFactoryProvider2;

  private final AppComponent appComponent;

  /**
   * Unused self-reference.
   */
  private final RegisterComponent2 self = this;

  private RegisterComponent2(RegisterModule registerModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(registerModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assign appManagerProvider before handing it to RegisterModelFactory.
   */
  private void initialize(final RegisterModule registerModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Not wrapped in DoubleCheck. Each get() may create a new RegisterModel.
    this.registerModelProvider = RegisterModelFactory.create(appManagerProvider);

    // One Model per component instance, reused by every presenter.
    this.presenterFactoryProvider = DoubleCheck.provider(ProvideRegisterModelFactory.create(registerModuleParam, registerModelProvider));

    // One View per component instance.
    this.presenterFactoryProvider2 = DoubleCheck.provider(RegisterViewFactory.create(registerModuleParam));
  }

  /**
   * The two getPresenter() calls yield two presenters, one for c_2.b and one for the activity
   * field.
   */
  private RegisterActivity injectActivity(RegisterActivity instance) {
    c_2.b(instance, getPresenter());
    RegisterActivityMembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Sets the error handler from appComponent.d(). A null return throws.
   */
  private RegisterPresenter injectPresenter(RegisterPresenter instance) {
    RegisterPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.d()));
    return instance;
  }

  /**
   * A new presenter is built per call.
   */
  private RegisterPresenter getPresenter() {
    return injectPresenter(RegisterPresenterFactory.newInstance(presenterFactoryProvider.get(), presenterFactoryProvider2.get()));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectActivity(activity);
  }

  public final static class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters are mandatory. A missing one makes this throw IllegalStateException.
     */
    public RegisterComponent build() {
      Preconditions.checkBuilderRequirement(registerModule, RegisterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RegisterComponent2(registerModule, appComponent);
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
   * Calls appComponent.i() on every get(). A null result throws.
   */
  public static final class AppManagerProvider implements Provider<j_2> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      return Preconditions.checkNotNullFromComponent(appComponent.i());
    }
  }
}
