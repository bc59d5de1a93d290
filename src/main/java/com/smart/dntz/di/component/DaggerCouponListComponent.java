/*
 * Wires the coupon list screen: the Builder takes a CouponListModule and an AppComponent, the
 * constructor chains providers, and injectFragment gives the fragment presenters built on the
 * module's model and view plus the app's error handler. Model and view are created on first use
 * and reused for this component's life.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.CouponListModel;
import com.smart.dntz.mvp.presenter.CouponListPresenter;
import com.smart.dntz.mvp.presenter.CouponListPresenterFactory;
import com.smart.dntz.mvp.presenter.CouponListPresenterMembersInjector;
import com.smart.dntz.ui.fragment.CouponListFragment;
import com.smart.dntz.ui.fragment.CouponListFragmentMembersInjector;
import app.contract.CouponContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import app.di.factory.CouponListModelFactory;
import app.di.CouponListModule;
import app.di.ProvidedCouponListModelFactory;
import app.di.ProvidedCouponListViewFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCouponListComponent implements CouponListComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<CouponListModel> modelProvider;

  private Provider<CouponContract.CouponModel> provideModelProvider;

  private Provider<CouponContract.CouponView> provideViewProvider;

  private final DaggerCouponListComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh presenter on each call from the cached model and view, then sets its error
  // handler through injectPresenter.
  private CouponListPresenter providePresenter() {
    return injectPresenter(CouponListPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CouponListModule module, final AppComponent appComponent) {
    // Order matters: each provider wraps the one created just before it, so appManager, model and
    // provided model must be built in this sequence.
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.modelProvider = CouponListModelFactory.create(appManagerProvider);
    // DoubleCheck makes the module's model creation run once, on the first get, and returns that
    // same instance afterwards, thread-safely.
    this.provideModelProvider = DoubleCheck.provider(ProvidedCouponListModelFactory.create(module, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(ProvidedCouponListViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
    // Each injector call gets its own presenter from providePresenter; both are built on the same
    // cached model and view.
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    CouponListFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CouponListPresenter injectPresenter(CouponListPresenter instance) {
    // Throws NullPointerException if the AppComponent returns a null error handler, instead of
    // injecting null.
    CouponListPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  @Override
  public void injectFragment(CouponListFragment fragment) {
    injectCouponListFragment(fragment);
  }

  private DaggerCouponListComponent(CouponListModule module, AppComponent appComponent) {
    this.appComponent = appComponent;

    // initialize needs only its arguments, but appComponent must already be set before any
    // injection, since injectPresenter reads the field.
    initialize(module, appComponent);
  }

  public static final class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on every get, so nothing is cached here; a null repository manager
      // throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private CouponListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CouponListComponent build() {
      // Both setters must run before build; a missing module or AppComponent throws
      // IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(module, CouponListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponListComponent(module, appComponent);
    }

    public Builder couponListModule(CouponListModule module) {
      // A null module throws NullPointerException right here, not later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
