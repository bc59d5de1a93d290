package com.smart.dntz.di.component;

import com.jess.arms.base.f_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.j_2;
import com.smart.dntz.mvp.model.FollowOrderModel;
import com.smart.dntz.mvp.presenter.FollowOrderPresenter;
import com.smart.dntz.ui.fragment.FollowOrderFragment;
import app.contract.FollowOrderContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.FollowOrderModelFactory;
import app.di.FollowOrderModule;
import app.di.FollowOrderViewFactory;
import modules.ProvidedFollowOrderModelFactory;

import javax.inject.Provider;

/**
 * Wires one FollowOrderFragment. Build it through builder() with a FollowOrderModule and an
 * AppComponent.
 */
@DaggerGenerated
public final class FollowOrderComponent implements FragmentComponentA {

    /**
     * This field points back to this instance. Nothing in this class reads it.
     */
    private final FollowOrderComponent self = this;

    private final AppComponent appComponent;

    private Provider<j_2> appManagerProvider;

    private Provider<FollowOrderModel> modelProvider;

    private Provider<FollowOrderContract.FollowOrderModel2> serviceProvider;

    private Provider<FollowOrderContract.FollowOrderView> helperProvider;

    public static FollowOrderComponentBuilder builder() {
        return new FollowOrderComponentBuilder();
    }

    /**
     * Each call makes a new presenter. The model and view come from cached providers and are
     * shared.
     */
    private FollowOrderPresenter createPresenter() {
        return injectPresenter(com.smart.dntz.mvp.presenter.FollowOrderPresenterFactory.newInstance(serviceProvider.get(), helperProvider.get()));
    }

    /**
     * Keep this order. modelProvider captures appManagerProvider, and serviceProvider captures
     * modelProvider, so both must already be assigned.
     */
    private void initProviders(FollowOrderModule followOrderModule, AppComponent appComponent) {

        this.appManagerProvider =
            new FollowOrderAppManagerProvider(appComponent);

        this.modelProvider =
            FollowOrderModelFactory.create(this.appManagerProvider);

        // DoubleCheck keeps the first model wrapper for the whole component, so modelProvider is
        // asked for a model only once.
        this.serviceProvider =
            DoubleCheck.provider(ProvidedFollowOrderModelFactory.create(followOrderModule, modelProvider));

        this.helperProvider =
            DoubleCheck.provider(FollowOrderViewFactory.create(followOrderModule));
    }

    private FollowOrderFragment injectFragment2(FollowOrderFragment fragment) {
        // createPresenter runs twice here, so these two calls receive different presenters over
        // the same model and view.
        f_2.b(fragment, createPresenter());
        com.smart.dntz.ui.fragment.FollowOrderFragmentInjector.injectPresenter(fragment, createPresenter());
        return fragment;
    }

    private FollowOrderPresenter injectPresenter(FollowOrderPresenter instance) {
        // Throws NullPointerException if appComponent.d() returns null.
        com.smart.dntz.mvp.presenter.FollowOrderPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.d()));
        return instance;
    }

    @Override
    public void inject(FollowOrderFragment fragment) {
        injectFragment2(fragment);
    }

    public static final class FollowOrderComponentBuilder {
        private FollowOrderModule module;

        private AppComponent appComponent;

        private FollowOrderComponentBuilder() {

        }

        public FollowOrderComponentBuilder module(FollowOrderModule followOrderModule) {
            // A null module fails here, before build() is called.
            this.module = Preconditions.checkNotNull(followOrderModule);
            return this;
        }

        public FollowOrderComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either required input was never set.
         */
        public FragmentComponentA build() {

            Preconditions.checkBuilderRequirement(module, FollowOrderModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FollowOrderComponent(module, appComponent);
        }
    }

    private FollowOrderComponent(FollowOrderModule followOrderModule, AppComponent appComponent) {

        this.appComponent = appComponent;
        initProviders(followOrderModule, appComponent);

    }

    /**
     * Calls appComponent.i() on each get(), with no caching. A null result throws
     * NullPointerException.
     */
    public static final class FollowOrderAppManagerProvider implements Provider<j_2> {
        private final AppComponent appComponent;

        public FollowOrderAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public j_2 get() {
            return Preconditions.checkNotNullFromComponent(appComponent.i());
        }
    }

}
