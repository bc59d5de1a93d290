package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuoListFragment;
import dagger.Component;
import app.di.QuotationListModule;
import scope.Scope;

/**
 * It reuses QuotationListModule; each component instance builds its own bindings from that module.
 */
@Scope
@Component(dependencies = AppComponent.class, modules = {QuotationListModule.class})
public interface QuoListComponent {

    void inject(QuoListFragment quoListFragment);
}
