/*
 * Builds and injects the object graph for the financial event fragment. Given a
 * FinancialEventModule and an AppComponent through the Builder, the constructor wires the
 * providers: the repository manager from the AppComponent goes into the model factory, the module
 * turns that model into the contract model, and the module also provides the view. The contract
 * model and the view are created once per component and reused. Each presenter, by contrast, is
 * built anew and then given the AppComponent's error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinancialEventModel;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter;
import com.smart.dntz.mvp.presenter.FinancialEventPresenterFactory;
import com.smart.dntz.mvp.presenter.FinancialEventPresenterMembersInjector;
import com.smart.dntz.ui.fragment.FinancialEventFragment;
import com.smart.dntz.ui.fragment.FinancialEventFragmentMembersInjector;

import app.contract.FinancialEventContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.FinancialEventModelFactory;
import app.di.FinancialEventModule;
import app.di.ProvideFinancialEventModelFactory;
import app.di.ProvidedFinancialEventViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFinancialEventComponent implements FinancialEventComponent {
  private Provider<FinancialEventModel> financialEventModelProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  /**
   * Supplies the contract model. DoubleCheck caches the module's result on the first get(), so
   * every presenter from this component wraps the same model.
   */
  private Provider<FinancialEventContract.FinancialEventModel> presenterFactoryProvider;

  /**
   * Supplies the contract view from the module, cached once per component in the same way.
   */
  private Provider<FinancialEventContract.FinancialEventView> presenterFactoryProvider2;

  private final AppComponent appComponent;

  private final DaggerFinancialEventComponent self = this;

  private DaggerFinancialEventComponent(FinancialEventModule financialEventModuleParam, AppComponent appComponentParam) {
    // Set before initialize because injectPresenter reads this field when presenters are built,
    // well after construction.
    this.appComponent = appComponentParam;
    initialize(financialEventModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FinancialEventModule financialEventModuleParam,
      final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Has to follow the line above, since the factory receives appManagerProvider, which stays
    // null until assigned.
    this.financialEventModelProvider = FinancialEventModelFactory.create(appManagerProvider);

    this.presenterFactoryProvider = DoubleCheck.provider(ProvideFinancialEventModelFactory.create(financialEventModuleParam, financialEventModelProvider));

    // In a single inject() call this provider is read twice, but the module's view method runs
    // only once; the two presenters share that view.
    this.presenterFactoryProvider2 = DoubleCheck.provider(ProvidedFinancialEventViewFactory.create(financialEventModuleParam));
  }

  /**
   * Sets the error handler from appComponent.rxErrorHandler(). A null return throws.
   */
  private FinancialEventPresenter injectPresenter(FinancialEventPresenter instance) {
    FinancialEventPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * getPresenter() is called twice, so BaseFragment_MembersInjector.injectMPresenter and the fragment field receive separate presenter
   * objects.
   */
  private FinancialEventFragment injectFragment(FinancialEventFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPresenter());
    FinancialEventFragmentMembersInjector.injectFinancialEventPresenter(instance, getPresenter());
    return instance;
  }

  private FinancialEventPresenter getPresenter() {
    // Every call builds a new presenter over the cached model and view. injectPresenter then sets
    // the error handler, so the handler is not available to the constructor.
    return injectPresenter(FinancialEventPresenterFactory.newInstance(presenterFactoryProvider.get(), presenterFactoryProvider2.get()));
  }

  @Override
  public void inject(FinancialEventFragment fragment) {
    injectFragment(fragment);
  }

  public final static class Builder {
    private FinancialEventModule financialEventModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FinancialEventComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a setter that was never called.
      // The setters can run in either order, and a second call overwrites the first.
      Preconditions.checkBuilderRequirement(financialEventModule, FinancialEventModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFinancialEventComponent(financialEventModule, appComponent);
    }

    public Builder financialEventModule(FinancialEventModule financialEventModuleParam) {
      // A null argument throws NullPointerException immediately, so the fault shows at this setter
      // and not in build().
      this.financialEventModule = Preconditions.checkNotNull(financialEventModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }
  }

  /**
   * Fetches appComponent.repositoryManager() lazily on each get(). A null result throws.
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
