package com.smart.dntz.di.component;

import c4.d_2;
import app.di.FinancialEventModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialEventFragment;

/**
 * Needs an AppComponent and uses FinancialEventModule to inject FinancialEventFragment.
 */
@d_2(
    dependencies = AppComponent.class,
    modules = FinancialEventModule.class
)
@q2.a_2
public interface FragmentInjectComponent {
    /**
     * Fills the fragment's injected members from this graph.
     */
    void inject(FinancialEventFragment fragment);
}
