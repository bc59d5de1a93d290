/*
 * Wires the trade order record fragment: TradeOrderRecordComponentBuilder gathers a
 * TradeOrderRecordModule and an AppComponent, initProviders chains a repository-manager provider
 * into TradeOrderRecordModel and then into cached TradeRecordModel and TradeRecordView providers,
 * and inject() sets a TradeOrderRecordFragment's presenter fields. Presenters are created per
 * request from those cached objects and then receive the AppComponent's RxErrorHandler.
 */
package com.smart.dntz.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.smart.dntz.mvp.model.TradeOrderRecordModel;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;
import app.contract.TradeRecordContract;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.di.factory.TradeOrderRecordModelFactory;
import app.di.ProvidedTradeOrderRecordModelFactory;
import app.di.TradeOrderRecordModule;
import app.di.TradeOrderRecordViewFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerTradeOrderRecordComponent implements TradeOrderRecordComponent {

    private final DaggerTradeOrderRecordComponent self = this;

    /**
     * Retained so each presenter build can read rxErrorHandler() from it.
     */
    private final AppComponent appComponent;

    private Provider<IRepositoryManager> appManagerProvider;

    /**
     * Consumed only by the module's model provision, which is cached below.
     */
    private Provider<TradeOrderRecordModel> modelProvider;

    /**
     * The module's TradeRecordContract.TradeRecordModel, kept by DoubleCheck after its first
     * get().
     */
    private Provider<TradeRecordContract.TradeRecordModel> serviceProvider;

    /**
     * The module's TradeRecordView, cached the same way so all presenters share one view.
     */
    private Provider<TradeRecordContract.TradeRecordView> helperProvider;

    public static TradeOrderRecordComponentBuilder builder() {
        return new TradeOrderRecordComponentBuilder();
    }

    private void initProviders(TradeOrderRecordModule tradeOrderRecordModule, AppComponent appComponent) {

        // Created first, because the model factory on the next statement captures this provider.
        this.appManagerProvider =
            new TradeOrderRecordAppManagerProvider(appComponent);

        this.modelProvider =
            TradeOrderRecordModelFactory.create(this.appManagerProvider);

        // DoubleCheck defers the module's model provision until the first presenter build and
        // reuses its result.
        this.serviceProvider =
            DoubleCheck.provider(ProvidedTradeOrderRecordModelFactory.create(tradeOrderRecordModule, modelProvider));

        this.helperProvider =
            DoubleCheck.provider(TradeOrderRecordViewFactory.create(tradeOrderRecordModule));
    }

    /**
     * Builds two presenters, one for the base fragment field through BaseFragment_MembersInjector
     * and one for the fragment's own field; both wrap the same cached model and view.
     */
    private TradeOrderRecordFragment injectFragment(TradeOrderRecordFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, createPresenter());
        com.smart.dntz.ui.fragment.TradeOrderRecordFragmentInjector.injectPresenter(fragment, createPresenter());
        return fragment;
    }

    private TradeOrderRecordPresenter injectPresenter(TradeOrderRecordPresenter instance) {
        // Throws NullPointerException if appComponent.rxErrorHandler() returns null.
        com.smart.dntz.mvp.presenter.TradeOrderRecordPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));

        return instance;
    }

    /**
     * Each call yields a new TradeOrderRecordPresenter, with its error handler set before it is
     * returned.
     */
    private TradeOrderRecordPresenter createPresenter() {
        return
            injectPresenter(
                com.smart.dntz.mvp.presenter.TradeOrderRecordPresenterFactory.newInstance(
                    serviceProvider.get(),
                    helperProvider.get()
                    )
                );
    }

    /**
     * Fills the fragment passed in; the return value of injectFragment is not needed here.
     */
    @Override
    public void inject(TradeOrderRecordFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The builder methods reject null at once, and build() throws IllegalStateException if either
     * value was never given.
     */
    public static final class TradeOrderRecordComponentBuilder {
        private TradeOrderRecordModule module;

        private AppComponent appComponent;

        private TradeOrderRecordComponentBuilder() {

        }

        public TradeOrderRecordComponentBuilder tradeOrderRecordModule(TradeOrderRecordModule tradeOrderRecordModule) {
            this.module = Preconditions.checkNotNull(tradeOrderRecordModule);
            return this;
        }

        public TradeOrderRecordComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A second build() gives a separate component with its own cached model and view.
         */
        public TradeOrderRecordComponent build() {

            Preconditions.checkBuilderRequirement(module, TradeOrderRecordModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTradeOrderRecordComponent(module, appComponent);
        }
    }

    /**
     * Only build() calls this, so both arguments are non-null; the AppComponent field is set
     * before the providers are created.
     */
    private DaggerTradeOrderRecordComponent(TradeOrderRecordModule tradeOrderRecordModule, AppComponent appComponent) {

        this.appComponent = appComponent;
        initProviders(tradeOrderRecordModule, appComponent);

    }

    /**
     * Reads appComponent.repositoryManager() on each get() with no caching. A null result throws
     * NullPointerException.
     */
    public static final class TradeOrderRecordAppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        /**
         * Takes the AppComponent unchecked; null was already refused by the builder.
         */
        public TradeOrderRecordAppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
        }
    }

}
