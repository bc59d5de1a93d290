/*
 * Builds the object graph for the discount coupon fragment and injects it. The builder collects a
 * DiscountCouponModule and an AppComponent. The constructor then wires the providers: the
 * AppComponent's repository manager feeds the model factory, the module turns that model into the
 * contract model, and the module also supplies the view. The contract model and the view are each
 * created once per component and reused, while every presenter request builds a new presenter and
 * then sets its error handler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.DiscountCouponModel;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenter;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenterFactory;
import com.smart.dntz.mvp.presenter.DiscountCouponPresenterMembersInjector;
import com.smart.dntz.ui.fragment.DiscountCouponFragment;
import com.smart.dntz.ui.fragment.DiscountCouponFragmentMembersInjector;
import app.contract.DiscountCouponContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import app.di.factory.DiscountCouponModelFactory;
import app.di.DiscountCouponModule;
import app.di.DiscountCouponViewFactory;
import app.di.ProvidedDiscountCouponModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDiscountCouponComponent implements DiscountCouponComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<DiscountCouponModel> modelProvider;

  // DoubleCheck runs the module method only on the first get(). Every later get() on this
  // component returns that same contract model.
  private Provider<DiscountCouponContract.DiscountCouponModel> provideModelProvider;

  private Provider<DiscountCouponContract.DiscountCouponView> provideViewProvider;

  private final DaggerDiscountCouponComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  private DiscountCouponPresenter providePresenter() {
    // Builds a new presenter on each call over the cached model and view. The error handler is set
    // only afterwards, so the presenter constructor runs without one.
    return injectPresenter(DiscountCouponPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DiscountCouponModule module, final AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Relies on appManagerProvider being assigned on the line above. With the two lines swapped,
    // the factory would receive null.
    this.modelProvider = DiscountCouponModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(ProvidedDiscountCouponModelFactory.create(module, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(DiscountCouponViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private DiscountCouponFragment injectDiscountCouponFragment(DiscountCouponFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, providePresenter());
    // This second providePresenter() call gives the fragment's own field a presenter distinct from
    // the base-class one. Both share one view: in a single injectFragment call the cached view
    // provider is read twice, but the module's view method runs once.
    DiscountCouponFragmentMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private DiscountCouponPresenter injectPresenter(DiscountCouponPresenter instance) {
    // The handler is fetched from the AppComponent for each presenter built. A null result makes
    // checkNotNullFromComponent throw NullPointerException.
    DiscountCouponPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  @Override
  public void injectFragment(DiscountCouponFragment fragment) {
    injectDiscountCouponFragment(fragment);
  }

  private DaggerDiscountCouponComponent(DiscountCouponModule module, AppComponent appComponent) {
    // Set before initialize because injectPresenter later reads this field; initialize itself uses
    // the parameter.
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
      // Nothing is cached, so each get() asks the AppComponent again, and a null manager throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private DiscountCouponModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DiscountCouponComponent build() {
      // Throws IllegalStateException if a setter was never called. The setters may be called in
      // any order, and calling one twice keeps the last value.
      Preconditions.checkBuilderRequirement(module, DiscountCouponModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDiscountCouponComponent(module, appComponent);
    }

    public Builder discountCouponModule(DiscountCouponModule module) {
      // checkNotNull throws NullPointerException at once on null, so a null module fails here
      // rather than in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
