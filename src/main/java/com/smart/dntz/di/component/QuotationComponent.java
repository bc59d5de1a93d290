package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationFragment;
import dagger.Component;
import app.di.AssetModule;
import scope.Scope;

/**
 * The quotation fragment is wired through AssetModule rather than a quotation-specific module.
 */
@Scope
@Component(dependencies = AppComponent.class, modules = {AssetModule.class})
public interface QuotationComponent {
    void inject(QuotationFragment fragment);
}
