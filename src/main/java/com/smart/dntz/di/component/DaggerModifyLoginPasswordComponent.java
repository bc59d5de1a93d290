/*
 * Supplies ModifyLoginPasswordActivity with a presenter built on VerificationContract types. The
 * Builder gathers a ModifyLoginPasswordModule and an AppComponent. initialize() chains the
 * repository manager into a ModifyLoginPasswordModel, passes that through the module to get a
 * VerificationModel, and separately asks the module for a VerificationView. DoubleCheck memoizes
 * the model and view for the life of one component, while presenters are created fresh and receive
 * AppComponent's rxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.ModifyLoginPasswordModel;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenter;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenterFactory;
import com.smart.dntz.mvp.presenter.ModifyLoginPasswordPresenterMembersInjector;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivityMembersInjector;
import app.contract.VerificationContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import app.di.factory.ModifyLoginPasswordModelFactory;
import app.di.ModifyLoginPasswordModule;
import app.di.ProvidedModifyPasswordModelFactory;
import app.di.ProvidedModifyPasswordViewFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerModifyLoginPasswordComponent implements ModifyLoginPasswordComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<ModifyLoginPasswordModel> modelProvider;

  // VerificationModel built from modelProvider through the module; with DoubleCheck the first
  // get() creates it and later calls return the same object.
  private Provider<VerificationContract.VerificationModel> provideModelProvider;

  private Provider<VerificationContract.VerificationView> provideViewProvider;

  private final DaggerModifyLoginPasswordComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ModifyLoginPasswordModule module, final AppComponent appComponent) {
    // Must come before the model factory, which receives this provider object and would otherwise
    // receive null.
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.modelProvider = ModifyLoginPasswordModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(ProvidedModifyPasswordModelFactory.create(module, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(ProvidedModifyPasswordViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private ModifyLoginPasswordActivity injectActivity(ModifyLoginPasswordActivity instance) {
    // providePresenter() is called here and again on the next line, giving two presenters that
    // share one model and one view.
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    ModifyLoginPasswordActivityMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private ModifyLoginPasswordPresenter injectPresenter(ModifyLoginPasswordPresenter instance) {
    // A null rxErrorHandler() aborts injection with NullPointerException before the presenter
    // reaches the activity.
    ModifyLoginPasswordPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Not cached: each call makes a new presenter, and only its two constructor arguments are
  // shared.
  private ModifyLoginPasswordPresenter providePresenter() {
    return injectPresenter(ModifyLoginPasswordPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(ModifyLoginPasswordActivity activity) {
    injectActivity(activity);
  }

  private DaggerModifyLoginPasswordComponent(ModifyLoginPasswordModule module,
      AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(module, appComponent);
  }

  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queries AppComponent on every get() without caching and rejects a null repository manager.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private ModifyLoginPasswordModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ModifyLoginPasswordComponent build() {
      // Fails with IllegalStateException when either setter was skipped, so a component never
      // starts with a null module or AppComponent.
      Preconditions.checkBuilderRequirement(module, ModifyLoginPasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerModifyLoginPasswordComponent(module, appComponent);
    }

    public Builder modifyLoginPasswordModule(ModifyLoginPasswordModule module) {
      // Null throws NullPointerException immediately; a repeated call overwrites the earlier
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
