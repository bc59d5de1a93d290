/*
 * Injects NameCertificationActivity, whose presenter is built from BankCardWithdrawContract model
 * and view types. Callers build the component with Builder, passing both a NameCertificationModule
 * and an AppComponent, and then call inject(). Internally, AppComponent's repository manager feeds
 * a NameCertificationModel. The module turns that into a BankCardWithdrawModel and also supplies a
 * BankCardWithdrawView. DoubleCheck keeps these two once per component, and each new presenter
 * gets them plus AppComponent's rxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.NameCertificationModel;
import com.smart.dntz.mvp.presenter.NameCertificationPresenter;
import com.smart.dntz.mvp.presenter.NameCertificationPresenterFactory;
import com.smart.dntz.mvp.presenter.NameCertificationPresenterMembersInjector;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.NameCertificationActivityMembersInjector;
import app.contract.BankCardWithdrawContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import app.di.factory.NameCertificationModelFactory;
import app.di.NameCertificationModule;
import app.di.ProvidedNameCertificationModelFactory;
import app.di.ProvidedNameCertificationViewFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNameCertificationComponent implements NameCertificationComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<NameCertificationModel> modelProvider;

  // Cached by DoubleCheck, so all presenters from this component see one BankCardWithdrawModel.
  private Provider<BankCardWithdrawContract.BankCardWithdrawModel> provideModelProvider;

  private Provider<BankCardWithdrawContract.BankCardWithdrawView> provideViewProvider;

  private final DaggerNameCertificationComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NameCertificationModule module, final AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Unwrapped factory over appManagerProvider; it must come after that field is set and before
    // provideModelProvider uses it.
    this.modelProvider = NameCertificationModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(ProvidedNameCertificationModelFactory.create(module, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(ProvidedNameCertificationViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private NameCertificationActivity injectActivity(NameCertificationActivity instance) {
    // Two providePresenter() calls mean the base-class mPresenter and the activity's presenter
    // field end up as separate objects over the same model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    NameCertificationActivityMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private NameCertificationPresenter injectPresenter(NameCertificationPresenter instance) {
    // rxErrorHandler() is read for each presenter; a null return throws NullPointerException and
    // leaves inject() unfinished.
    NameCertificationPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private NameCertificationPresenter providePresenter() {
    return injectPresenter(NameCertificationPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(NameCertificationActivity activity) {
    injectActivity(activity);
  }

  private DaggerNameCertificationComponent(NameCertificationModule module, AppComponent appComponent) {
    // Saved for injectPresenter(); initialize() works from its own parameter.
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
      // Each get() asks AppComponent anew, and a null result becomes a NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private NameCertificationModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NameCertificationComponent build() {
      // A builder missing either value fails here with IllegalStateException; every build() makes
      // a fresh component with its own cached model and view.
      Preconditions.checkBuilderRequirement(module, NameCertificationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNameCertificationComponent(module, appComponent);
    }

    public Builder nameCertificationModule(NameCertificationModule module) {
      // Null throws NullPointerException right away; calling twice keeps the second module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
