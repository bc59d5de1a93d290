package com.smart.dntz.di.component;

import com.jess.arms.base.f_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.DiscountCouponModel;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenterFactory;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenterMembersInjector;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;
import com.smart.dntz.ui.fragment.DiscountCouponFragmentMembersInjector;
import app.contract.DiscountCouponContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.g_2;
import app.di.factory.DiscountCouponModelFactory;
import app.di.DiscountCouponModule;
import app.di.DiscountCouponViewFactory;
import module.ProvidedDiscountCouponModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountCouponComponent implements DiscountCouponInjector {
  private Provider<j_2> appManagerProvider;

  private Provider<DiscountCouponModel> modelProvider;

  private Provider<DiscountCouponContract.Model> provideModelProvider;

  private Provider<DiscountCouponContract.DiscountCouponView> provideViewProvider;

  private final DiscountCouponComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  // Each call constructs a new presenter from the shared model and view providers.
  private DiscountCouponPresenter providePresenter() {
    return injectPresenter(DiscountCouponPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DiscountCouponModule module, final AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.modelProvider = DiscountCouponModelFactory.create(appManagerProvider);
    // The module's model and view are wrapped once and reused by every presenter this component
    // creates.
    this.provideModelProvider = g_2.b(ProvidedDiscountCouponModelFactory.create(module, modelProvider));
    this.provideViewProvider = g_2.b(DiscountCouponViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private DiscountCouponFragment injectFragment(DiscountCouponFragment instance) {
    f_2.b(instance, providePresenter());
    DiscountCouponFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private DiscountCouponPresenter injectPresenter(DiscountCouponPresenter instance) {
    DiscountCouponPresenterMembersInjector.injectErrorHandler(instance, Preconditions.e(appComponent.d()));
    return instance;
  }

  @Override
  public void inject(DiscountCouponFragment fragment) {
    injectFragment(fragment);
  }

  private DiscountCouponComponent(DiscountCouponModule module, AppComponent appComponent) {
    // The field is stored before initialize because injectPresenter reads the field rather than a
    // parameter.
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
      // This provider caches nothing and asks the app component again each time.
      return Preconditions.e(appComponent.i());
    }
  }

  public static final class Builder {
    private DiscountCouponModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * build() throws if module(...) or appComponent(...) was skipped. Setter order does not
     * matter.
     */
    public DiscountCouponInjector build() {
      Preconditions.checkBuilderRequirement(module, DiscountCouponModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DiscountCouponComponent(module, appComponent);
    }

    public Builder module(DiscountCouponModule module) {
      this.module = Preconditions.b(module);
      return this;
    }
  }
}
