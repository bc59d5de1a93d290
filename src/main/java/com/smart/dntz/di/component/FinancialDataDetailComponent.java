package com.smart.dntz.di.component;

import c4.d_2;
import app.di.FinancialDataDetailModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;

/**
 * Needs an AppComponent and uses FinancialDataDetailModule to inject FinancialDataDetailActivity.
 */
@d_2(
    dependencies = AppComponent.class,
    modules = FinancialDataDetailModule.class
)
@q2.a_2
public interface FinancialDataDetailComponent {
    /**
     * Fills the activity's injected members from this graph.
     */
    void inject(FinancialDataDetailActivity activity);
}
