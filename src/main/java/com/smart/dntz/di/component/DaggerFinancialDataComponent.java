/*
 * Builds and injects the object graph for the financial data fragment. A Builder that has been
 * given a FinancialDataModule and an AppComponent creates the component. Its constructor wires the
 * repository manager into the model factory and passes that model through the module to get the
 * contract model; the module also provides the view. The contract model and the view are kept once
 * per component, but each presenter request creates a new presenter and then injects its error
 * handler. inject() is the only public entry that fills a fragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialDataModel;
import com.smart.dntz.mvp.presenter.FinDataPresenterErrorHandlerInjector;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter;
import com.smart.dntz.mvp.presenter.FinancialDataPresenterFactory;
import com.smart.dntz.ui.fragment.FinancialDataFragment;
import com.smart.dntz.ui.fragment.FinancialDataFragmentMembersInjector;

import app.contract.FinancialDataContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.FinancialDataModelFactory;
import app.di.FinancialDataModule;
import app.di.FinancialDataViewFactory;
import app.di.ProvideFinancialDataModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFinancialDataComponent implements FinancialDataComponent {
  private Provider<FinancialDataModel> financialDataModelProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Supplies the contract model. DoubleCheck caches the module's result, so every presenter built
   * by this component shares one instance.
   */
  private Provider<FinancialDataContract.FinancialDataModel> presenterFactoryProvider;

  /**
   * Supplies the contract view from the module, cached in the same way.
   */
  private Provider<FinancialDataContract.FinancialDataView> presenterFactoryProvider2;

  private final AppComponent appComponent;

  private final DaggerFinancialDataComponent self = this;

  private DaggerFinancialDataComponent(FinancialDataModule financialDataModuleParam, AppComponent appComponentParam) {
    // Assigned before initialize because injectPresenter reads the field, not the parameter.
    this.appComponent = appComponentParam;
    initialize(financialDataModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FinancialDataModule financialDataModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Must come after the line above: the factory is given appManagerProvider, which is null until
    // that line runs.
    this.financialDataModelProvider = FinancialDataModelFactory.create(appManagerProvider);

    // Wraps the uncached model factory. For example, the two getPresenter() calls in one inject()
    // read this provider twice but produce one contract model.
    this.presenterFactoryProvider = DoubleCheck.provider(ProvideFinancialDataModelFactory.create(financialDataModuleParam, financialDataModelProvider));

    this.presenterFactoryProvider2 = DoubleCheck.provider(FinancialDataViewFactory.create(financialDataModuleParam));
  }

  /**
   * Sets the error handler from appComponent.rxErrorHandler(). A null return throws.
   */
  private FinancialDataPresenter injectPresenter(FinancialDataPresenter instance) {
    FinDataPresenterErrorHandlerInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * getPresenter() runs twice, giving BaseFragment_MembersInjector.injectMPresenter and the fragment field distinct presenter objects over
   * the same Model and View.
   */
  private FinancialDataFragment injectFragment(FinancialDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    FinancialDataFragmentMembersInjector.injectFinancialDataPresenter(instance, getPresenter());
    return instance;
  }

  private FinancialDataPresenter getPresenter() {
    // Creates a fresh presenter on every call, then hands it to injectPresenter, so the error
    // handler is set only after construction.
    return injectPresenter(FinancialDataPresenterFactory.newInstance(presenterFactoryProvider.get(), presenterFactoryProvider2.get()));
  }

  @Override
  public void inject(FinancialDataFragment fragment) {
    injectFragment(fragment);
  }

  public final static class Builder {
    private FinancialDataModule financialDataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FinancialDataComponent build() {
      // Throws IllegalStateException if financialDataModule() or appComponent() was never called.
      // The setters may be called in any order; a repeated call keeps the last value.
      Preconditions.checkBuilderRequirement(financialDataModule, FinancialDataModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFinancialDataComponent(financialDataModule, appComponent);
    }

    public Builder financialDataModule(FinancialDataModule financialDataModuleParam) {
      // A null argument throws NullPointerException here instead of surfacing later in build().
      this.financialDataModule = Preconditions.checkNotNull(financialDataModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Looks up appComponent.repositoryManager() lazily on each get(). A null result throws.
   */
  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
