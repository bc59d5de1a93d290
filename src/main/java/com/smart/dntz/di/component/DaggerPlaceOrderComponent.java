/*
 * Wires the place-order dialog's presenter with Dagger. The Builder collects a PlaceOrderModule
 * and an AppComponent, and the constructor builds the provider chain once. inject then fills the
 * dialog's presenter fields. Repository access flows from the AppComponent into the model, and the
 * module supplies the model and view, each cached per component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.PlaceOrderModel;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenterFactory;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenterMembersInjector;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog_MembersInjector;
import app.contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import app.di.factory.PlaceOrderModelFactory;
import app.di.PlaceOrderModule;
import app.di.PlaceOrderViewFactory;
import app.di.ProvidedPlaceOrderModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPlaceOrderComponent implements PlaceOrderComponent {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<PlaceOrderModel> modelProvider;

  // Wrapped in DoubleCheck, so the first get() builds the model and later calls on this component
  // return that same object.
  private Provider<PlaceOrderContract.PlaceOrderModel2> provideModelProvider;

  private Provider<PlaceOrderContract.PlaceOrderView> provideViewProvider;

  private final DaggerPlaceOrderComponent self = this;

  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PlaceOrderModule module, final AppComponent appComponent) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.modelProvider = PlaceOrderModelFactory.create(appManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(ProvidedPlaceOrderModelFactory.create(module, modelProvider));
    this.provideViewProvider = DoubleCheck.provider(PlaceOrderViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private PlaceOrderDialog injectDialog(PlaceOrderDialog instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    PlaceOrderDialog_MembersInjector.injectMPlaceOrderPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PlaceOrderPresenter injectPresenter(PlaceOrderPresenter instance) {
    // Throws NullPointerException if the AppComponent hands back a null error handler, instead of
    // passing null into the presenter.
    PlaceOrderPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private PlaceOrderPresenter providePresenter() {
    // The constructor receives the cached model and view, then field injection adds the error
    // handler.
    return injectPresenter(PlaceOrderPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(PlaceOrderDialog dialog) {
    injectDialog(dialog);
  }

  private DaggerPlaceOrderComponent(PlaceOrderModule module, AppComponent appComponent) {
    // Kept because injectPresenter reads the error handler from it on every presenter build, long
    // after initialize returns.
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
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  public static final class Builder {
    private PlaceOrderModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if placeOrderModule or appComponent
     * was never set, and both setters already reject null.
     */
    public PlaceOrderComponent build() {
      Preconditions.checkBuilderRequirement(module, PlaceOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlaceOrderComponent(module, appComponent);
    }

    public Builder placeOrderModule(PlaceOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
