/*
 * Wires MainActivity's presenters: Builder gathers a MainModule and an AppComponent, initialize
 * chains the AppComponent's repository manager into the model and contract model and takes the
 * view from BaseViewFactory, and inject places presenters built from them into the activity.
 * DoubleCheck caches the contract model and the view once per component instance, so presenters
 * made by one component share both, while getPresenter makes a fresh presenter each time and sets
 * its error handler afterwards.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.trading.MainActivity;
import com.smart.trading.MainActivityMembersInjector;
import com.smart.dntz.mvp.model.MainModel;
import com.smart.dntz.mvp.presenter.MainPresenter;
import com.smart.dntz.mvp.presenter.MainPresenterFactory;
import com.smart.dntz.mvp.presenter.MainPresenterMembersInjector;
import app.contract.MainContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.BaseViewFactory;
import app.di.MainModule;
import app.di.ProvidedMainModelFactory;
import app.di.factory.MainModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainComponentImpl implements MainComponent {
  // Delegates every get to AppComponent.repositoryManager() through AppManagerProvider without
  // keeping the result.
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<MainModel> modelProvider;

  // Supplies the contract model given as the presenter's first argument; cached by DoubleCheck
  // after the first get.
  private Provider<MainContract.MainModel> presenterProvider;

  // Supplies the view given as the presenter's second argument; also cached after the first get.
  private Provider<MainContract.MainView> viewProvider;

  private final MainComponentImpl component = this;

  // Kept so that injectPresenter can read rxErrorHandler each time a presenter is made.
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // Wires providers only; the contract model and view are created lazily on their first get, which
  // happens inside inject.
  private void initialize(final MainModule mainModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Unscoped; it feeds only the DoubleCheck-cached contract-model provider.
    this.modelProvider = MainModelFactory.create(appManagerProvider);
    this.presenterProvider = DoubleCheck.provider(ProvidedMainModelFactory.create(mainModuleParam, modelProvider));
    // The view comes from BaseViewFactory using the MainModule given to Builder.
    this.viewProvider = DoubleCheck.provider(BaseViewFactory.create(mainModuleParam));
  }

  private MainActivity injectActivity(MainActivity instance) {
    // Two getPresenter calls fill the base mPresenter slot and MainActivity's own main presenter
    // field with two different presenters over the same cached model and view; a second inject on
    // the same component adds two more, four in all.
    BaseActivity_MembersInjector.injectMPresenter(instance, getPresenter());
    MainActivityMembersInjector.injectMainPresenter(instance, getPresenter());
    return instance;
  }

  private MainPresenter injectPresenter(MainPresenter instance) {
    // Throws instead of injecting null if AppComponent.rxErrorHandler() returns null.
    MainPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  // Each call creates a new presenter instance.
  private MainPresenter getPresenter() {
    // Left-to-right evaluation resolves the contract model before the view on the first call.
    return injectPresenter(MainPresenterFactory.newInstance(presenterProvider.get(), viewProvider.get()));
  }

  @Override
  public void inject(MainActivity activity) {
    // The activity is filled in place, and the value injectActivity returns is discarded.
    injectActivity(activity);
  }

  private MainComponentImpl(MainModule mainModuleParam, AppComponent appComponentParam) {
    // Assigned before initialize; Builder.build has already checked that it is not null.
    this.appComponent = appComponentParam;
    initialize(mainModuleParam, appComponentParam);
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
      // Queries AppComponent on every get; a null repository manager throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  @SuppressWarnings("CheckReturnValue")
  public static final class Builder {
    private MainModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException when mainModule or appComponent was not set; each build
      // yields a separate component with its own cached model and view.
      Preconditions.checkBuilderRequirement(module, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainComponentImpl(module, appComponent);
    }

    public Builder mainModule(MainModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
