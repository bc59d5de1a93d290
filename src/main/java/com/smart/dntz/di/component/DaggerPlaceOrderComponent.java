package com.smart.dntz.di.component;

import com.jess.arms.base.c_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.PlaceOrderModel;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenterFactory;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenterMembersInjector;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialogMembersInjector;
import app.contract.PlaceOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.g_2;
import app.di.factory.PlaceOrderModelFactory;
import app.di.PlaceOrderModule;
import app.di.PlaceOrderViewFactory;
import module.ProvidedPlaceOrderModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPlaceOrderComponent implements PlaceOrderComponent {
  private Provider<j_2> appManagerProvider;

  private Provider<PlaceOrderModel> modelProvider;

  private Provider<PlaceOrderContract.Model> provideModelProvider;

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
    this.provideModelProvider = g_2.b(ProvidedPlaceOrderModelFactory.create(module, modelProvider));
    this.provideViewProvider = g_2.b(PlaceOrderViewFactory.create(module));
  }

  @SuppressWarnings("unchecked")
  private PlaceOrderDialog injectDialog(PlaceOrderDialog instance) {
    c_2.b(instance, providePresenter());
    PlaceOrderDialogMembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private PlaceOrderPresenter injectPresenter(PlaceOrderPresenter instance) {
    PlaceOrderPresenterMembersInjector.injectErrorHandler(instance, Preconditions.e(appComponent.d()));
    return instance;
  }

  // This is valid only after initialize has assigned both providers it reads.
  private PlaceOrderPresenter providePresenter() {
    return injectPresenter(PlaceOrderPresenterFactory.newInstance(provideModelProvider.get(), provideViewProvider.get()));
  }

  @Override
  public void inject(PlaceOrderDialog dialog) {
    injectDialog(dialog);
  }

  private DaggerPlaceOrderComponent(PlaceOrderModule module, AppComponent appComponent) {
    // The field is set before initialize because later presenter injection reads it.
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
      // Each get() call looks up the app component again.
      return Preconditions.e(appComponent.i());
    }
  }

  public static final class Builder {
    private PlaceOrderModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Both the module and the app component are required before build(), and they can be set in
     * either order.
     */
    public PlaceOrderComponent build() {
      Preconditions.checkBuilderRequirement(module, PlaceOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlaceOrderComponent(module, appComponent);
    }

    public Builder module(PlaceOrderModule module) {
      this.module = Preconditions.b(module);
      return this;
    }
  }
}
