/*
 * Builds the object graph for HangOrderRecordFragment. The builder collects a
 * HangOrderRecordModule and an AppComponent, the private constructor wires a chain of providers,
 * and injectFragment then fills the fragment's presenter slots. The chain runs from the app-wide
 * repository manager to a HangOrderRecordModel, then through the module to the contract model and
 * view. DoubleCheck caches that model and view once per component instance. Each presenter is
 * built from the cached pair and then receives AppComponent's error handler. Since the constructor
 * is private, a component exists only through builder().build().
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.HangOrderRecordModel;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;
import app.contract.HangOrderRecordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.HangOrderRecordModelFactory;
import app.di.HangOrderRecordModule;
import app.di.HangOrderRecordViewFactory;
import app.di.ProvidedHangOrderRecordModelFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerHangOrderRecordComponent implements HangOrderRecordComponent {

    private final DaggerHangOrderRecordComponent self = this;

    private final AppComponent appComponent;

    private Provider<IRepositoryManager> appManagerProvider;

    private Provider<HangOrderRecordModel> modelProvider;

    /**
     * Wrapped in DoubleCheck, so every presenter this component creates gets the same contract
     * model instance.
     */
    private Provider<HangOrderRecordContract.HangOrderRecordModel> serviceProvider;

    private Provider<HangOrderRecordContract.HangOrderRecordView> helperProvider;

    public static HangOrderRecordComponentBuilder builder() {
        return new HangOrderRecordComponentBuilder();
    }

    /**
     * Makes a new presenter on every call from the cached service and helper values; the first
     * call is what makes DoubleCheck create them.
     */
    private HangOrderRecordPresenter createPresenter() {
        return injectPresenter(com.smart.dntz.mvp.presenter.HangOrderRecordPresenterFactory.newInstance(serviceProvider.get(), helperProvider.get()));
    }

    /**
     * Each provider is built from the one assigned before it, so moving a line upward would hand
     * its factory a field that is still null.
     */
    private void initProviders(HangOrderRecordModule hangOrderRecordModule, AppComponent appComponent) {

        this.appManagerProvider =
            new HangOrderRecordAppManagerProvider(appComponent);

        // Plain factory, not wrapped in DoubleCheck, so this component holds no single
        // HangOrderRecordModel; caching happens one level up in serviceProvider.
        this.modelProvider =
            HangOrderRecordModelFactory.create(this.appManagerProvider);

        this.serviceProvider =
            DoubleCheck.provider(ProvidedHangOrderRecordModelFactory.create(hangOrderRecordModule, modelProvider));

        this.helperProvider =
            DoubleCheck.provider(HangOrderRecordViewFactory.create(hangOrderRecordModule));
    }

    /**
     * createPresenter() runs twice, so BaseFragment's mPresenter and the fragment's own presenter
     * field hold two distinct presenters that share one model and one view.
     */
    private HangOrderRecordFragment injectHangOrderRecordFragment(HangOrderRecordFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, createPresenter());
        com.smart.dntz.ui.fragment.HangOrderRecordFragmentMembersInjector.injectPresenter(fragment, createPresenter());
        return fragment;
    }

    private HangOrderRecordPresenter injectPresenter(HangOrderRecordPresenter instance) {
        // Throws NullPointerException if appComponent.rxErrorHandler() returns null.
        com.smart.dntz.mvp.presenter.HangOrderRecordPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }

    @Override
    public void injectFragment(HangOrderRecordFragment fragment) {
        injectHangOrderRecordFragment(fragment);
    }

    public static final class HangOrderRecordComponentBuilder {
        private HangOrderRecordModule module;

        private AppComponent appComponent;

        private HangOrderRecordComponentBuilder() {

        }

        public HangOrderRecordComponentBuilder hangOrderRecordModule(HangOrderRecordModule hangOrderRecordModule) {
            // Null is rejected here with NullPointerException rather than later in build(); a
            // second call replaces the earlier module.
            this.module = Preconditions.checkNotNull(hangOrderRecordModule);
            return this;
        }

        public HangOrderRecordComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if hangOrderRecordModule() or appComponent() was never called.
         */
        public HangOrderRecordComponent build() {

            Preconditions.checkBuilderRequirement(module, HangOrderRecordModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHangOrderRecordComponent(module, appComponent);
        }
    }

    /**
     * Reached only through the builder, which has already checked that both arguments are
     * non-null.
     */
    private DaggerHangOrderRecordComponent(HangOrderRecordModule hangOrderRecordModule, AppComponent appComponent) {

        this.appComponent = appComponent;
        initProviders(hangOrderRecordModule, appComponent);

    }

    /**
     * Calls appComponent.repositoryManager() on every get() without caching. A null result throws
     * NullPointerException.
     */
    public static final class HangOrderRecordAppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        public HangOrderRecordAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

}
