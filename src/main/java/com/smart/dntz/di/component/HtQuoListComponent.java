package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HtQuoListFragment;

import inject.Component;
import app.di.HtQuotationListModule;
import scope.Scope;

/**
 * Scoped component for HtQuoListFragment, using HtQuotationListModule plus bindings from
 * AppComponent.
 */
@Scope
@Component(dependencies = AppComponent.class, modules = HtQuotationListModule.class)
public interface HtQuoListComponent {
    void inject(HtQuoListFragment fragment);
}
