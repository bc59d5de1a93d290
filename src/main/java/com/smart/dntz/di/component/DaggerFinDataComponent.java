/*
 * Wires a FinDataPresenter into a FinDataFragment, built from a FinDataModule plus an
 * AppComponent. Builder validates and passes both inputs to the constructor, which saves the
 * AppComponent and runs initialize. initialize links the repository manager to FinDataModel, then
 * to a cached FinDataContract model and a cached view. Each inject call constructs presenters over
 * that cached pair and gives them the AppComponent's error handler before placing them in the
 * fragment.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.FinDataModel;
import com.smart.dntz.mvp.presenter.FinDataPresenter;
import com.smart.dntz.mvp.presenter.FinDataPresenterFactory;
import com.smart.dntz.mvp.presenter.FinDataPresenterMembersInjector;
import com.smart.dntz.ui.fragment.FinDataFragment;
import com.smart.dntz.ui.fragment.FinDataFragmentMembersInjector;

import app.contract.FinDataContract;
import app.di.factory.FinDataModelFactory;
import app.di.FinDataModule;
import app.di.FinDataViewFactory;
import app.di.ProvideFinDataModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFinDataComponent implements FinDataComponent {
  /**
   * Fetches the repository manager from AppComponent afresh on each get.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FinDataModel> finDataModelProvider;

  /**
   * DoubleCheck keeps the first FinDataContract model it produces and returns it to every later
   * presenter.
   */
  private Provider<FinDataContract.FinDataModel> dataProvider;

  /**
   * Memoized as well, so all presenters from this component talk to one view instance.
   */
  private Provider<FinDataContract.FinDataView> viewProvider;

  private final DaggerFinDataComponent component = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FinDataFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Two createPresenter calls yield two presenter objects, one for the base-class field and one
   * for the FinDataFragment field, sharing model and view.
   */
  private FinDataFragment injectFragment(FinDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    FinDataFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private FinDataPresenter createPresenter() {
    return injectPresenter(FinDataPresenterFactory.newInstance(dataProvider.get(), viewProvider.get()));
  }

  /**
   * Members are injected after FinDataPresenterFactory builds the instance, so the handler is
   * absent inside the constructor.
   */
  private FinDataPresenter injectPresenter(FinDataPresenter instance) {
    // A null result from appComponent.rxErrorHandler() becomes a NullPointerException here.
    FinDataPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * The steps run in dependency order: each factory takes the provider assigned just above it, and
   * reordering would feed it a null field. Nothing is constructed here yet.
   */
  private void initialize(final FinDataModule finDataModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.finDataModelProvider = FinDataModelFactory.create(repositoryManagerProvider);
    this.dataProvider = DoubleCheck.provider(ProvideFinDataModelFactory.create(finDataModuleParam, finDataModelProvider));
    this.viewProvider = DoubleCheck.provider(FinDataViewFactory.create(finDataModuleParam));
  }

  private DaggerFinDataComponent(FinDataModule finDataModuleParam, AppComponent appComponentParam) {
    // appComponent is saved for injectPresenter; initialize reads only its parameter.
    this.appComponent = appComponentParam;
    initialize(finDataModuleParam, appComponentParam);
  }

  public static final class Builder {
    private FinDataModule moduleInstance;

    private AppComponent appComponent;

    private Builder() {

    }

    /**
     * Null input throws NullPointerException immediately; the last value set wins.
     */
    public Builder finDataModule(FinDataModule moduleParam) {
      this.moduleInstance = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Throws IllegalStateException when the module or AppComponent was not supplied; each
     * component built has its own cached providers.
     */
    public FinDataComponent build() {
      Preconditions.checkBuilderRequirement(moduleInstance,FinDataModule.class);
      Preconditions.checkBuilderRequirement(appComponent,AppComponent.class);
      return new DaggerFinDataComponent(moduleInstance,appComponent);
    }
  }

  public static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from AppComponent raises NullPointerException here.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
