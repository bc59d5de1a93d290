/*
 * Fills a QuotationFragment's injected fields through Dagger, with AssetModule and the
 * AppComponent dependency providing the bindings under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.QuotationFragment;
import dagger.Component;
import app.di.AssetModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {AssetModule.class})
public interface QuotationComponent {
    void inject(QuotationFragment fragment);
}
