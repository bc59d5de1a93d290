package com.smart.dntz.di.component;

import com.jess.arms.base.f_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.CouponListModel;
import com.smart.dntz.mvp.presenter.CouponListPresenter;
import com.smart.dntz.mvp.presenter.CouponListPresenterFactory;
import com.smart.dntz.mvp.presenter.CouponListPresenterMembersInjector;
import com.smart.dntz.ui.fragment.CouponListFragment;
import com.smart.dntz.ui.fragment.CouponListFragmentMembersInjector;
import app.contract.CouponContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.g_2;
import app.di.factory.CouponListModelFactory;
import app.di.CouponListModule;
import module.ProvidedCouponListModelFactory;
import app.di.ProvidedCouponListViewFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListComponent implements CouponListInjector {
  private Provider<j_2> appManagerProvider;

  private Provider<CouponListModel> modelProvider;

  private Provider<CouponContract.CouponModel> provideModelProvider;

  private Provider<CouponContract.CouponView> provideViewProvider;

  private final CouponListComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // Each call creates a new presenter, so callers that need one shared instance must keep the
  // returned value.
  private CouponListPresenter providePresenter() {
    return injectPresenter(CouponListPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CouponListModule module, final AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.modelProvider = CouponListModelFactory.create(appManagerProvider);
    this.provideModelProvider = g_2.b(ProvidedCouponListModelFactory.create(module, modelProvider));
    this.provideViewProvider = g_2.b(ProvidedCouponListViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private CouponListFragment injectFragment(CouponListFragment instance) {
    f_2.b(instance, providePresenter());
    CouponListFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private CouponListPresenter injectPresenter(CouponListPresenter instance) {
    CouponListPresenterMembersInjector.injectErrorHandler(instance, Preconditions.e(appComponent.d()));
    return instance;
  }

  @Override
  public void inject(CouponListFragment fragment) {
    injectFragment(fragment);
  }

  private CouponListComponent(CouponListModule module, AppComponent appComponent) {
    // appComponent is stored before initialize so that later presenter injection can read it.
    this.appComponent = appComponent;

    initialize(module, appComponent);
  }

  public static final class AppManagerProvider implements Provider<j_2> {
    private final AppComponent appComponent;

    public AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j_2 get() {
      // This asks the app component anew each time get() runs.
      return Preconditions.e(appComponent.i());
    }
  }

  public static final class Builder {
    private CouponListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Both the module and the app component must have been supplied before build(), in either
     * order.
     */
    public CouponListInjector build() {
      Preconditions.checkBuilderRequirement(module, CouponListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CouponListComponent(module, appComponent);
    }

    public Builder module(CouponListModule module) {
      this.module = Preconditions.b(module);
      return this;
    }
  }
}
