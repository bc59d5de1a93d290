package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationSubFragment;
import dagger.Component;
import app.di.QuotationListModule;
import scope.Scope;

/**
 * It also reuses QuotationListModule, with separate bindings for each component instance.
 */
@Scope
@Component(dependencies = AppComponent.class, modules = {QuotationListModule.class})
public interface QuotationSubComponent {

    void inject(QuotationSubFragment quotationSubFragment);
}
