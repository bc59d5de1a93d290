/*
 * Builds the daily profit screen's object graph: a Builder takes a DailyProfitModule and an
 * AppComponent, the constructor chains providers, and injectFragment fills the fragment's two
 * presenter fields. The model and view are created lazily once per component and shared, while the
 * repository manager and error handler are fetched from the AppComponent whenever needed.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.DailyProfitModel;
import com.smart.dntz.mvp.presenter.DailyProfitPresenter;
import com.smart.dntz.mvp.presenter.DailyProfitPresenterFactory;
import com.smart.dntz.mvp.presenter.DailyProfitPresenterMembersInjector;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import com.smart.dntz.ui.fragment.DailyProfitFragmentMembersInjector;
import app.contract.DailyProfitContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import app.di.factory.DailyProfitModelFactory;
import app.di.DailyProfitModule;
import app.di.ProvidedDailyProfitModelFactory;
import app.di.ProvidedDailyProfitViewFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDailyProfitComponent implements InjectMFragmentComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<DailyProfitModel> modelProvider;

  private Provider<DailyProfitContract.DailyProfitModel> provideModelProvider;

  private Provider<DailyProfitContract.DailyProfitView> provideViewProvider;

  private final DaggerDailyProfitComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // Not cached: every call constructs another presenter from the shared model and view and gives
  // it the error handler.
  private DailyProfitPresenter providePresenter() {
    return injectPresenter(DailyProfitPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DailyProfitModule module, final AppComponent appComponent) {
    // Steps depend on each other: the model factory reads repository managers through
    // appManagerProvider, and the module's model factory wraps modelProvider, so reordering these
    // lines would pass null providers.
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.modelProvider = DailyProfitModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(ProvidedDailyProfitModelFactory.create(module, modelProvider));
    // The view provider needs only the module; DoubleCheck returns one view per component, created
    // at the first get.
    this.provideViewProvider = DoubleCheck.provider(ProvidedDailyProfitViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private DailyProfitFragment injectDailyProfitFragment(DailyProfitFragment instance) {
    // Called twice, so the base fragment field and the fragment's own field hold two different
    // presenter objects over one model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    DailyProfitFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private DailyProfitPresenter injectPresenter(DailyProfitPresenter instance) {
    // checkNotNullFromComponent fails with NullPointerException when the AppComponent yields no
    // error handler.
    DailyProfitPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  @Override
  public void injectFragment(DailyProfitFragment fragment) {
    injectDailyProfitFragment(fragment);
  }

  private DaggerDailyProfitComponent(DailyProfitModule module, AppComponent appComponent) {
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
      // No caching: each get goes back to the AppComponent, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private DailyProfitModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Callers hold the component through the InjectMFragmentComponent interface; throws
     * IllegalStateException when either setter was skipped.
     */
    public InjectMFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, DailyProfitModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDailyProfitComponent(module, appComponent);
    }

    public Builder dailyProfitModule(DailyProfitModule module) {
      // Rejects null immediately with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
